/*
 * Shows the PPT templates stored under one object-storage folder as a two-column grid of cover
 * images, and opens a tapped template through a remote service. viewCreated builds the grid and
 * its adapter first; then initData lists the folder on an IO coroutine, turns each .ppt/.pptx name
 * into a ModeBean with a cover, and hands the result to the main thread. dataArray backs both the
 * adapter and the click handler, so a tapped position indexes it directly. A tap passes permission
 * and purchase checks, then openPPTMode posts the file path and opens the returned redirect URL in
 * WebActivity.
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

// 只展示PPT模板内容的碎片
class DrawingFrg : LibBaseFragment() {

    private lateinit var viewBinding: FrgViewpagerLayoutBinding

    internal var loadDialog: Dialog? = null
    /**
     * Folder segment under public/ppt/, used both to list templates and to build the path sent
     * when one is opened.
     */
    private var fileName: String = "手绘"
    /**
     * Filled on the IO coroutine with a temporary URL for each image key found in the folder;
     * cover lookup reads from it.
     */
    private val ossImgList = ArrayList<String>()
    /**
     * Bare file names, such as "a.pptx", of the PPT keys in the folder; each one becomes one grid
     * item.
     */
    private val ossNameList = ArrayList<String>()
    internal lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Backing list of dataAdapter; it is only appended to on the main thread, after every bean is
     * built.
     */
    private var dataArray: ArrayList<ModeBean> = ArrayList()

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must come first: the main-thread block in initData uses loadDialog with !! and the
     * lateinit dataAdapter.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        //模式加载弹出框
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        //模式内容数据加载
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                //模式图片显示
                val img: RoundedImageView = holder.findViewById(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(img)
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        //Item 的点击事件
        dataAdapter.setOnItemClickListener { _, pos ->
            //判断是否有所需权限
            val activity = requireActivity()
            if (PermissionUtils.checkAndRequestPermissions(activity, Constants.notCameraPermissions)) {
                //判断购买
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // The title is the last key segment, extension included, so fileName "手绘" and
                    // title "a.pptx" give "public/ppt/手绘/a.pptx".
                    openPPTMode("public/ppt/${fileName}/${dataArray[pos].title}", dataArray[pos].title)
                }
            }
        }
    }

    private fun initData(fileName: String) {
        //获取OSS存储的数据，添加进数组
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        //耗时操作
        lifecycleScope.launch(Dispatchers.IO) {
            val list = OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            for (i in list) {
                // Taking the last segment of "public/ppt/手绘/a.pptx" gives "a.pptx"; a key ending
                // in "/" gives "", and the empty check skips it.
                val pptList = i.split("/")
                val pptName = pptList[pptList.size - 1]
                if (!TextUtils.isEmpty(pptName)) {
                    if (pptName.endsWith(".ppt") || pptName.endsWith(".pptx")) {
                        ossNameList.add(pptName)
                    }
                    // This tests for a substring anywhere in the whole key rather than the ending,
                    // so any key containing jpg, jpeg or png gets a temporary URL.
                    if (i.contains("jpg") || i.contains("jpeg") || i.contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(i))
                    }
                }
            }

            // Each PPT takes the image of the same name as its cover; one without has none.
            val beans = ArrayList<ModeBean>()
            for (i in ossNameList.indices) {
                val bean = ModeBean()
                bean.title = ossNameList[i]
                bean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(bean)
            }
            // Beans are built in a local list and added here on the main thread, so the adapter's
            // list changes only on the UI thread.
            lifecycleScope.launch(Dispatchers.Main) {
                //添加数据
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, title: String) {
        // Every branch of the callback below cancels this dialog: a network failure, a non-2xx
        // status, a null parse and success.
        loadDialog?.show()
        val client = OkHttpClient()
        val body = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext)).build()
        //创建一个请求
        val request = Request.Builder().post(body).url("https://ppt-service.example/wps/v1/3rd/file/getUrl").build()
        //发送请求获取响应
        client.newCall(request).enqueue(object : Callback {
            //请求失败执行的方法
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===${e.message}")
                loadDialog?.cancel()
            }

            //请求成功执行的方法
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply goes through onFailure, which logs a message such as "HTTP 500"
                // and closes the dialog.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                //获取响应体内容
                val json = response.body!!.string()
                // Gson returns null for an empty JSON string; that case is also sent through
                // onFailure.
                val bodyBean = Gson().fromJson(json, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                // The service's redirect_url is passed to WebActivity together with the template
                // title.
                val uri = bodyBean.redirect_url
                loadDialog?.cancel()
                //用返回的地址打开PPT页面
                WebActivity.startActivity(mContext, uri, title)
            }
        })
    }
}
