/*
 * Shows presentation templates from one cloud storage folder as a two-column image grid, and opens
 * a tapped template through a remote URL service. On create, the view setup shows a blocking load
 * dialog and builds the adapter over dataArray. initData then lists the folder on an IO coroutine
 * and builds one ModeBean per .ppt/.pptx name. The main thread adds these to dataArray, refreshes
 * the grid and cancels the dialog. A tap posts the file path to the service and passes the
 * returned redirect_url to WebActivity, showing the same dialog while it waits.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class SimpleActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActDetailLayoutBinding
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    private var dataArray = arrayListOf<ModeBean>()
    /**
     * Used as the folder segment under public/ppt/ both when listing in initData and when building
     * the path in openPPTMode, so the two stay in step.
     */
    private var fileName = "简约"
    var loadDialog: Dialog? = null

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SimpleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        viewBinding = ActDetailLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        // Must run before initData: it creates loadDialog and dataAdapter, which initData's
        // main-thread block dereferences with !! and as a lateinit.
        initView()
        initData(fileName)
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.antistopView1.text = "简约"
        viewBinding.antistopView2.visibility = View.GONE
        viewBinding.topLayout.setBackgroundResource(R.drawable.detail_card1)

        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        // Outside touches cannot close it, so the grid stays covered until initData's main-thread
        // block cancels it.
        loadDialog!!.setCanceledOnTouchOutside(false)
        loadDialog!!.show()

        // Built over dataArray, which starts empty; initData adds the beans to that same list and
        // then calls notifyDataSetChanged.
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val imageId = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(imageId)
            }
        }

        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // Continues only when checkAndRequestPermissions returns true; otherwise the tap does
        // nothing more. The title is a full file name, so fileName "简约" and title "a.pptx" give
        // "public/ppt/简约/a.pptx".
        dataAdapter.setOnItemClickListener { view, position ->
            if (PermissionUtils.checkAndRequestPermissions(
                    this,
                    Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)) {
                    // Writes "1" under key tryout_key in the "tryout" store before each open that
                    // passes payJudge.
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    openPPTMode(
                        "public/ppt/${fileName}/${dataArray[position].title}", dataArray[position].title
                    )
                }
            }
        }
        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    /**
     * Filled only on the IO coroutine in initData, after being cleared on the calling thread.
     */
    private val ossImgList = arrayListOf<String>()
    private val ossNameList = arrayListOf<String>()

    private fun initData(fileName: String) {
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            OSSClouds(mContext).obtainList("public/ppt/${fileName}").forEach {
                // Takes the last segment of the key: "public/ppt/简约/a.pptx" gives "a.pptx", while
                // a folder key ending in "/" gives "" and is skipped.
                val fileList = it.split("/")
                val fileListStr = fileList[fileList.size - 1]
                if (!TextUtils.isEmpty(fileListStr)) {
                    if (fileListStr.endsWith(".ppt") || fileListStr.endsWith(".pptx")) ossNameList.add(
                        fileListStr
                    )
                    // Images are matched by substring anywhere in the full key, not by suffix. The
                    // list stores the temporary URL from obtainTemporary, not the name.
                    if (it.contains("jpg") || it.contains("jpeg") || it.contains("png")) ossImgList.add(
                        OSSClouds(mContext).obtainTemporary(it)
                    )
                }
            }
            // Pair each ppt file name with the preview image of the same name, if it has one
            val beans = ArrayList<ModeBean>()
            // Yields exactly one bean per presentation name, in listing order. Images with no
            // presentation produce no bean.
            for (i in ossNameList.indices) {
                val modeBean = ModeBean()
                modeBean.title = ossNameList[i]
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(modeBean)
            }

            // Switches back to the main thread, because the adapter's list, its refresh and the
            // dialog cancel touch views.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                dataAdapter.notifyDataSetChanged()
                loadDialog!!.cancel()
            }
        }
    }

    private fun openPPTMode(path: String, title: String) {
        // Shown again for the request; it is cancelled on failure, on an error status, on an empty
        // parse, or before opening the page.
        loadDialog?.show()
        val client = OkHttpClient() // 第一步，创建OkHttpClient对象
        val initFromBody =
            FormBody.Builder().add("ossFileUrl", path)
        val fileRequest: RequestBody =
            initFromBody.add("_w_userid", MathUtils.getBlueId(mContext))
                .build()
        val request: Request = Request.Builder().post(fileRequest)
            .url("https://service.example/wps/v1/3rd/file/getUrl").build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) { //call 发起请求的对象
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(
                call: Call, response: Response
            ) { //response 返回请求数据
                // A non-2xx status goes through onFailure with the code, so it is logged and the
                // dialog is cancelled.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                // onResponse runs on an OkHttp background thread.
                val resObj =
                    Gson().fromJson(response.body!!.string(), BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog?.cancel()
                // Passes the service's redirect_url together with the tapped template's title.
                WebActivity.startActivity(
                    mContext, resObj.redirect_url, title
                )
            }
        })
    }
}
