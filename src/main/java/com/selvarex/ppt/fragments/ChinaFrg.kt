/*
 * Shows the presentation files stored under one cloud storage folder as a two-column grid of
 * preview images and, on tap, asks a remote service for a web address to open the chosen file.
 * viewCreated calls initView and then initData. initView builds the loading dialog and the
 * adapter. initData lists the folder on the IO dispatcher, builds one ModeBean per presentation
 * and hands them to the main thread. dataArray is the adapter's backing list, and initData changes
 * it on the main thread.
 */
package com.selvarex.ppt.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.itheima.roundedimageview.RoundedImageView
import com.selvarex.lib_base.LibBaseFragment
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.beans.BodyBean
import com.selvarex.ppt.beans.ModeBean
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.FrgViewpagerLayoutBinding
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.PermissionUtils
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class ChinaFrg:LibBaseFragment() {

    private var dataArray: ArrayList<ModeBean> = ArrayList()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    private lateinit var viewBinding:FrgViewpagerLayoutBinding
    var loadDialog: Dialog?=null
    /**
     * Used as the folder segment both for listing and for the path sent on tap, so the two always
     * point at the same folder.
     */
    private var fileName="中国"
    private val ossImgList = ArrayList<String>()
    /**
     * Filled separately from ossImgList, so an index in one need not match the same index in the
     * other.
     */
    private val ossNameList = ArrayList<String>()

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility=View.GONE
        viewBinding.inputClick.visibility=View.GONE
        // Must exist before the listing finishes, because initData cancels it with a non-null
        // assertion.
        loadDialog= PopUpDialog.btmMatchLog(mContext,R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {

            override fun getLayoutIdType(viewType: Int): Int {
                return  R.layout.adapter_img
            }
            override fun bindData(
                holder: RecyclerViewHolder,
                item: ModeBean,
                position: Int
            ) {
                val view = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(view)

            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter
        // Continues only when the permission check returns true and payJudge passes. For a title
        // of "a.pptx", the path sent is "public/ppt/中国/a.pptx".
        dataAdapter.setOnItemClickListener{view, i ->
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(),Constants.notCameraPermissions))
                if (JudgeUtils.payJudge(mContext)){
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    openPPTMode( "public/ppt/${fileName}/${dataArray[i].title}",dataArray[i].title)
                }
        }

    }

    private fun initData(fileName: String) {
        // The grid stays empty until the background listing posts its results.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val resultList = OSSClouds(mContext).obtainList("public/ppt/${fileName}").toMutableList()
            for (i in resultList.indices) {
                // The name is the last path segment, so "public/ppt/中国/a.pptx" gives "a.pptx". A
                // key ending in "/" gives an empty name and is skipped.
                val split = resultList[i].split("/")
                val name = split[split.size - 1]
                if (!TextUtils.isEmpty(name)) {
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Checks for the substring anywhere in the full key, not only at the end of
                    // the name.
                    if (resultList[i].contains("jpg") || resultList[i].contains("jpeg") || resultList[i].contains(
                            "png"
                        )
                    ) {
                        // Stores a temporary URL for the image rather than its key.
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(resultList[i]))
                    }
                }
            }
            // Each presentation name is paired with the preview image URL of the same name
            val beans = ArrayList<ModeBean>()
            for (i in ossNameList.indices) {
                val modeBean = ModeBean()
                modeBean.title = ossNameList[i]
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(modeBean)
            }
            // The lists were filled on the IO dispatcher, but the adapter, its list and the dialog
            // must be touched on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()

            }

        }
    }

    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        val okHttpClient = OkHttpClient()
        val requestBody: RequestBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(requestBody)
            .url("https://api.example/wps/v1/3rd/file/getUrl")
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply goes through onFailure, so it is logged and the dialog is
                // dismissed.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val json = response.body!!.string()
                // Gson returns null for an empty body, and that case also goes through onFailure.
                val bodyBean = Gson().fromJson(json, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, bodyBean.redirect_url, title)
            }
        })
    }

    override fun getLayoutId(): View {
        // Assigns viewBinding, which initView reads, so this must have run before viewCreated.
        viewBinding=FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

}
