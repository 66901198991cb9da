/*
 * Shows the slide templates stored under one cloud-storage folder as a two-column grid of cover
 * images, and opens the tapped template in an online editor. viewCreated runs initView, which
 * builds the loading dialog and adapter, then initData. initData lists the folder on an IO
 * coroutine, sorts the keys into slide names and image links, pairs them into ModeBean items and
 * hands them to the adapter on the main thread. A click passes the permission and pay checks, then
 * openPPTMode posts the file path to a server and starts WebActivity with the returned
 * redirect_url.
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

class ScienceFrg: LibBaseFragment() {


    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    override fun getLayoutId(): View {
        viewBinding= FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must come first: initData's main-thread block uses loadDialog with !! and the
     * lateinit dataAdapter, and both are only set in initView.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    /**
     * Names the folder under "public/ppt/" that is listed, and the same folder is used to build
     * the path sent when an item is opened.
     */
    private var fileName="科技风"
    private val ossImgList=ArrayList<String>()
    private val ossNameList=ArrayList<String>()
    /**
     * The adapter keeps this very list, so it is filled in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    private var dataArray=ArrayList<ModeBean>()
    private lateinit var dataAdapter:RecyclerAdapter<ModeBean>
    var loadDialog :Dialog?=null
    private fun initView() {
        viewBinding.createClick.visibility=View.GONE
        viewBinding.inputClick.visibility=View.GONE
        // One dialog is shared by loading the list and opening a template, and both paths cancel
        // it when they finish.
        loadDialog = PopUpDialog.btmMatchLog(mContext,R.layout.popup_load,Gravity.CENTER)
        dataAdapter=object : RecyclerAdapter<ModeBean>(dataArray){
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(adapterImg)
            }

        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter
        // position indexes dataArray directly, which matches the adapter because they are the same
        // list.
        dataAdapter.setOnItemClickListener { holder, position ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)){
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // With fileName "科技风" and a title of "a.pptx", the path sent is
                    // "public/ppt/科技风/a.pptx".
                    openPPTMode(
                        "public/ppt/"+fileName + "/" + dataArray[position].title,
                        dataArray[position].title
                    )
                }
            }

        }

    }

    private fun initData(fileName: String) {
        // Clearing first keeps a repeated call from stacking duplicates onto the earlier results.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch (Dispatchers.IO){
            val ossClouds=OSSClouds(mContext)
            val ossListArray= ossClouds.obtainList("public/ppt/"+fileName)
            val listArray=ossListArray.toMutableList()
            for (i in listArray.indices){
                // Keeps the text after the last "/". A key like "public/ppt/x/a.pptx" gives
                // "a.pptx", while a folder key ending in "/" gives an empty last piece, which the
                // next check skips.
                val array=listArray[i].split("/")
                val ossFileName=array[array.size-1]
                if (!TextUtils.isEmpty(ossFileName)){
                    // A name ending in ".ppt" or ".pptx" counts as a slide file.
                    if (ossFileName.endsWith(".ppt")||ossFileName.endsWith(".pptx")){
                        ossNameList.add(ossFileName)
                    }
                    // Unlike the slide check, this matches the substring anywhere in the full key,
                    // not just at the end, so one key can land in both lists.
                    if (listArray[i].contains("jpg")||listArray[i].contains("jpeg")||listArray[i].contains("png")){
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(listArray[i]))
                    }
                }
            }

            // Names and images are paired by name: each slide file gets the image of the same
            // name, or none.
            val beans = ArrayList<ModeBean>()
            // Items follow the order of the slide names in the listing, and images that match no
            // slide name are dropped.
            for (i in ossNameList.indices){
                val bean= ModeBean()
                bean.title=ossNameList[i]
                bean.cover=OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(bean)
            }
            // The dialog, adapter and its list must be touched on the main thread, so the work
            // switches back before updating them.
            lifecycleScope.launch (Dispatchers.Main){
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }

        }
    }



    /**
     *打开在线ppt编辑模式
     */
    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        val httpClient=OkHttpClient()
        val body= FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid",  MathUtils.getBlueId(mContext))
            .build()

        val request= Request.Builder()
            .post(body)
            .url("https://api.example/wps/v1/3rd/file/getUrl")
            .build()
        // enqueue returns at once, and OkHttp runs the callbacks later on its own worker thread.
        httpClient.newCall(request).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply takes the same path as a network error, which logs it and closes
                // the dialog.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val jsonStr = response.body!!.string()
                // Gson returns null for an empty body, so that case is also routed to onFailure
                // instead of going on.
                val bodyBean = Gson().fromJson(jsonStr, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                //编辑文档url地址
                val editUrl = bodyBean.redirect_url
                loadDialog?.cancel()
                // Opens the editor page with the server's URL, and the template file name is used
                // as the page title.
                WebActivity.startActivity(mContext,editUrl,title)



            }

        })
    }



}
