/*
 * Shows the user's cloud-stored presentation files in a pull-to-refresh list, with delete and
 * download actions for each row. The listing is fetched under a prefix derived from the device,
 * filtered to names containing ".ppt", and shown in place of an empty layout when any remain. Each
 * row's edit button opens a bottom dialog: delete removes the remote object and reloads, while
 * download saves into the output folder off the main thread, registers the file with the media
 * scanner and reports through a toast. A single loading dialog stays up for the whole download.
 */
package com.selvarex.ppt.activitys

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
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
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentActivity : LibBaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DocumentActivity::class.java))
        }
    }

    private lateinit var viewBinding: ActDocumentLayoutBinding

    private lateinit var userFileAdapter: RecyclerAdapter<String>
    /**
     * Backing list shared with the adapter by reference; it is only changed on the main thread,
     * then followed by a notifyDataSetChanged call.
     */
    private val userFileList = ArrayList<String>()
    /**
     * Created once in initView and reused for every download; touches outside the dialog do not
     * close it.
     */
    private var loadDialog: Dialog? = null

    override fun getLayoutId(): View {
        viewBinding = ActDocumentLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must run first, because initData reads the lateinit adapter and binding and would
     * throw if they were unset.
     */
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.backClick.setOnClickListener {
            finish()
        }
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        loadDialog!!.setCanceledOnTouchOutside(false)

        userFileAdapter =
            object : RecyclerAdapter<String>(
                userFileList
            ) {
                override fun getLayoutIdType(viewType: Int): Int =
                    R.layout.adapter_collect

                override fun bindData(
                    holder: RecyclerViewHolder,
                    item: String,
                    position: Int
                ) {
                    // The row label is the last path segment, so "user/abc/report.pptx" shows as
                    // "report.pptx"; a path with no slash shows whole.
                    val split = item.split("/")
                    holder.setText(R.id.item_name, split[split.size - 1])
                    val editView: View = holder.findViewById(R.id.edit_click)
                    editView.setOnClickListener {
                        val editDialog = PopUpDialog.btmMatchLog(
                            mContext,
                            R.layout.operation_layout,
                            Gravity.BOTTOM
                        )
                        editDialog.show()
                        editDialog.findViewById<View>(R.id.close_click).setOnClickListener {
                            editDialog.dismiss()
                        }
                        editDialog.findViewById<View>(R.id.delete_click).setOnClickListener {
                            LogUtils.e(item)
                            // The delete runs on the click's main thread, and only a successful
                            // result reloads the list.
                            if (OSSClouds(mContext).deleteFile(item)) {
                                initData()
                                viewBinding.refresh.autoRefresh()
                            }
                            editDialog.dismiss()
                        }
                        editDialog.findViewById<View>(R.id.download_click).setOnClickListener {
                            // The options dialog closes before the loading dialog opens, so the
                            // two never overlap.
                            editDialog.dismiss()
                            loadDialog!!.show()
                            lifecycleScope.launch {
                                val file = File(Constants.outPutPath)
                                //判断文件夹是否存在
                                if (!file.isDirectory) {
                                    // mkdir creates only the last folder level, so the parent of
                                    // outPutPath must already exist.
                                    file.mkdir()
                                }
                                delay(1000)
                                val split = item.split("/")
                                // Runs on the IO dispatcher and returns whether the object was
                                // saved as outPutPath + "/" + its last segment.
                                val isDownload = withContext(Dispatchers.IO) {
                                    OSSClouds(mContext).download(item, Constants.outPutPath + "/" + split[split.size - 1])
                                }

                                if (isDownload) {
                                    // The new file is scanned once it exists.
                                    MediaScannerConnection.scanFile(
                                        mContext, arrayOf(file.absolutePath + "/" + split[split.size - 1]), null, null
                                    )
                                    ToastUtil.showShort(
                                        mContext,
                                        "已保存至" + Constants.outPutPath
                                    )
                                } else {
                                    ToastUtil.showShort(
                                        mContext,
                                        "下载失败，请稍候再试"
                                    )
                                }
                                // Reached after either outcome, so the loading dialog closes
                                // whether or not the save succeeded.
                                loadDialog!!.dismiss()
                            }
                        }
                    }
                }
            }

        RecyUtils.setRyLayoutManagerVer(viewBinding.recyclerView, mContext)
        viewBinding.recyclerView.adapter = userFileAdapter
        // finishRefresh runs right away, because initData only launches a coroutine; the list
        // fills in later when that coroutine finishes.
        viewBinding.refresh.setOnRefreshListener {
            userFileList.clear()
            initData()
            it.finishRefresh()
        }
    }

    // The listing is a network call, so it runs on the IO dispatcher; the list and views change
    // on the main thread.
    private fun initData() = lifecycleScope.launch(Dispatchers.IO) {
        // The prefix is "user/" plus the id from MathUtils, so each device lists only its own
        // folder.
        val list = OSSClouds(mContext).obtainList(
            "user/" + MathUtils.getBlueId(mContext)
        )
        withContext(Dispatchers.Main) {
            userFileList.clear()
            LogUtils.e("titleList==========" + list.size)
            for (i in list) {
                // A ".pptx" name already contains ".ppt", so both forms pass through the first
                // test.
                if (i.contains(".ppt") || i.contains(".pptx")) {
                    userFileList.add(i)
                }
            }
            userFileAdapter.notifyDataSetChanged()
            // With one or more files the list is shown; with none, only the empty layout is
            // visible.
            if (userFileList.size >= 1) {
                viewBinding.nullLayout.visibility = View.GONE
                viewBinding.refresh.visibility = View.VISIBLE
            } else {
                viewBinding.nullLayout.visibility = View.VISIBLE
                viewBinding.refresh.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the screen returns, so the list jumps to the top and refreshes
        // through the listener set in initView.
        viewBinding.recyclerView.smoothScrollToPosition(0)
        viewBinding.refresh.autoRefresh()
    }
}
