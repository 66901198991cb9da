/*
 * Lists the PPT templates stored under one cloud-storage folder and shows them as a two-column
 * grid of cover images. When a cover is tapped, the file is opened through a web viewer.
 * viewCreated calls initView to build the dialog, adapter and click handling, then initData, which
 * lists the folder on an IO coroutine and fills the shared dataArray back on the main thread. A
 * tap passes a permission check and a payment check, then calls openPPTMode. That method posts the
 * file path to a remote service and starts WebActivity with the returned redirect_url.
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
import okhttp3.Response

/**
 * 欧美风PPT模板
 */
class AmericaFrg : LibBaseFragment() {
    /**
     * Set in getLayoutId, which must run before initView reads it.
     */
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    /**
     * Folder segment used both for the listing prefix and for the path sent when a template is
     * opened.
     */
    private var fileName = "欧美"
    private val ossImgList = arrayListOf<String>() //存放PPT模板图片容器
    private val ossNameList = arrayListOf<String>() //存放PPT模板名称容器
    /**
     * The same list instance backs dataAdapter, and click positions index into it, so it is only
     * refilled on the main thread.
     */
    private var dataArray = arrayListOf<ModeBean>()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Built in initView; openPPTMode shows it, and both request callbacks and the end of initData
     * cancel it.
     */
    var loadDialog : Dialog? = null //加载弹窗

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE


        loadDialog = PopUpDialog.btmMatchLog(mContext,R.layout.popup_load,Gravity.CENTER)

        // The adapter keeps the dataArray reference, so addAll followed by notifyDataSetChanged is
        // enough to refresh the grid.
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray){
            override fun getLayoutIdType(viewType: Int): Int {return R.layout.adapter_img}
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                //设置封面图
                Glide.with(mContext).load(item.cover).into(holder.findViewById<RoundedImageView>(R.id.adapterImg))
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter
        //条目点击回调
        dataAdapter.setOnItemClickListener { View, position ->
            //判断并申请权限
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)){
                //判断是否支持试用下载或付费下载
                if (JudgeUtils.payJudge(mContext)){
                    //打开PPT
                    SPUtil.save(mContext,"tryout","tryout_key","1") //试用标识
                    // The title keeps its extension, so a title of "a.pptx" gives
                    // "public/ppt/<fileName>/a.pptx", the same key that was listed.
                    openPPTMode("public/ppt/${fileName}/${dataArray[position].title}",dataArray[position].title)//执行打开函数
                }
            }
        }
    }
    /**
     * 初始化数据
     */
    private fun initData(fileName: String) {
        // Clearing first keeps a repeated call from appending duplicates.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        //开启协程请求数据
        lifecycleScope.launch(Dispatchers.IO){
            //从OSS获取文件列表
            val fileArray = OSSClouds(mContext).obtainList("public/ppt/${fileName}")
            for (i in 0 until fileArray.size){
                // Takes the last path segment, so "public/ppt/X/a.pptx" gives "a.pptx", while a
                // folder key ending in "/" gives "" and is skipped.
                val array = fileArray[i].split("/")
                val name = array[array.size - 1]
                if (!TextUtils.isEmpty(name)){
                    if (name.endsWith(".ppt")||name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Unlike the suffix test above, this matches the substring anywhere in the
                    // full key.
                    if (fileArray[i].contains("jpg")||fileArray[i].contains("jpeg")||fileArray[i].contains("png")) {
                        //获取首页缩略图，加入图片容器当中
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(fileArray[i]))
                    }
                }
            }
            //组合数据
            val beans = ArrayList<ModeBean>()
            // Each .ppt/.pptx name becomes one row, in listing order; images only supply covers.
            for (i in 0 until ossNameList.size){
                val  modeBean = ModeBean()
                modeBean.title = ossNameList[i]
                // Each template takes the image of the same name; one without takes none.
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(modeBean)
            }
            //刷新数据
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }
    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
    /**
     * OKhttp 打开PPT
     */
    private fun openPPTMode(path : String,title : String) {
        loadDialog?.show()
        val client = OkHttpClient()
        // Sends the storage path as ossFileUrl and the MathUtils.getBlueId value as _w_userid.
        val body = FormBody.Builder().add("ossFileUrl", path).add("_w_userid", MathUtils.getBlueId(mContext)).build()
        val request: Request = Request.Builder().post(body).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        // The request runs asynchronously, and OkHttp calls these callbacks on its own thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===${e.message}")
                loadDialog?.cancel()
            }
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status takes the failure path, so it is logged and the dialog closes.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val string = response.body!!.string()
                // Gson returns null for empty input, and that case also goes to onFailure.
                val bodyBean = Gson().fromJson(string, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val url = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext,url,title)
            }

        })
    }
}
