/*
 * Shows a two-column grid of PPT templates stored under the OSS folder "public/ppt/唯美" and opens a
 * tapped one in a web view. viewCreated runs initView, which builds the adapter, the load dialog
 * and the click handler. It then runs initData, which lists the folder on the IO dispatcher, keeps
 * the PPT names and signed image URLs, pairs each PPT with a cover and hands the result to the
 * main thread. A tap passes the permission and payment checks, then openPPTMode posts the file
 * path and user id and starts WebActivity with the returned URL.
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

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class AestheticismFrg : LibBaseFragment() {
    /**
     * Assigned in getLayoutId, so that inflation must happen before initView touches any view.
     */
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    private var fileName = "唯美"

    /**
     * Both lists are filled only inside the IO coroutine and are cleared at the start of each
     * initData call.
     */
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    /**
     * The same list instance is given to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the grid.
     */
    private var dataArray: ArrayList<ModeBean> = arrayListOf()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    var loadDialog: Dialog? = null

    /**
     * The order matters: initData's main-thread block dereferences loadDialog!! and the lateinit
     * dataAdapter, which only initView sets.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val img = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(img)
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        dataAdapter.setOnItemClickListener { view: View?, position: Int ->

            // 检查权限
            if (!PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                return@setOnItemClickListener // 权限不足，直接返回
            }

            // 检查支付
            if (!JudgeUtils.payJudge(mContext)) {
                return@setOnItemClickListener // 未支付，直接返回
            }
            // Records a trial flag with value "1" before the template is opened.
            SPUtil.save(mContext, "tryout", "tryout_key", "1")
            // For example, title "a.pptx" gives "public/ppt/唯美/a.pptx".
            val path = "public/ppt/$fileName/${dataArray[position].title}"
            openPPTMode(path, dataArray[position].title)
        }

    }

    private fun initData(fileName: String) {
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        val path = "public/ppt/$fileName"

        lifecycleScope.launch(Dispatchers.IO) {
            // 获取OSS对象列表
            val list = OSSClouds(mContext).obtainList(path).toMutableList()

            // 按文件名收集PPT名称和预览图地址
            for (i in 0 until list.size) {
                // Keeps the last path segment, so a folder key such as "public/ppt/唯美/" yields ""
                // and is skipped.
                val name = list[i].split("/").last()
                if (!TextUtils.isEmpty(name)) {
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Matches the extension text anywhere in the key, not only at its end.
                    if (list[i].contains("jpg") || list[i].contains("jpeg") || list[i].contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(list[i]))
                    }
                }
            }

            // Each PPT takes the preview image of the same name; one without takes none.
            val beans = ArrayList<ModeBean>()
            for (i in 0 until ossNameList.size) {
                val bean = ModeBean()
                bean.title = ossNameList[i]
                bean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(bean)
            }
            // The adapter's list is filled and notified on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun openPPTMode(path: String, title: String) {
        // Stays visible until the request ends; every exit path in the callback cancels it.
        loadDialog?.show()
        val client = OkHttpClient()
        val requestBody: RequestBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(requestBody)
            .url(Constants.getWebURLs)
            .build()
        // OkHttp runs these callbacks on its own background thread, not the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status goes through onFailure with a message such as "HTTP 500", so it
                // is logged and the dialog closes.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val json = response.body!!.string()

                // Only the third component of BodyBean is used; when Gson returns null for an
                // empty body, the call goes to onFailure.
                val (_, _, showUrl) = Gson().fromJson(json, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))

                loadDialog?.cancel()
                WebActivity.startActivity(mContext, showUrl, title)
            }
        })
    }

    /**
     * Supplies the fragment's root view to the base class and is also where viewBinding gets its
     * value.
     */
    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.getRoot()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the hint dialog that PermissionUtils may have shown, whatever the user chose.
        if (PermissionUtils.hintDialog != null) PermissionUtils.hintDialog!!.cancel()
    }
}
