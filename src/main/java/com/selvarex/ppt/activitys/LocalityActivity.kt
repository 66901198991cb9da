/*
 * Lists file paths found under external storage in a pull-to-refresh list and, when a row is
 * tapped, uploads that file and opens it through a web page. onBaseCreate runs initView, initClick
 * and initData in that order, because initClick needs the adapter built in initView. The storage
 * scan and the upload run on plain threads and return their results through runOnUiThread.
 * localArray is shared by the adapter and the tap handler, and it is cleared and refilled only on
 * the UI thread. One loading dialog is reused: it covers the first scan and each tap, and it
 * closes when the scan or the open request ends.
 */
package com.selvarex.ppt.activitys

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.R
import com.selvarex.ppt.beans.BodyBean
import com.selvarex.ppt.databinding.ActLocalityLayoutBinding
import com.selvarex.ppt.utils.FileUtils
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LocalityActivity : LibBaseActivity() {
    /**
     * Created in initView and later read with !!, so initView must run before any click or scan
     * callback.
     */
    private var loadDialog: Dialog? = null
    /**
     * Holds the file paths that the adapter shows directly as each row's text; a row's position
     * indexes into it.
     */
    private val localArray = ArrayList<String>()

    private lateinit var localAdapter: RecyclerAdapter<String>
    /**
     * Set in getLayoutId; every view access below reads it.
     */
    private lateinit var viewBinding: ActLocalityLayoutBinding

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        initView()
        initClick()
        initData()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, LocalityActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        // Shown at once and not closable by an outside tap, so it covers the first scan until the
        // initData callback dismisses it.
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER).apply {
            setCanceledOnTouchOutside(false)
            show()
        }
        localAdapter = object : RecyclerAdapter<String>(localArray) {
            override fun getLayoutIdType(viewType: Int) = R.layout.adapter_collect

            override fun bindData(
                holder: RecyclerViewHolder,
                item: String,
                position: Int
            ) {
                val editClick = holder.findViewById<LinearLayout>(R.id.edit_click)
                // The shared row layout has an edit button, which is hidden here.
                editClick.visibility = View.GONE
                holder.setText(R.id.item_name, item)
            }
        }

        RecyUtils.setRyLayoutManagerVer(viewBinding.recyclerView, mContext)
        viewBinding.recyclerView.adapter = localAdapter
    }

    private fun initClick() {
        viewBinding.backClick.setOnClickListener { finish() }
        viewBinding.refresh.setOnRefreshListener {
            initData()
            // The spinner stops at once, before the background scan ends; the list updates later,
            // when the scan finishes.
            it.finishRefresh()
        }
        localAdapter.setOnItemClickListener { view, position ->
            loadDialog!!.show()
            // For example, if getBlueIdInit returns "abc", tapping /x/a.pptx uploads to
            // "user/abc/a.pptx".
            val uId = "user/" + MathUtils.getBlueIdInit(mContext)
            Thread {
                // The tapped file goes to the user's folder, then opens from there, as an import does.
                val file = File(localArray[position])
                val ossPath = "$uId/${file.name}"
                // The whole file is read into memory, and upLoading blocks this thread, returning
                // whether the upload succeeded.
                val upLoading = OSSClouds(mContext).upLoading(ossPath, file.readBytes())
                runOnUiThread {
                    // On failure only the dialog closes; no message is shown.
                    if (upLoading) openPPT(ossPath, file.name) else loadDialog!!.dismiss()
                }
            }.start()
        }
    }

    private fun initData() {
        localArray.clear()
        Thread {
            val allFiles = FileUtils.getAllFiles(Environment.getExternalStorageDirectory().toString())
            runOnUiThread {
                loadDialog!!.dismiss()
                // A non-empty result shows the list; an empty one swaps in the no-data view.
                if (allFiles.size >= 1) {
                    viewBinding.notDataLl.visibility = View.GONE
                    viewBinding.refresh.visibility = View.VISIBLE
                    // A second refresh may have run meanwhile: its rows are replaced, not added to.
                    localArray.clear()
                    localArray.addAll(allFiles)
                    localAdapter.notifyDataSetChanged()
                } else {
                    viewBinding.notDataLl.visibility = View.VISIBLE
                    viewBinding.refresh.visibility = View.GONE
                }
            }
        }.start()
    }

    private fun openPPT(pptUrl: String,pptName: String) {
        val client = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl", pptUrl)
            .add("_w_userid",MathUtils.getBlueIdInit(mContext))
            .build()
        val request = Request.Builder()
            .post(formBody)
            .url("https://api.example/wps/v1/3rd/file/getUrl")
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog!!.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx reply goes through onFailure, so the dialog closes the same way as for
                // a network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val json = response.body!!.string()
                // Gson returns null for an empty body, which is also treated as a failure.
                val bodyData = Gson().fromJson(json, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog!!.cancel()
                // The deck opens only when JudgeUtils.judge returns true.
                if (JudgeUtils.judge(mContext)) {
                    WebActivity.startActivity(mContext, bodyData.redirect_url, pptName)
                }
            }
        })
    }

    override fun getLayoutId(): View {
        // Inflates the binding and gives its root to the base class as the screen's content.
        viewBinding = ActLocalityLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
}
