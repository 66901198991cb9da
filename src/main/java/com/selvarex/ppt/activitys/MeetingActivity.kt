/*
 * Lists presentation decks stored under one cloud folder and opens a chosen deck in a web page. On
 * create, initView shows a blocking load dialog and sets up a grid adapter over dataArray.
 * initData then lists the folder off the main thread, pairs each .ppt/.pptx name with a cover URL,
 * and posts the result to the adapter before cancelling the dialog. Tapping an item, once the
 * permission and payment checks pass, posts the deck path to a remote service and starts
 * WebActivity with the redirect URL it returns. The same load dialog is reused for the listing and
 * for each open request.
 */
package com.selvarex.ppt.activitys

import android.annotation.SuppressLint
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class MeetingActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActDetailLayoutBinding
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>

    /**
     * Folder name under "public/ppt/" used both to list the decks and to build the path sent when
     * one is opened.
     */
    private var fileName = "主题班会"

    private val ossImgList = ArrayList<String>();
    private val ossNameList = ArrayList<String>();
    var loadDialog: Dialog? = null

    /**
     * Backing list handed to the adapter; it is only cleared and refilled, so the adapter keeps
     * the same instance.
     */
    private var dataArray = ArrayList<ModeBean>()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MeetingActivity::class.java))
        }
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.antistopView1.text = "班会"
        viewBinding.antistopView2.visibility = View.GONE

        // Shown here and cancelled when initData posts its results, so initView must run before
        // initData or the !! there fails.
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        loadDialog!!.setCanceledOnTouchOutside(false)
        loadDialog!!.show()

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                holder.findViewById<RoundedImageView>(R.id.adapterImg).apply {
                    Glide.with(mContext).load(item.cover).into(this)
                }
            }
        }

        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter

        // Both checks must pass; a false permission check makes this tap do nothing. The stored
        // flag is written before the request, so it is set even if the request fails. The path
        // uses the same fileName as the listing, e.g. "public/ppt/<fileName>/a.pptx".
        dataAdapter.setOnItemClickListener { view, pos ->
            if (PermissionUtils.checkAndRequestPermissions(
                    this,
                    Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    openPPTMode("public/ppt/" + fileName + "/" + dataArray[pos].title, dataArray[pos].title)
                }
            }
        }

        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData(category:String) {
        dataArray.clear()
        ossImgList.clear()
        ossNameList.clear()
        // 不要在主线程用啊
        lifecycleScope.launch(Dispatchers.IO) {
            val objectNames = OSSClouds(mContext).obtainList("public/ppt/${category}")
            // For "public/ppt/X/a.pptx" the last segment is "a.pptx"; a key ending in "/" yields
            // an empty segment and is skipped.
            for (date in objectNames) {
                val strList = date.split("/")
                val fileName = strList[strList.size - 1]
                if (!TextUtils.isEmpty(fileName)) {
                    // This local fileName shadows the field.
                    if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) ossNameList.add(
                        fileName
                    )
                    // The image test matches the substring anywhere in the key, not only at its
                    // end; each match becomes a temporary URL from a new OSSClouds.
                    if (date.contains("jpg") || date.contains("jpeg") || date.contains("png")) ossImgList.add(
                        OSSClouds(
                            mContext
                        ).obtainTemporary(date)
                    )
                }
            }
            // Beans are built in a local list and added to dataArray only in the main-thread
            // block, so the adapter never sees a half-filled list.
            val beans = ArrayList<ModeBean>()
            for (x in 0 until ossNameList.size) {
                val title = ossNameList[x]
                val model = ModeBean()
                model.title = title
                // Each deck gets the image of the same name; one without has none.
                model.cover = OSSClouds.coverOf(ossImgList, title)
                beans.add(model)
            }
            // The adapter, its list and the dialog are touched only on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                dataAdapter.notifyDataSetChanged()
                loadDialog!!.cancel()
            }
        }
    }

    /**
     * Shows the load dialog again and lets OkHttp run the call on its own thread, so both callback
     * methods run off the main thread.
     */
    private fun openPPTMode(path: String, title:String) {
        loadDialog?.show()
        val client = OkHttpClient()
        val requestBody: RequestBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(requestBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses and a null parse result, as Gson gives for an empty body, go
                // through onFailure, which logs and cancels the dialog without opening anything.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val string = response.body!!.string()
                val bodyBean = Gson().fromJson(string, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val url = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, url, title)
            }
        })
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    /**
     * viewBinding is assigned only here, so this must run before onBaseCreate or any listener
     * reads the binding.
     */
    override fun getLayoutId(): View {
        viewBinding = ActDetailLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
}
