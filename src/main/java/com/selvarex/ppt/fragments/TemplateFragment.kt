/*
 * Shows a two-column grid of presentation templates stored in cloud storage under
 * "public/ppt/<folder>", with twelve tabs that each pick one folder. A tab tap sets fileName and
 * calls initData, which lists the folder's keys off the main thread, pairs deck names with image
 * keys, and then swaps the results into modeArray on the main thread. Tapping a grid item posts
 * that deck's storage path to a web service, reads a URL from the JSON reply and opens it in
 * WebActivity. getLayoutId must run before viewCreated, because it is the only place viewBinding
 * is assigned.
 */
package com.selvarex.ppt.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.selvarex.lib_base.LibBaseFragment
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.beans.BodyBean
import com.selvarex.ppt.beans.ModeBean
import com.selvarex.ppt.databinding.ActWordAllLayoutBinding
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Keeps the current folder in fileName; both loading and item clicks depend on it.
 */
class TemplateFragment : LibBaseFragment() {

    private lateinit var viewBinding: ActWordAllLayoutBinding

    private lateinit var loadDialog: Dialog

    /**
     * This is the adapter's own backing list, so it is changed only on the main thread and
     * followed by notifyDataSetChanged.
     */
    private val modeArray = ArrayList<ModeBean>()
    /**
     * Scratch lists for a single load; they are touched only on the single-thread loading
     * dispatcher, so two loads never fill them together.
     */
    private val imgArray = ArrayList<String>()
    private val nameArray = ArrayList<String>()

    /** Loads run one at a time, in the order the tabs were tapped, off the main thread. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val loading = Dispatchers.IO.limitedParallelism(1)
    /**
     * Starts as the first tab's folder, so the first load and any click before a tab tap use it.
     */
    private var fileName = "培训"
    private lateinit var modeAdapter: RecyclerAdapter<ModeBean>

    /**
     * initView has to run before initData, because the load's main-thread step calls modeAdapter.
     */
    override fun viewCreated(view: View?, savedInstanceState: Bundle?) {
        initClick()
        initView()
        initData(fileName)
    }

    /**
     * Each tab stores its folder before loading it, so a later item click builds its path from the
     * tab tapped last.
     */
    private fun initClick() {
        viewBinding.tabClick1.setOnClickListener {
            fileName = "培训"
            initData("培训")
        }
        viewBinding.tabClick2.setOnClickListener {
            fileName = "欧美"
            initData("欧美")
        }
        viewBinding.tabClick3.setOnClickListener {
            fileName = "快闪"
            initData("快闪")
        }
        viewBinding.tabClick4.setOnClickListener {
            fileName = "企业"
            initData("企业")
        }
        viewBinding.tabClick5.setOnClickListener {
            fileName = "商务"
            initData("商务")
        }
        viewBinding.tabClick6.setOnClickListener {
            fileName = "商业"
            initData("商业")
        }
        viewBinding.tabClick7.setOnClickListener {
            fileName = "唯美"
            initData("唯美")
        }
        viewBinding.tabClick8.setOnClickListener {
            fileName = "文艺"
            initData("文艺")
        }
        viewBinding.tabClick9.setOnClickListener {
            fileName = "相册"
            initData("相册")
        }
        viewBinding.tabClick10.setOnClickListener {
            fileName = "星空"
            initData("星空")
        }
        viewBinding.tabClick11.setOnClickListener {
            fileName = "总结"
            initData("总结")
        }
        viewBinding.tabClick12.setOnClickListener {
            fileName = "中国"
            initData("中国")
        }
    }

    private fun initData(folder: String) = lifecycleScope.launch(loading) {
        // The lists are cleared (the shown one on the main thread) so that switching tabs never
        // mixes entries from two folders.
        nameArray.clear()
        imgArray.clear()
        val keys =
            OSSClouds(mContext).obtainList("public/ppt/${folder}").toMutableList()
        for (i in keys.indices) {
            // Keeps the last path segment, e.g. "public/ppt/X/a.pptx" gives "a.pptx"; a key ending
            // in "/" gives an empty name and is skipped.
            val split = keys[i].split("/")
            val name = split[split.size - 1]
            if (!TextUtils.isEmpty(name)) {
                if (name.endsWith(".ppt") || name.endsWith(".pptx"))
                    nameArray.add(name)
                // Matches these substrings anywhere in the full key, not only at the end; the
                // stored value is whatever obtainTemporary returns for that key.
                if (keys[i].contains("jpg") || keys[i].contains("jpeg") || keys[i].contains("png"))
                    imgArray.add(OSSClouds(mContext).obtainTemporary(keys[i]))
            }
        }
        // Each deck takes the image of the same name; one without has none.
        val beans = ArrayList<ModeBean>()
        // Builds one bean per deck, in listing order.
        for (i in nameArray.indices) {
            val bean = ModeBean()
            bean.title = nameArray[i]
            bean.cover = OSSClouds.coverOf(imgArray, nameArray[i])
            beans.add(bean)
        }
        // The beans are built on the IO dispatcher, so the main thread only replaces the list and
        // redraws.
        lifecycleScope.launch(Dispatchers.Main) {
            modeArray.clear()
            modeArray.addAll(beans)
            modeAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        loadDialog.setCanceledOnTouchOutside(false)
        modeAdapter = object : RecyclerAdapter<ModeBean>(modeArray) {
            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                // Stripping ".pptx" before ".ppt" matters: "a.pptx" becomes "a", whereas the
                // reverse order would leave "ax".
                holder.setText(
                    R.id.adapterTv,
                    item.title.replace(".pptx", "").replace(".ppt", "")
                )
                Glide.with(this@TemplateFragment.mContext).load(item.cover).apply(RequestOptions.bitmapTransform(
                    RoundedCorners(6)
                )).into(holder.findViewById<ImageView>(R.id.adapterImg))
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_mode
            }
        }
        val recyclerView = viewBinding.recyclerView
        // Sets the grid to two columns.
        RecyUtils.setRyLaSpanCount(recyclerView, mContext, 2)
        recyclerView.adapter = modeAdapter
        // Nothing happens unless JudgeUtils.judge returns true; if it does, "1" is saved under
        // tryout_key first.
        modeAdapter.setOnItemClickListener { _, i ->
            if (JudgeUtils.judge(mContext)) {
                SPUtil.save(mContext, "tryout", "tryout_key", "1")
                // Uses the same "public/ppt/<folder>/" prefix that initData listed, with the full
                // file name including its extension.
                openPPTMode("public/ppt/$fileName/" + modeArray[i].title, modeArray[i].title)
            }
        }
    }

    private fun openPPTMode(path: String, title: String?) {
        // The dialog cannot be dismissed by tapping outside, so both callbacks cancel it.
        loadDialog.show()
        val okHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl", path)
            .add("_w_userid", MathUtils.getBlueIdInit(mContext))
            .build()
        val request = Request.Builder()
            .post(formBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        // enqueue returns at once and runs the callbacks later on an OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status goes through onFailure, so the dialog is closed and the error
                // is logged the same way as an I/O error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val string = response.body!!.string()
                // Takes the third component of BodyBean as the URL; Gson returns null for empty
                // input, and that case is also sent to onFailure.
                val (_, _, url) = Gson().fromJson(
                    string,
                    BodyBean::class.java
                ) ?: return onFailure(call, IOException("empty body"))
                loadDialog.cancel()
                WebActivity.startActivity(mContext, url, title)
            }
        })
    }

    /**
     * Creates the binding that initClick and initView read.
     */
    override fun getLayoutId(): View {
        viewBinding = ActWordAllLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

}
