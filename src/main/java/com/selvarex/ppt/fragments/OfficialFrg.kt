/*
 * Shows the presentations stored under one cloud-storage folder as a two-column grid of cover
 * images, and opens one in a web view when tapped. Once the view is created, the folder is listed
 * on an IO coroutine: presentation file names and temporary image links are gathered, paired into
 * ModeBean items, then handed to the adapter on the main thread. A tap passes permission and
 * payment checks, then posts the file path to a remote service whose reply holds the URL for
 * WebActivity. The loading dialog is shared by both the list load and the open request.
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
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class OfficialFrg : LibBaseFragment() {

    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    var loadDialog: Dialog? = null
    /**
     * Folder name under "public/ppt/" that is listed and also used to build the path of each
     * tapped file.
     */
    private var fileName="公务宣传"
    /**
     * Filled from the IO coroutine in initData. Holds the temporary links returned for every key
     * that looks like an image.
     */
    private val ossImgList = ArrayList<String>()
    /**
     * Holds only keys ending in ".ppt" or ".pptx", so its order sets the order of the grid.
     */
    private val ossNameList = ArrayList<String>()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    private var dataArray = ArrayList<ModeBean>()

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    /**
     * Expects viewBinding to be set already, which happens in getLayoutId.
     */
    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        // The adapter keeps a reference to dataArray itself, so adding to that list and notifying
        // the adapter is enough to redraw the grid.
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val view = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(view)
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter
        // If permissions are missing or payJudge returns false, the tap does nothing here.
        // Otherwise the "tryout" flag is saved before the file is opened.
        dataAdapter.setOnItemClickListener { view, i ->
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)) {
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    // For example, a title "a.pptx" gives "public/ppt/公务宣传/a.pptx", which is the
                    // full storage key of that file.
                    openPPTMode("public/ppt/${fileName}/${dataArray[i].title}",dataArray[i].title)
                }
            }
        }
    }

    private fun initData(fileName:String) {
        // The lists are cleared on the calling thread before the coroutine starts, so every call
        // rebuilds them from scratch.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val objectList = OSSClouds(mContext).obtainList("public/ppt/${fileName}")
            val mutableList = objectList.toMutableList()
            for (i in 0 until mutableList.size) {
                // A key such as "public/ppt/公务宣传/a.pptx" splits to the last segment "a.pptx". A
                // key ending in "/" leaves an empty name and is skipped.
                val split = mutableList[i].split("/")
                val name = split[split.size - 1]
                if (!TextUtils.isEmpty(name)) {
                    // Only the file name's extension is tested, so a folder name containing "ppt"
                    // does not count.
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                        ossNameList.add(name)
                    }
                    // Unlike the extension test above, this checks the whole key for the
                    // substrings.
                    if (mutableList[i].contains("jpg") || mutableList[i].contains("jpeg") || mutableList[i].contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(mutableList[i]))
                    }
                }
            }
            // Each file name is paired with the cover image of the same name, if it has one
            val beans = ArrayList<ModeBean>()
            for (i in 0 until ossNameList.size) {
                val modeBean = ModeBean()
                modeBean.title=ossNameList[i]
                modeBean.cover=OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(modeBean)
            }
            // Dialog, list and adapter updates must happen on the main thread, so they are posted
            // back from the IO coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the dialog, then sends the storage path and the user id as a form POST. The request is
     * enqueued, so the reply arrives in the callbacks rather than blocking the caller.
     */
    private fun openPPTMode(path: String,title:String) {
        loadDialog?.show()
        val okHttpClient = OkHttpClient()
        val formBody: RequestBody = FormBody.Builder()
                .add("ossFileUrl", path)
                .add("_w_userid", MathUtils.getBlueId(mContext))
                .build()
        val request = Request.Builder().post(formBody).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            // Besides network errors, this path also handles an unsuccessful HTTP status and an
            // empty JSON body, which are routed here from onResponse. In every case the only
            // effects are a log line and closing the dialog.
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val string = response.body!!.string()
                // Gson returns null for an empty body, and that case is treated as a failure.
                val bodyBean = Gson().fromJson(string, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val url = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext,url,title)
            }
        })
    }

    /**
     * Assigns the lateinit viewBinding, so this must run before viewCreated, since initView reads
     * it.
     */
    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
}
