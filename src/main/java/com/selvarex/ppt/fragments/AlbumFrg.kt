/*
 * Lists the PPT files in one storage folder as a two-column grid of cover images. Tapping one asks
 * a remote service for a viewer URL and opens it in WebActivity. initView builds the adapter
 * around dataArray and creates the loading dialog before initData fills that same list. The
 * listing runs on an IO coroutine and hands the finished beans back to the main thread. The
 * loading dialog is cancelled when the list arrives and when the URL request ends, whether it
 * succeeds or fails.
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

class AlbumFrg : LibBaseFragment() {
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    var loadDialog: Dialog? = null
    /**
     * Folder name under public/ppt/ that initData lists, also used as the middle segment of the
     * path sent when a file is opened.
     */
    private var fileName = "相册"
    private val ossImgList = arrayListOf<String>()
    private val ossNameList = arrayListOf<String>()
    /**
     * Handed to dataAdapter by reference, so it is filled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private var dataArray = arrayListOf<ModeBean>()
    lateinit var dataAdapter : RecyclerAdapter<ModeBean>

    /**
     * initView must run first because initData's main-thread step uses dataAdapter and loadDialog,
     * which are both assigned there.
     */
    override fun viewCreated(view: View?, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray){
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val iconImage: RoundedImageView = holder.findViewById(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(iconImage)
            }

            override fun getLayoutIdType(viewType: Int) = R.layout.adapter_img
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView,mContext,2)
        viewBinding.recyclerView.adapter = dataAdapter

        // The click goes on only when checkAndRequestPermissions returns true and payJudge passes;
        // position i indexes dataArray, the list the adapter shows.
        dataAdapter.setOnItemClickListener { _, i ->
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)) {
                if (JudgeUtils.payJudge(mContext)){
                    SPUtil.save(mContext,"tryout","tryout_key", "1")
                    // For example, the title deck.pptx gives public/ppt/<fileName>/deck.pptx as
                    // the object path sent to the service.
                    openPPTMode("public/ppt/$fileName/${dataArray[i].title}",dataArray[i].title)
                }
            }
        }
    }

    private fun initData(fileName:String) {
        // Clearing all three lists first keeps a repeated call from appending the same entries
        // twice.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val nameList = OSSClouds(mContext).obtainList("public/ppt/$fileName").toMutableList()
            for (i in nameList.indices) {
                // the file name is the last path segment of the object key
                val nameArr = nameList[i].split("/")
                // A key ending in "/" gives an empty last segment, which the isEmpty check skips,
                // so folder entries add nothing.
                val name = nameArr[nameArr.size - 1]
                if (!TextUtils.isEmpty(name)) {
                    // Decks need an exact .ppt or .pptx ending, but the image test below matches
                    // jpg, jpeg or png anywhere in the full key.
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")) ossNameList.add(name)
                    if (nameList[i].contains("jpg")||nameList[i].contains("jpeg")||nameList[i].contains("png"))
                        // Each image key is turned into a temporary URL, which is a separate
                        // storage call per image.
                        ossImgList.add(OSSClouds(mContext).obtainTemporary(nameList[i]))
                }
            }
            // each PPT is paired with the preview image of the same name, if it has one
            val beans = ArrayList<ModeBean>()
            for (z in ossNameList.indices){
                val mode = ModeBean()
                mode.title = ossNameList[z]
                mode.cover = OSSClouds.coverOf(ossImgList, ossNameList[z])
                beans.add(mode)
            }
            // Filling the adapter's list, cancelling the dialog and notifying the adapter touch
            // views, so they must run on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                // The !! relies on initView having assigned loadDialog before initData was called.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String,title: String) {
        // Stays visible until one of the callbacks below cancels it.
        loadDialog?.show()
        val client = OkHttpClient()
        val postBody = FormBody.Builder().add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext)).build()
        val request = Request.Builder().post(postBody).url("https://service.example/wps/v1/3rd/file/getUrl").build()
        val call = client.newCall(request)
        // OkHttp runs these callbacks on its own worker thread, not the main thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status goes through onFailure, so it is logged and the dialog is
                // cancelled just as for a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val resultStr = response.body!!.string()
                // Gson returns null for an empty body, and that case is also routed to onFailure.
                val bodyBean = Gson().fromJson(resultStr, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val fileURL = bodyBean.redirect_url
                loadDialog?.cancel()
                // Passes the service's redirect_url and the tapped item's title to WebActivity.
                WebActivity.startActivity(mContext,fileURL,title)
            }
        })
    }

    override fun getLayoutId(): View {
        // initView reads viewBinding, so it depends on this inflation having run first.
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the system reports the permission result, closes any hint dialog that
        // PermissionUtils left open.
        if (PermissionUtils.hintDialog != null)
            PermissionUtils.hintDialog!!.cancel()
    }

}
