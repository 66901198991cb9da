/*
 * Shows a screen of presentation files found under one cloud storage folder, and opens a chosen
 * file through a remote service that returns a page address. onBaseCreate runs initView first,
 * which builds the adapter and shows the loading dialog, and then initData, which lists the folder
 * on the IO dispatcher, builds one ModeBean per presentation and hands the result back to the main
 * thread. A tap passes a permission check and a payment check before openPPTMode posts the file
 * path and a user id. The dialog is shown while loading or requesting and is cancelled on
 * completion or failure.
 */
package com.selvarex.ppt.activitys

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.itheima.roundedimageview.RoundedImageView
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.beans.BodyBean
import com.selvarex.ppt.beans.ModeBean
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.ActDetailLayoutBinding
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.PermissionUtils
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 描述:工作汇报
 */
class ReportActivity :LibBaseActivity(){

    private lateinit var viewBinding :ActDetailLayoutBinding
    /**
     * Used as the folder segment both when listing files and when building the path of a tapped
     * file, so the two stay in the same folder.
     */
    private var fileName = "工作汇报"
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    var loadDialog: Dialog? = null
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Holds the rows in the order their names were listed; the click handler reads a tapped row
     * from it by position.
     */
    private var dataArray = ArrayList<ModeBean>()

    companion object{

        fun startActivity(context: Context) {
            val intent = Intent(context, ReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.antistopView1.text = "工作"
        viewBinding.antistopView2.text = "汇报"
        viewBinding.topLayout.setBackgroundResource(R.drawable.detail_card1)

        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        // Touches outside the dialog do not dismiss it, so it stays up until initData or
        // openPPTMode cancels it.
        loadDialog!!.setCanceledOnTouchOutside(false)
        loadDialog!!.show()

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(this@ReportActivity.mContext).load(item.cover).into(adapterImg)
            }

        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter=dataAdapter
        // Opens the file only when checkAndRequestPermissions and payJudge both return true;
        // otherwise the tap does nothing further here.
        dataAdapter.setOnItemClickListener { view, position ->
            if(PermissionUtils.checkAndRequestPermissions(this, Constants.notCameraPermissions)){
                if(JudgeUtils.payJudge(mContext)){
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // The title keeps its extension, so a row titled a.pptx requests
                    // public/ppt/<fileName>/a.pptx.
                    openPPTMode("public/ppt/${fileName}/${dataArray[position].title}",dataArray[position].title)
                }
            }
        }

        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    /**
     * Clears all three lists on the calling thread before the background listing refills them, so
     * a repeat call starts empty.
     */
    private fun initData(fileName: String) {
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()

        lifecycleScope.launch(Dispatchers.IO) {
            val ossList = OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            for (index in ossList.indices) {
                val split = ossList[index].split("/")
                // The last part after splitting on "/" is the bare name. For example,
                // public/ppt/X/a.pptx gives a.pptx. A key ending in "/" gives an empty name and is
                // skipped.
                val name = split[split.size - 1]
                if (!TextUtils.isEmpty(name)) {
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Matches these substrings anywhere in the full key, not only at its end. Each
                    // match is turned into an address by obtainTemporary before it is stored.
                    if (ossList[index].contains("jpg") || ossList[index].contains("jpeg") || ossList[index].contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(ossList[index]))
                    }
                }
            }

            val beans = ArrayList<ModeBean>()
            // Only .ppt and .pptx names become rows. Images are used only as covers, so a folder
            // with no presentations yields an empty list.
            for (i in ossNameList.indices){
                val modeBean = ModeBean()
                modeBean.title = ossNameList[i]
                // Each ppt file takes the image of the same name; one without has none.
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(modeBean)
            }

            // The adapter's list, its refresh and the dialog cancel go back to the main thread,
            // because this loop runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                dataAdapter.notifyDataSetChanged()
                loadDialog!!.cancel()
            }
        }
    }

    private fun openPPTMode(path:String,title:String) {
        // The dialog is shown again because it was cancelled after loading finished.
        loadDialog?.show()
        val client = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl",path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val baseRequest = Request.Builder().post(formBody).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        client.newCall(baseRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===${e.message}")
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A response without a success code takes the onFailure path, so the error is
                // logged and the dialog is cancelled.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val res = response.body!!.string()
                // A body that Gson parses to null also goes to onFailure. Only a parsed bean leads
                // on to WebActivity, with its redirect_url and the row title.
                val bean = Gson().fromJson(res, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, bean.redirect_url, title)
            }
        })
    }

    override fun getLayoutId(): View {
        // viewBinding is assigned only here, and initView reads it.
        viewBinding = ActDetailLayoutBinding.inflate(layoutInflater);
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }
}
