/*
 * Lists the presentation files and images stored under one fixed folder in OSS storage, shows
 * their covers in a two-column grid, and opens a tapped presentation in a web screen. viewCreated
 * calls initView before initData, because initView builds the adapter and the loading dialog that
 * initData later uses. initData reads the storage listing on the IO dispatcher, builds the beans
 * there, and hands them to dataArray on the main thread. A tap runs a permission check and
 * JudgeUtils.payJudge, then openPPTMode posts the file path to a remote service and opens the
 * returned URL.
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

/**
 *description: 杂志风
 */
class MagazineFrg : LibBaseFragment() {
    /**
     * Assigned only in getLayoutId, so any access before that call throws.
     */
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    /**
     * Names the folder under public/ppt/ that initData lists and that a tapped item's path is
     * built from.
     */
    private var fileName = "杂志风"
    /**
     * Holds temporary URLs for keys that contain jpg, jpeg or png, filled on the IO thread.
     */
    private val ossImgList = ArrayList<String>()
    /**
     * Holds the last path segment of keys ending in .ppt or .pptx, in listing order.
     */
    private val ossNameList = ArrayList<String>()
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Backs dataAdapter, so it is changed only on the main thread.
     */
    private var dataArray = ArrayList<ModeBean>()
    var loadDialog: Dialog? = null
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.GONE
        viewBinding.inputClick.visibility = View.GONE
        // The dialog must exist before initData finishes, because initData dismisses it with !!.
        loadDialog = PopUpDialog.btmMatchLog(mContext,R.layout.popup_load, Gravity.CENTER)
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int = R.layout.adapter_img
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val img = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                Glide.with(mContext).load(item.cover).into(img)
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        // position indexes dataArray directly, since the adapter was built on that same list.
        dataAdapter.setOnItemClickListener { view, position ->
            //判断是否有所需权限
            if (PermissionUtils.checkAndRequestPermissions(requireActivity(),Constants.notCameraPermissions)) {
                if (JudgeUtils.payJudge(mContext)) {
                    SPUtil.save(mContext,"tryout","tryout_key","1")
                    // For example, a title "a.pptx" gives the path "public/ppt/杂志风/a.pptx".
                    openPPTMode("public/ppt/$fileName/${dataArray[position].title}",dataArray[position].title)
                }
            }
        }
    }

    private fun initData(name: String) {
        // Clearing first keeps a repeated call from adding duplicate entries.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val keyList = OSSClouds(mContext).obtainList("public/ppt/$name").toMutableList()
            for (i in keyList.indices) {
                // A key "public/ppt/杂志风/a.pptx" gives "a.pptx". A key ending in "/" gives an empty
                // last part, which the next check skips.
                val parts = keyList[i].split("/")
                val pptName = parts[parts.size - 1]
                if (!TextUtils.isEmpty(pptName)) {
                    if (pptName.endsWith(".ppt") || pptName.endsWith(".pptx")) {
                        ossNameList.add(pptName)
                    }
                    // These checks match anywhere in the whole key, not only in the file
                    // extension.
                    if (keyList[i].contains("jpg") || keyList[i].contains("jpeg") || keyList[i].contains("png")) {
                        ossImgList.add(
                            OSSClouds(mContext).obtainTemporary(
                                keyList[i]
                            )
                        )
                    }
                }
            }
            // The beans are built off the main thread and only handed over in the main block
            // below.
            val beans = ArrayList<ModeBean>()
            for (i in ossNameList.indices) {
                val bean = ModeBean()
                bean.title = ossNameList[i]
                // Each deck takes the cover image of the same name; one without has none.
                bean.cover = OSSClouds.coverOf(ossImgList, ossNameList[i])
                beans.add(bean)
            }
            // Adapter list, refresh and dialog dismissal must run on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                dataArray.addAll(beans)
                loadDialog!!.cancel()
                dataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun openPPTMode(path: String, title: String?) {
        // The dialog stays up until one of the callbacks cancels it.
        loadDialog?.show()
        val okHttpClient = OkHttpClient()
        val formBuilder = FormBody.Builder()
            .add("ossFileUrl", path)
        // The form carries two fields: the storage path, and _w_userid taken from
        // MathUtils.getBlueId.
        val requestBody: RequestBody = formBuilder.add("_w_userid", MathUtils.getBlueId(mContext)).build()
        val request: Request = Request.Builder()
            .post(requestBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status goes through onFailure, so it is logged and the dialog is
                // closed the same way as a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val bodyString = response.body!!.string()
                // If Gson yields null for the body, that case is also sent to onFailure.
                val bodyBean = Gson().fromJson(bodyString, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val openUrl = bodyBean.openUrl
                loadDialog?.cancel()
                WebActivity.startActivity(mContext, openUrl, title)
            }

        })
    }

    override fun getLayoutId(): View {
        // This is where viewBinding gets its value; the returned root becomes the fragment's view.
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

}
