/*
 * Shows the presentation files stored under one OSS folder as a two-column image grid and, on a
 * tap, asks a remote service for a viewing URL and opens it in WebActivity. viewCreated builds the
 * dialog and adapter first, then initData lists the folder on the IO dispatcher. It turns deck
 * names and image links into ModeBean items and appends them to dataArray on the main thread. A
 * tap passes two checks, then openPPTMode posts the item's path and reads the URL from a BodyBean
 * reply.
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
import okhttp3.Response
import java.io.IOException

class SkyFrg : LibBaseFragment() {

    private lateinit var viewBinding:FrgViewpagerLayoutBinding
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    var loadDialog: Dialog? = null
    /**
     * Used both to list the folder in initData and to build each tapped item's object path, so
     * changing it changes both.
     */
    private var fileName = "星空"
    private val ossImgList: ArrayList<String> = ArrayList()
    private val ossNameList: ArrayList<String> = ArrayList()
    /**
     * Handed to the adapter at creation and only changed with clear and addAll, never reassigned.
     */
    private var dataArray: ArrayList<ModeBean> = ArrayList()

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        // Must follow initView: the main-thread block in initData dereferences loadDialog with !!
        // and uses the lateinit dataAdapter.
        initView()
        initData(fileName)
    }

    private fun initView(){
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE

        loadDialog = PopUpDialog.btmMatchLog(mContext,R.layout.popup_load,Gravity.CENTER)
        dataAdapter = object :RecyclerAdapter<ModeBean>(dataArray){
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(adapterImg)
            }
        }
        // Lays the grid out in two columns.
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter

        dataAdapter.setOnItemClickListener { view, i ->
            val activity = requireActivity()
            // Both checks must return true; otherwise the tap does nothing further.
            if (PermissionUtils.checkAndRequestPermissions(activity, Constants.notCameraPermissions)){
                if (JudgeUtils.payJudge(mContext)){
                    // Stores "1" under tryout_key in the "tryout" preferences before the file is
                    // opened.
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // The title keeps its extension, so with title "a.pptx" the path is
                    // "public/ppt/" + fileName + "/a.pptx".
                    openPPTMode("public/ppt/" + fileName + "/" + dataArray[i].title, dataArray[i].title)
                }
            }
        }

    }

    /**
     *    获取oss的数据
     * */
    private fun initData(fileName:String){
        // Clearing first keeps a repeated call from appending duplicates.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val listData = OSSClouds(mContext).obtainList("public/ppt/" + fileName).toMutableList()
            for (i in listData.indices) {
                // Takes the last segment: "public/ppt/X/a.pptx" gives "a.pptx", while a folder key
                // ending in "/" gives "" and is skipped below.
                val split = listData[i].split("/")
                val name = split[split.size - 1]
                if (!TextUtils.isEmpty(name)){
                    // Only names ending in ".ppt" or ".pptx" become grid items; the suffix test is
                    // case-sensitive.
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Matches the substring anywhere in the full key, not only as an extension,
                    // and stores whatever obtainTemporary returns for that key.
                    if (listData[i].contains("jpg") || listData[i].contains("jpeg") || listData[i].contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(listData[i]))
                    }
                }
            }
            // Items are built in a local list so dataArray is only touched on the main thread.
            val beans = ArrayList<ModeBean>()
            for (i in ossNameList.indices) {
                beans.add(ModeBean().apply {
                    title = ossNameList[i]
                    // Each deck takes the image of the same name; one without has none.
                    cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                })
            }
            // The adapter's list is filled and refreshed on the main thread after the items are
            // made on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.Main){
                dataArray.addAll(beans)
                // Closes the loading dialog once the items are in place.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     *   查看ppt的内容
     * */
    private fun openPPTMode(path: String,title:String) {
        // The dialog stays up until onFailure or onResponse cancels it.
        loadDialog?.show()
        val okHttpClient = OkHttpClient()
        // Sends the object path and the id from MathUtils.getBlueId as form fields.
        val formBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder().post(formBody).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        val call: Call = okHttpClient.newCall(request)
        // The request runs asynchronously; the two callbacks below are its only exits.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply goes through onFailure, so a 404 logs "HTTP 404" and closes the
                // dialog the same way as a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val string = response.body!!.string()
                // Gson yields null for an empty body, which is also routed to onFailure; the URL
                // is BodyBean's third component, and the first two are ignored.
                val (_, _, url) = Gson().fromJson(string, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog?.cancel()
                // 跳转到网页查看
                WebActivity.startActivity(mContext, url, title)
            }
        })
    }


}
