/*
 * Shows the PowerPoint files in the user's cloud folder as a refreshable list and lets each one be
 * deleted or downloaded. initView builds the adapter over the shared userFileList and sets up
 * pull-to-refresh. It must run before initData, because initData notifies that adapter. initData
 * lists the folder through OSSClouds, filters the names into userFileList and switches between the
 * list and the empty layout. onResume starts an automatic refresh, so the list reloads whenever
 * the fragment comes back to the foreground.
 */
package com.selvarex.ppt.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.selvarex.lib_base.LibBaseFragment
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.ActDocumentLayoutBinding
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import com.selvarex.ppt.utils.RecyUtils
import com.selvarex.ppt.utils.baserecycler.RecyclerAdapter
import com.selvarex.ppt.utils.baserecycler.RecyclerViewHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DocumentFragment : LibBaseFragment() {
    private lateinit var viewBinding: ActDocumentLayoutBinding
    /**
     * Progress dialog shown while a download runs; created once in initView and not cancelable by
     * touching outside it.
     */
    private lateinit var loadDialog:Dialog

    /**
     * Backing list that userFileAdapter holds by reference; it is changed on the main thread
     * before the adapter is notified.
     */
    private val userFileList: MutableList<String> = ArrayList()
    private lateinit var userFileAdapter: RecyclerAdapter<String>
    /**
     * initView must come first: it creates userFileAdapter, which initData's main-thread block
     * uses.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    override fun getLayoutId(): View {
        viewBinding = ActDocumentLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    // The listing is a network call, so it runs on the IO dispatcher; the list and views change
    // on the main thread.
    private fun initData() = lifecycleScope.launch(Dispatchers.IO) {
        // The listing prefix is "user/" plus the value from MathUtils.getBlueIdInit for this
        // context.
        val list = OSSClouds(mContext).obtainList("user/" + MathUtils.getBlueIdInit(mContext))
        withContext(Dispatchers.Main) {
            userFileList.clear()
            // Keep only PowerPoint files from the user's cloud folder
            for (item in list) {
                if (item.contains(".ppt") || item.contains(".pptx")) {
                    userFileList.add(item)
                }
            }
            userFileAdapter.notifyDataSetChanged()
            // An empty result replaces the refresh layout with nullLayout; the refresh layout
            // becomes visible again only when a later load finds files.
            if (userFileList.size < 1) {
                viewBinding.nullLayout.visibility = View.VISIBLE
                viewBinding.refresh.visibility = View.GONE
            } else {
                viewBinding.nullLayout.visibility = View.GONE
                viewBinding.refresh.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        loadDialog.setCanceledOnTouchOutside(false)

        userFileAdapter = object : RecyclerAdapter<String>(userFileList) {
            override fun bindData(holder: RecyclerViewHolder, item: String, position: Int) {
                // For an entry such as "a/b/deck.pptx", the last segment "deck.pptx" is shown as
                // the name and reused as the download file name.
                val split = item.split("/")
                holder.setText(R.id.item_name, split[split.size - 1])
                holder.findViewById<View>(R.id.edit_click)
                    .setOnClickListener {
                        // A new bottom dialog is built on each click, so its listeners capture
                        // this row's item and split.
                        val dialog = PopUpDialog.btmMatchLog(
                            mContext,
                            R.layout.operation_layout,
                            Gravity.BOTTOM
                        )
                        dialog.show()
                        dialog.findViewById<View>(R.id.close_click).setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.findViewById<View>(R.id.delete_click).setOnClickListener {
                            LogUtils.e(item)
                            val flag = OSSClouds(mContext).deleteFile(item)
                            // On success the list reloads twice: once directly and once through
                            // autoRefresh, whose listener calls initData. On failure the dialog
                            // just closes.
                            if (flag){
                                initData()
                                viewBinding.refresh.autoRefresh()
                            }

                            dialog.dismiss()
                        }
                        dialog.findViewById<View>(R.id.download_click).setOnClickListener {
                            loadDialog.show()
                            // The download runs on a plain background thread. The result toast and
                            // the closing of loadDialog are posted back to the UI thread.
                            Thread {
                                // Creates the output directory if it is absent, so the file can be
                                // written to outPutPath plus "/" plus the name.
                                val file = File(Constants.outPutPath)
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                val flag = OSSClouds(mContext).download(
                                    item,
                                    Constants.outPutPath + "/" + split[split.size - 1]
                                )
                                // If the fragment is no longer attached, activity is null and this
                                // block is skipped, so neither the toast nor the dismiss runs.
                                activity?.runOnUiThread {
                                    if (flag) {
                                        ToastUtil.showShort(mContext, "已保存至" + Constants.outPutPath)
                                    } else {
                                        ToastUtil.showShort(mContext, "下载失败，请稍候再试")
                                    }
                                    loadDialog.dismiss()
                                }
                            }.start()
                            dialog.dismiss()
                        }
                    }
            }

            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_collect
            }
        }
        RecyUtils.setRyLayoutManagerVer(viewBinding.recyclerView, mContext)
        viewBinding.recyclerView.adapter = userFileAdapter
        // Pull-to-refresh clears the list right away and ends the refresh animation at once, while
        // the listing loads in the background.
        viewBinding.refresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            userFileList.clear()
            initData()
            refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top and starts a refresh. That fires the listener above and reloads
        // the folder.
        viewBinding.recyclerView.smoothScrollToPosition(0)
        viewBinding.refresh.autoRefresh()
    }
}
