/*
 * Lists the presentation files stored under one OSS folder as a grid of cover images and opens a
 * tapped file in a web page. viewCreated builds the dialog, adapter and list first, then initData
 * reads the folder's keys on the IO dispatcher. It sorts those keys into presentation names and
 * image URLs, pairs each name with a cover, and hands the beans to the main thread for the
 * adapter. A tap passes a permission check and a pay check, then openPPTMode posts the file path
 * to a service and starts WebActivity with the URL it returns.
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

class CommerceFrg: LibBaseFragment() {

    private lateinit var viewBinding: FrgViewpagerLayoutBinding

    //弹窗
    var loadDialog: Dialog?=null

    //商业
    private var fileName="商业"

    //OSS GlideLoad页面图片
    private val ossImgList=ArrayList<String>()

    //OSS 文件名
    private val ossNameList=ArrayList<String>()

    //数据层
    private var dataArray= ArrayList<ModeBean>()

    //数据适配 Adapter
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>

    override fun getLayoutId(): View{
        viewBinding= FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must run first, because initData's main-thread block dereferences loadDialog with
     * !! and uses the lateinit dataAdapter, and both are assigned in initView.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView(){
        viewBinding.createClick.visibility=View.GONE
        viewBinding.inputClick.visibility=View.GONE

        //加载弹窗
        loadDialog= PopUpDialog.btmMatchLog(mContext,R.layout.popup_load, Gravity.CENTER)

        //Adapter
        dataAdapter=object : RecyclerAdapter<ModeBean>(dataArray){
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg=holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(adapterImg)
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
        }

        //设置布局管理器
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter=dataAdapter
        // The position i indexes dataArray directly, which holds because the adapter was built
        // over that same list. The file opens only when both checks return true, and "1" is saved
        // under the tryout key before the request is sent.
        dataAdapter.setOnItemClickListener { _, i ->
            if(PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)){
                if(JudgeUtils.payJudge(mContext)){
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // The OSS path is the folder plus the title: fileName 商业 and title a.pptx give
                    // public/ppt/商业/a.pptx.
                    openPPTMode("public/ppt/$fileName/"+dataArray[i].title,dataArray[i].title)
                }
            }
        }
    }

    //加载数据
    private fun initData(fileName:String){
        //清空
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()

        // The listing and URL lookups run on the IO dispatcher. ossNameList and ossImgList are
        // filled here, while dataArray only changes on the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            val pptPath= OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()

            pptPath.forEach {
                val split=it.split("/")
                // The name is the last path segment, so public/ppt/商业/a.pptx gives a.pptx. A key
                // ending in a slash gives an empty name and is skipped.
                val pptName=split[split.size-1]

                if(!TextUtils.isEmpty(pptName)){
                    if(pptName.endsWith(".ppt")||pptName.endsWith(".pptx")){ //然后将所有的ppt压入数组
                        ossNameList.add(pptName)
                    }

                    //获取OSS图片地址
                    if(it.contains("jpg") || it.contains("jpeg") || it.contains("png") ){
                        // The image test looks for jpg, jpeg or png anywhere in the whole key, not
                        // only at its end.
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(it))
                    }
                }
            }

            //最后将内容保存到数据源当中
            val beans = ArrayList<ModeBean>()
            ossNameList.forEach { name ->
                val bean= ModeBean()
                bean.title=name
                // Each ppt name takes the image of the same name; one without takes none.
                bean.cover=OSSClouds.coverOf(ossImgList, name)
                beans.add(bean)
            }

            //切换到主线程，加载页面数据
            lifecycleScope.launch(Dispatchers.Main){
                // The beans are built in a local list and appended here, so the list the adapter
                // reads is changed only on the main thread.
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    //根据名称，打开PPT文件
    private fun openPPTMode( path:String,title:String){
        // The dialog stays up while the request runs and is cancelled on every outcome; errors
        // reach it through onFailure.
        loadDialog?.show()
        val okHttpClient= OkHttpClient()
        val body=FormBody.Builder()
            .add("ossFileUrl",path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request=Request.Builder().post(body).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        // enqueue runs these callbacks on an OkHttp background thread, not on the main thread.
        okHttpClient.newCall(request).enqueue(object :Callback{
            override fun onFailure(call: Call, e: IOException) { // 请求失败
                LogUtils.e("请求失败....+ e===${e.message}")
                loadDialog?.cancel()
            }
            override fun onResponse(call: Call, response: Response) { // 请求成功
                // A non-2xx status is passed to onFailure, so it is logged and closes the dialog
                // just like a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                //通过OSS Path 获取 网络路径
                val bodyBean = Gson().fromJson(response.body!!.string(), BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val fileUrl = bodyBean.redirect_url

                loadDialog?.cancel()
                WebActivity.startActivity(mContext,fileUrl,title)
            }
        })
    }
}
