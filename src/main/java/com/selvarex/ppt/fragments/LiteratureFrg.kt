/*
 * Shows a two-column grid of PPT templates kept in OSS under "public/ppt/<fileName>" and opens a
 * tapped one in a web viewer. On creation, initData lists that folder on an IO coroutine, splits
 * the keys into PPT file names and image URLs from obtainTemporary, pairs them into ModeBeans and
 * hands them to the adapter on the main thread. A tap that passes the permission and pay checks
 * posts the PPT's OSS path to a remote endpoint and opens WebActivity with the returned
 * redirect_url. loadDialog is shared: the list load cancels it, and each open request shows it and
 * then cancels it.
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

class LiteratureFrg : LibBaseFragment() {


    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    /**
     * The folder segment used both to list the templates and to build each template's path in
     * openPPTMode.
     */
    private var fileName = "文艺"
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()

    /**
     * Backing list for dataAdapter; only the main-thread block in initData adds to it.
     */
    private var dataArray = ArrayList<ModeBean>()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    var loadDialog: Dialog? = null

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        // 隐藏自定义按钮组件
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE

        // Created before initData runs, so the later main-thread block can cancel it with !!.
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)  //加载弹窗
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg: RoundedImageView = holder.findViewById(R.id.adapterImg)
                Glide.with(mContext)
                    .load(item.cover)
                    .into(adapterImg)
            }
        }
        // The grid uses two columns.
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // Both checks must return true; because of &&, payJudge runs only after the permission
        // check passes.
        dataAdapter.setOnItemClickListener { _, position ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
                &&
                JudgeUtils.payJudge(mContext)
            ) {
                SPUtil.save(mContext, "tryout", "tryout_key", "1")
                // The title is the bare file name with its extension, so "a.pptx" gives the path
                // "public/ppt/文艺/a.pptx".
                openPPTMode(
                    "public/ppt/$fileName/" + dataArray[position].title,
                    dataArray[position].title
                )
            }
        }
    }

    private fun initData(fileName: String) {
        // The lists are cleared before the coroutine starts, so a repeated call does not add
        // entries twice.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()

        lifecycleScope.launch(Dispatchers.IO) {
            val obtainList = OSSClouds(mContext).obtainList("public/ppt/$fileName")
            for (p in obtainList.indices) {
                //按文件名区分PPT文件与预览图片
                val split = obtainList[p].split("/")
                // The key's last segment after "/". A folder key such as "public/ppt/文艺/" gives
                // "", which is skipped.
                val ossName = split[split.size - 1]
                if (!TextUtils.isEmpty(ossName)) {
                    // Only the file name's extension is tested here, while the image test below
                    // looks at the whole key.
                    if (ossName.endsWith(".ppt") || ossName.endsWith(".pptx")) {
                        ossNameList.add(ossName)
                    }
                    if (obtainList[p].contains("jpg") || obtainList[p].contains("jpeg") || obtainList[p].contains(
                            "png"
                        )
                    ) {
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(obtainList[p]))
                    }
                }
            }

            // Beans are built in a local list, so dataArray is not touched off the main thread.
            val beans = ArrayList<ModeBean>()
            for (t in ossNameList.indices) {
                val modeBean = ModeBean()
                modeBean.title = ossNameList[t]
                // Pairs each PPT with the image of the same name; one without has none.
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[t])
                beans.add(modeBean)
            }
            // Adapter, list and dialog changes must run on the main thread, not the IO dispatcher.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                // The !! relies on initView having set the dialog, which viewCreated does before
                // calling initData.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, fileName: String) {
        // Shown before the request, then cancelled in both callbacks.
        loadDialog?.show()
        val client = OkHttpClient()
        val requestBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()

        val request: Request = Request.Builder()
            .post(requestBody)
            .url("https://api.example/wps/v1/3rd/file/getUrl")
            .build()
        // enqueue returns at once, and OkHttp runs the callbacks below on a background thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response goes through onFailure, so it is logged and closes the dialog
                // in the same way.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val data = response.body!!.string()
                // Gson returns null for an empty body, and that case is handled as a failure.
                val bodyBean = Gson().fromJson(data, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val webUrl = bodyBean.redirect_url

                //获取的wps组件链接，可以直接预览打开
                loadDialog?.cancel()
                // This fileName is the tapped item's title, which shadows the field of the same
                // name, and becomes the viewer's title.
                WebActivity.startActivity(mContext, webUrl, fileName)
            }
        })
    }

}
