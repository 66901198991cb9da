/*
 * Shows a two-column grid of presentation templates from cloud storage under the folder named by
 * fileName, and opens the tapped one in a web page. On view creation, initView builds the loading
 * dialog, the adapter and the click handler. initData then lists the folder's keys on the IO
 * dispatcher, builds ModeBean items from the .ppt/.pptx names and the image links, and hands them
 * to the adapter on the main thread. A tap that passes the permission and membership checks calls
 * openPPTMode, which posts the template's storage path to a remote service and starts WebActivity
 * with the returned redirect_url.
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
import okhttp3.RequestBody
import okhttp3.Response

class SummarizeFrg : LibBaseFragment() {

    /**
     * Assigned only in getLayoutId, so that must run before initView reads it.
     */
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    var loadDialog: Dialog? = null
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Both the folder that initData lists and the middle segment of the path a tap sends.
     */
    private var fileName = "总结"
    /**
     * Filled on the IO thread in initData and read there to build the beans; cleared beforehand on
     * the calling thread.
     */
    private val ossImgList = arrayListOf<String>()
    private val ossNameList = arrayListOf<String>()
    /**
     * The list handed to the adapter; the click handler indexes it by adapter position to get the
     * title.
     */
    private var dataArray = arrayListOf<ModeBean>()

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE

        // Created here so that initData's main-thread step can cancel it with !!; initView must
        // run first.
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val view = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(view)
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }
        }
        // Sets a span count of 2 on the recycler view.
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        dataAdapter.setOnItemClickListener { _: View?, position: Int ->
            val activity = requireActivity()
            // A false result from the permission check ends the tap, so nothing is opened.
            if (!PermissionUtils.checkAndRequestPermissions(activity, Constants.notCameraPermissions)) return@setOnItemClickListener
            // 会员校验
            if (!JudgeUtils.payJudge(mContext)) return@setOnItemClickListener
            // 标记是试用用户
            SPUtil.save(mContext, "tryout", "tryout_key", "1")
            // For a title such as a.pptx this sends public/ppt/<fileName>/a.pptx, the same prefix
            // initData listed plus the file name.
            openPPTMode("public/ppt" + "/" + fileName + "/" + dataArray[position].title, dataArray[position].title)
        }
    }


    private fun initData(typeName: String) {
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            // Each element is a full object key under the prefix, not a bare file name.
            val listObject = OSSClouds(mContext).obtainList("public/ppt" + "/" + typeName).toMutableList()
            for (element in listObject) {
                // The last path segment: public/ppt/x/a.pptx gives a.pptx, and a key ending in a
                // slash gives an empty string, which the next check skips.
                val content = element.split("/").let { splits ->
                    splits.get(splits.size - 1)
                }
                if (TextUtils.isEmpty(content)) continue
                // ppt，pptx文件作为模板名称，图片文件获取临时链接
                if (content.endsWith(".ppt") || content.endsWith(".pptx")) {
                    // 获取模板名称
                    ossNameList.add(content)
                }
                // Matches the text anywhere in the full key, not only its extension, and is
                // case-sensitive like the .ppt check.
                if (element.contains("jpg") || element.contains("jpeg") || element.contains("png")) {
                    // 获取模板图片
                    ossImgList.add(OSSClouds(mContext).obtainTemporary(element))
                }
            }
            // Each name is paired with the image of the same name; one without has none.
            val beans = ArrayList<ModeBean>()
            // Builds one bean per template name, so the list is driven by ossNameList alone;
            // images without a matching name produce no item.
            for (index in ossNameList.indices) {
                val modeBean = ModeBean()
                modeBean.title = ossNameList[index]
                modeBean.cover = OSSClouds.coverOf(ossImgList, ossNameList[index])
                beans.add(modeBean)
            }
            // Adapter changes must happen on the main thread, so the list is filled and refreshed
            // there after the IO work.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                // Cancels the dialog even though initData never shows it.
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(urlStr: String, title: String) {
        // Shown here and cancelled in both callbacks, including when the response is unsuccessful
        // or empty.
        loadDialog?.show()
        //创建OkHttpClient对象
        val okHttpClient = OkHttpClient()
        //创建RequestBody对象,用于传输表单数据
        val requestBody: RequestBody =
            FormBody.Builder().add("ossFileUrl", urlStr).add("_w_userid", MathUtils.getBlueId(mContext)).build()
        //请求接口获取result（json数据）
        val call = okHttpClient.newCall(
            Request.Builder().post(requestBody).url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
                .build()
        )
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply is routed to onFailure, so it is logged and the dialog closes
                // the same way as a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val body = response.body!!.string()
                // Gson returns null for an empty body, which is also routed to onFailure.
                val bodyBean = Gson().fromJson(body, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val allUrl = bodyBean.redirect_url
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, allUrl, title)
            }
        })
    }

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.getRoot()
    }
}
