/*
 * Lists the presentation files and images in one storage folder, pairs each presentation with a
 * cover, and shows them in a two-column grid; tapping a card asks a remote service for a viewing
 * address and opens it in WebActivity. initData does its listing on the IO dispatcher and fills
 * ossNameList and ossImgList. It then builds ModeBean items and hands them to the main thread,
 * which appends them to dataArray, the same list the adapter was built on. A tap must pass a
 * permission check and a payment check before openPPTMode shows the loading dialog and posts the
 * file path. initView has to run before initData, because the main-thread step uses loadDialog and
 * dataAdapter.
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

class EnterpriseFrg : LibBaseFragment() {
    /**
     * The same folder segment appears in the listing path and in the path sent on a tap, so both
     * point into one folder.
     */
    private var fileName: String = "企业"
    private val ossImgList = ArrayList<String>()
    /**
     * Names and image links are gathered separately, and their indices do not line up, so covers
     * are matched by name rather than by position.
     */
    private val ossNameList = ArrayList<String>()
    /**
     * The adapter keeps this exact list, so new items are appended in place; assigning a new list
     * here would leave the grid showing the old one.
     */
    private var dataArray: ArrayList<ModeBean> = ArrayList()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    var loadDialog: Dialog? = null
    override fun getLayoutId(): View {
        // viewBinding is first assigned here, and every later access depends on this running
        // first.
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        // Both buttons of the shared layout are hidden, leaving only the grid on this screen.
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val imageView = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(imageView)
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        dataAdapter.setOnItemClickListener { view, position ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(), Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    // The position indexes dataArray, whose titles are full file names, so a card
                    // titled "a.pptx" sends "public/ppt/$fileName/a.pptx".
                    openPPTMode(
                        "public/ppt/$fileName/${dataArray[position].title}",
                        dataArray[position].title
                    )
                }
            }
        }
    }

    private fun initData(fileName: String) {
        // The lists are emptied first, so a repeated call does not add duplicates.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val nameList =
                OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            for (index in nameList.indices) {
                // last segment of the object key
                val name =
                    nameList[index].split("/")[nameList[index].split("/").size - 1]
                if (!TextUtils.isEmpty(name)) {
                    if (name.endsWith(".ppt") || name.endsWith(".pptx"))
                        ossNameList.add(name)
                    // This test looks for the text anywhere in the whole key, not only at its end,
                    // and each match costs one obtainTemporary call.
                    if (nameList[index].contains("jpg") || nameList[index].contains("jpeg") || nameList[index].contains(
                            "png"
                        )
                    ) {
                        val imgUrl = OSSClouds(mContext).obtainTemporary(nameList[index])
                        ossImgList.add(imgUrl)
                    }

                }
            }
            // Cards are built in a local list off the main thread, so dataArray, which the adapter
            // reads, is only changed on the main thread.
            val beans = ArrayList<ModeBean>()
            for (index in ossNameList.indices) {
                val modeBean = ModeBean()
                modeBean.title = ossNameList[index]
                // Pairs each presentation with the image of the same name; one without has none.
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[index])
                beans.add(modeBean)
            }
            // dataArray is filled and the adapter notified on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                // The !! assumes initView has already created the dialog.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        val client = OkHttpClient()
        val formBody =
            FormBody.Builder().add("ossFileUrl", path)
                .add("_w_userid", MathUtils.getBlueId(mContext)).build()
        val request: Request = Request.Builder()
            .post(formBody)
            .url("https://files.example/wps/v1/3rd/file/getUrl")
            .build()
        val call: Call = client.newCall(request)
        // enqueue returns at once, and the callbacks run later on OkHttp's own thread, not the
        // calling one.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply, or a body that Gson reads as null, goes through onFailure, so
                // it logs and closes the dialog the same way a network error does.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val bodyBean = Gson().fromJson(response.body!!.string(), BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, bodyBean.redirect_url, title)
            }
        })
    }

    /**
     * This is lateinit, so reading it before getLayoutId runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
}
