/*
 * Shows search results for a keyword and opens a chosen deck. initData lists stored objects under
 * a prefix built from the keyword, sorts the matching keys into deck names (.ppt/.pptx) and image
 * links, and builds one ModeBean per deck for a two-column grid. Tapping a tile checks
 * JudgeUtils.payJudge, finds the deck's full key in strList, posts it with a user id to a remote
 * endpoint, and opens the returned redirect_url in WebActivity. initView and initData both use
 * viewBinding, so getLayoutId must have run first. loadDialog is shared by the listing and the
 * open request.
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
import com.selvarex.ppt.databinding.ActSelresultLayoutBinding
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class SelResultActivity : LibBaseActivity() {
    companion object {
        /**
         * The keyword goes under the "RESULT" extra, which initData reads back.
         */
        fun startActivity(context: Context, result: String) {
            val intent = Intent(context, SelResultActivity::class.java).apply {
                putExtra("RESULT", result)
            }
            context.startActivity(intent)
        }

    }

    private lateinit var viewBinding: ActSelresultLayoutBinding
    private lateinit var dataAdapter: RecyclerAdapter<ModeBean>
    /**
     * Image links, one per image key, that coverOf searches when pairing covers with decks.
     */
    private val ossImgList = ArrayList<String>()
    private val ossNameList = ArrayList<String>()
    /**
     * The adapter is built on this exact list object, so it is changed in place and never
     * reassigned.
     */
    private var dataArray = ArrayList<ModeBean>()
    private var loadDialog: Dialog? = null
    /**
     * Collects every key that contains the keyword, both decks and images, and item clicks search
     * it for the deck's full key.
     */
    private var strList = ArrayList<String>()
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    private fun initData() {
        loadDialog =
            PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        loadDialog!!.setCanceledOnTouchOutside(false) //弹窗操作
        loadDialog?.show()
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", which then becomes the keyword.
        val keyword =
            intent.getStringExtra("RESULT").toString()
        // The coroutine appends to these lists, so they are emptied before it starts.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()

        // Objects are listed under "public/ppt/<keyword>". An empty listing only closes the dialog
        // and leaves both layouts as they are.
        // The listing is a network call, so it runs on the IO dispatcher; the lists and views
        // change on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = OSSClouds(mContext).obtainList("public/ppt/$keyword").toMutableList()
            withContext(Dispatchers.Main) {
                if (list.size <= 0) {
                    loadDialog!!.cancel()
                    return@withContext
                }
                for (element in list) {
                    if (element.contains(keyword)) {
                        strList.add(element)
                    }
                }
                if (strList.size >= 1) {
                    viewBinding.recyclerView.visibility = View.VISIBLE
                    viewBinding.nullLayout.visibility = View.GONE
                    for (i in 0 until strList.size) {
                        // The last path segment is the file name. A key ending in "/" gives an
                        // empty segment and is skipped.
                        val split: List<String> = strList[i].split("/")
                        val strName = split[split.size - 1] //文件名
                        if (TextUtils.isEmpty(strName)) {
                            continue
                        }
                        // Decks are matched by the name's suffix, while images are matched by the
                        // extension appearing anywhere in the full key.
                        if (strName.endsWith(".ppt") || strName.endsWith(".pptx")) {
                            ossNameList.add(strName)
                        }
                        if (strList[i].contains(".jpg") || strList[i].contains(".jpeg") || strList[i].contains(
                                ".png"
                            )
                        ) {
                            //处理图片
                            ossImgList.add(OSSClouds(mContext).obtainTemporary(strList[i]))
                        }
                    }
                    // Each ppt name is paired with the image of the same name. For example, keys
                    // a.ppt, a.jpg, b.pptx give (a.ppt, a.jpg URL) and (b.pptx, no image).
                    for (index in 0 until ossNameList.size) {
                        dataArray.add(
                            ModeBean().apply {
                                title = ossNameList[index]
                                cover = OSSClouds.coverOf(ossImgList, ossNameList[index])
                            }
                        )
                    }
                    // The adapter reads dataArray directly, so this redraws the grid with the new
                    // items.
                    dataAdapter.notifyDataSetChanged()
                    loadDialog?.dismiss()
                } else {
                    viewBinding.nullLayout.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                    loadDialog?.dismiss()
                }
            }
        }
    }


    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.backClick.setOnClickListener {
            this@SelResultActivity.finish()
        }
        // Builds the adapter on dataArray, the same list initData fills later.
        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun bindData(
                holder: RecyclerViewHolder,
                item: ModeBean?,
                position: Int
            ) {
                val adapterImg:RoundedImageView = holder.findViewById(R.id.adapterImg)
                // Each tile binds only the cover image. The title is used only when the tile is
                // clicked.
                Glide.with(this@SelResultActivity.mContext).load(item!!.cover).into(adapterImg)
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

        }
        // Lays the grid out in two columns.
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter
        dataAdapter.setOnItemClickListener { view, position ->
            if (JudgeUtils.payJudge(mContext)) {
                SPUtil.save(mContext, "tryout", "tryout_key", "1") //标记使用过了
            } else {
                return@setOnItemClickListener
            }
            LogUtils.e("strList===="+strList[position])
            LogUtils.e("dataArray===="+dataArray[position].title)
            // strList holds the images' keys too: the deck's own key is the one ending in its name.
            openPPTMode(strList.first { it.endsWith("/" + dataArray[position].title) },dataArray[position].title)
        }
    }

    private fun openPPTMode(path: String, title: String) {
        loadDialog?.show()
        // A new client is created for every tap.
        val client = OkHttpClient()
        // Sends the deck's full storage key and the id from MathUtils.getBlueId as form fields.
        val form: RequestBody = FormBody
            .Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueId(mContext))
            .build()
        val request = Request
            .Builder()
            .post(form)
            .url("https://files.example/wps/v1/3rd/file/getUrl")
            .build()
        // enqueue runs these callbacks on an OkHttp background thread, not the main thread.
        client.newCall(request).enqueue(object : Callback {
            // A failure is logged and the dialog closed.
            override fun onFailure(call: Call, e: IOException) {
                //请求失败
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status takes the same path as a network failure.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                //请求成功
                val json = response.body!!.string() //在子线程执行
                // Gson returns null for an empty body, and that case is also sent to onFailure.
                val bean = Gson().fromJson(json, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                val url = bean.redirect_url
                loadDialog?.cancel()
                // Opens the returned redirect_url with the deck's name as the title.
                WebActivity.startActivity(mContext, url,title)
            }
        })
    }

    /**
     * Sets viewBinding, which initView and initData rely on.
     */
    override fun getLayoutId(): View {
        viewBinding = ActSelresultLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

}
