/*
 * Shows a two-column grid of preview images for the PPT templates stored in one OSS folder, and
 * opens a tapped template in a web page. viewCreated first builds the views, the dialog and the
 * adapter. It then starts an IO coroutine that lists the folder, builds ModeBean items and hands
 * them to the main thread, which fills dataArray, the list the adapter reads. A tap, once the
 * permission check passes, posts the template's OSS path to a remote service and starts
 * WebActivity with the redirect_url it returns. loadDialog is shared by both paths and is
 * cancelled after loading, on failure and on success.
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

class WaterColourFrg : LibBaseFragment() {

    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Folder name under public/ppt/, used both for listing and for the path sent on tap.
     */
    private var fileName: String = "水彩"
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    var loadDialog: Dialog? = null
    /**
     * The adapter is built on this same list, so items added here appear after
     * notifyDataSetChanged.
     */
    private var dataArray: ArrayList<ModeBean> = ArrayList()

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first because it creates dataAdapter and loadDialog, which the
        // main-thread step of initData uses.
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog =
            PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val modelImg = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(modelImg)
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // i indexes dataArray directly, since the adapter shows that list in order.
        dataAdapter.setOnItemClickListener { view, i: Int ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                // Stores the value 1 under tryout_key in the tryout preferences before the
                // template opens.
                SPUtil.save(mContext, "tryout", "tryout_key", "1")
                // With fileName 水彩 and title a.pptx, the path is public/ppt/水彩/a.pptx, and the
                // file name also serves as the page title.
                openPPTMode("public/ppt/$fileName/${dataArray[i].title}", dataArray[i].title)
            }
        }
    }

    // Lists the OSS folder, pairing each PPT file name with the preview image URL of the same name
    private fun initData(fileName: String) {
        // Clearing before the coroutine starts lets each call rebuild the lists from empty.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val list = OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            for (i in 0 until list.size) {
                val ossName = list[i].split("/")
                // The last path segment is the file name, so public/ppt/水彩/a.pptx gives a.pptx. A
                // key ending in / gives an empty string and is skipped.
                val nameStr = ossName[ossName.size - 1]
                if (!TextUtils.isEmpty(nameStr)) {
                    if (nameStr.endsWith(".ppt") || nameStr.endsWith(".pptx")) {
                        ossNameList.add(nameStr)
                    }
                    // Image tests use contains on the whole key, not a suffix, so any key with
                    // jpg, jpeg or png anywhere in it is treated as an image and gets a temporary
                    // URL.
                    if (list[i].contains("jpg") || list[i].contains("jpeg") || list[i].contains("png")) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(list[i]))
                    }
                }
            }
            // Names and images are paired by name; a file without a preview has none.
            val beans = ArrayList<ModeBean>()
            // Each PPT name yields one bean, and image-only keys never produce items.
            for (i in 0 until ossNameList.size) {
                val data = ModeBean()
                data.title = ossNameList[i]
                data.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(data)
            }
            // Adapter, list and dialog updates go back to the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        // A new client is made for each tap, and enqueue runs the call asynchronously on OkHttp's
        // threads.
        val client = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request = Request.Builder().post(formBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===${e.message}")
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status goes through onFailure, so it is logged and the dialog is
                // cancelled.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val responseData = response.body!!.string()
                // Gson returns null for an empty body, and that case also goes to onFailure.
                val bodyBean = Gson().fromJson(responseData, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val openUrl = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, openUrl, title)
            }
        })
    }

    /**
     * viewBinding is assigned here, so this must run before viewCreated, whose initView reads it.
     */
    override fun getLayoutId() =  FrgViewpagerLayoutBinding.inflate(layoutInflater).apply {
        viewBinding = this
    }.root

}
