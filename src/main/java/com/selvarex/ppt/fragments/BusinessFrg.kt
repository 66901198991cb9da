/*
 * Lists the .ppt and .pptx files in one cloud-storage folder, pairs each with an image cover, and
 * shows them in a two-column grid; tapping one posts its storage path to a remote endpoint and
 * opens the returned URL in WebActivity. viewCreated runs initView, which builds the load dialog
 * and adapter, before initData, whose main-thread step uses both. The listing is gathered on an IO
 * coroutine and only added to dataArray on the main thread. dataArray is the list the adapter
 * shows and the click handler indexes.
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

class BusinessFrg : LibBaseFragment(){

    private lateinit var viewBinding : FrgViewpagerLayoutBinding
    /**
     * Folder segment under public/ppt/, used both for the listing and for the path sent when an
     * item is tapped.
     */
    private var fileName = "商务_ppt"
    /**
     * Temporary image URLs and file names, refilled on each initData call; the order of
     * ossNameList sets the grid order.
     */
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    /**
     * The same instance is handed to the adapter, so a click position i maps straight to
     * dataArray[i].
     */
    private var dataArray = ArrayList<ModeBean>()
    var loadDialog: Dialog? = null
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must run first, because initData's main-thread step cancels loadDialog and notifies
     * dataAdapter.
     */
    override fun viewCreated(view: View?, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                holder.findViewById<RoundedImageView>(R.id.adapterImg).let {
                    Glide.with(mContext).load(item.cover).into(it)
                }
            }
            override fun getLayoutIdType(position: Int): Int {
                return R.layout.adapter_img
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // The handler opens the file only if the permission check and payJudge both return true.
        dataAdapter.setOnItemClickListener { view, i ->
            if(PermissionUtils.checkAndRequestPermissions(requireActivity(), Constants.notCameraPermissions)){
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    // A title "a.pptx" yields the path public/ppt/商务_ppt/a.pptx.
                    openPPTMode( "public/ppt/${fileName}/${dataArray[i].title}", dataArray[i].title)
                }
            }
        }
    }

    private fun initData(fileName: String) {
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO){
            val list = OSSClouds(mContext).obtainList("public/ppt/${fileName}").toMutableList()
            for (index in list.indices) {
                // The last segment after "/" is the file name, so "public/ppt/x/a.pptx" gives
                // "a.pptx". A key ending in "/" gives an empty name and is skipped.
                val listName = list[index].split("/")
                val name = listName[listName.size - 1]
                if(!TextUtils.isEmpty(name)){
                    if(name.endsWith(".ppt") || name.endsWith(".pptx")) ossNameList.add(name)
                    // Images are matched with contains on the whole key, not on its suffix. What
                    // is stored is a temporary URL from obtainTemporary, not the key itself.
                    if(list[index].contains("jpg") || list[index].contains("jpeg") || list[index].contains("png")) ossImgList.add(OSSClouds(mContext).obtainTemporary(list[index]))
                }
            }
            // Beans are built off the main thread and then added to dataArray in one step.
            val beans = ArrayList<ModeBean>()
            for (index in ossNameList.indices){
                val bean = ModeBean()
                bean.title = ossNameList[index]
                // Each ppt takes the image URL of the same name; one without takes none.
                bean.cover = OSSClouds.coverOf(ossImgList, ossNameList[index])
                beans.add(bean)
            }
            // The adapter's list, its notification and the dialog change go back to the main
            // thread, because this block runs on IO.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, title: String) {
        // Stays shown until the request fails or a URL is returned.
        loadDialog?.show()
        val client = OkHttpClient()
        // The form sends the storage path and the user id from MathUtils.getBlueId.
        val formBody: FormBody = FormBody.Builder().add("ossFileUrl", path).add("_w_userid", MathUtils.getBlueId(mContext)).build()
        val request: Request = Request.Builder().post(formBody).url("https://api.example/wps/v1/3rd/file/getUrl").build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }
            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses go through onFailure, so they are logged and close the dialog
                // the same way as network errors.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val body = response.body!!.string()
                // Gson returns null for an empty body, which is routed to onFailure in the same
                // way.
                val bodyBean = Gson().fromJson(body, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val url = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, url, title)
            }
        })
    }
}
