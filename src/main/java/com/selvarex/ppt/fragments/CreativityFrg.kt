/*
 * Shows presentation templates listed from cloud storage under the folder named by fileName, and
 * opens a picked one in a web page. viewCreated builds the list and loading dialog before loading
 * data, because the data step cancels that dialog and refreshes that adapter. Listing runs on the
 * IO dispatcher: object keys are split into document names and cover links, then turned into
 * ModeBean items that join dataArray on the main thread. A tap must pass a permission check and a
 * payment check, then posts the file path to a backend whose reply gives the URL the web screen
 * opens.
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

class CreativityFrg : LibBaseFragment() {

    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    /**
     * Folder segment of the storage path, used both for listing and for the path sent when a
     * template is opened.
     */
    private var fileName = "创意"
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    /**
     * The same list instance the adapter holds, so items added to it show up after
     * notifyDataSetChanged.
     */
    private var dataArray = arrayListOf<ModeBean>()
    var loadDialog: Dialog? = null

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(
            mContext, R.layout.popup_load, Gravity.CENTER
        )

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                holder.findViewById<RoundedImageView>(R.id.adapterImg)
                    .let { Glide.with(mContext).load(item.cover).into(it) }
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // The index i reads dataArray directly, so it relies on the adapter showing that list in
        // the same order.
        dataAdapter.setOnItemClickListener { view, i ->
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)) {
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    // For a title a.pptx this sends public/ppt/<fileName>/a.pptx, the same prefix
                    // used for listing plus the document name.
                    openPPTMode("public/ppt/$fileName/${dataArray[i].title}", dataArray[i].title)
                }
            }
        }
    }

    lateinit var dataAdapter: RecyclerAdapter<ModeBean>

    private fun initData(fileName: String) {
        // The lists are cleared before the coroutine starts, so a repeat call does not add to old
        // names or covers.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val obtainList = OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            val iterator = obtainList.iterator()
            while (iterator.hasNext()) {
                val objectKey = iterator.next()
                val nextName = objectKey.split("/")
                // Inside the loop this shadows the parameter. For example, the key
                // public/ppt/x/a.pptx gives a.pptx, while a folder key ending in / gives an empty
                // name and is skipped.
                val fileName = nextName[nextName.size - 1]
                if (!TextUtils.isEmpty(fileName)) {
                    if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                        ossNameList.add(fileName)
                    }
                    // Cover images are fetched by their full object key
                    if (objectKey.contains("jpg") || objectKey.contains("jpeg") || objectKey.contains("png")) {
                        // A key counts as an image when it contains one of these extensions
                        // anywhere, and each such key gets its own temporary link.
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(objectKey))
                    }
                }
            }
            // Each document is paired with the cover image of the same name; one without has none.
            val beans = ArrayList<ModeBean>()
            // Builds one item per document, in listing order; images only supply covers, so an
            // image with no document adds no item.
            for (i in 0 until ossNameList.size) {
                val bean = ModeBean()
                bean.title = ossNameList[i]
                bean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(bean)
            }
            // The adapter's list is filled and refreshed on the main thread, because the items
            // are made on the IO thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                // Non-null here only because initView ran before initData in viewCreated.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        val client = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        // enqueue runs the callbacks off the main thread, so this method returns at once while the
        // dialog stays up.
        client.newCall(
            Request.Builder()
                .post(formBody)
                .url("https://backend.example/wps/v1/3rd/file/getUrl")
                .build()
        ).enqueue(object : Callback {
            // A failure is logged and the dialog closed.
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + (e.message))
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx replies go through onFailure, so they are logged and close the dialog
                // the same way as network errors.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val result = response.body!!.string()
                // Gson returns null for an empty reply, which is also routed to onFailure.
                val bodyBean = Gson().fromJson(result, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val docUrl = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, docUrl, title)
            }
        })
    }

    override fun getLayoutId(): View {
        // Sets viewBinding, which initView reads, so this must run before viewCreated.
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

}
