/*
 * Shows a grid of PPT templates listed from an OSS folder, and opens a chosen template, a blank
 * new deck or a user-picked local file in WebActivity. Every open path sends the same form POST
 * with an OSS object path and the user id, then reads redirect_url from the JSON reply. Listing
 * runs on the IO dispatcher and pairs each .ppt/.pptx name with a cover through OSSClouds.coverOf,
 * then fills the adapter on the main thread. Imported files are read through the ContentResolver
 * and uploaded under a per-user path on a worker thread, and that path is stored in path before
 * openPPT sends it. The shared loadDialog is shown before each load or request and closed by the
 * matching completion or failure callback.
 */
package com.selvarex.ppt.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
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
import com.selvarex.lib_base.utils.ToastUtil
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RecommendFrg : LibBaseFragment() {
    /**
     * Folder segment under public/ppt/, used both to list templates and to build an opened
     * template's path, so both always refer to the same folder.
     */
    private var fileName = "推荐"
    /**
     * Assigned only after a successful upload and read by openPPT, so it must be set before
     * openPPT runs; the upload thread's UI callback does it in that order.
     */
    private var path = ""
    /**
     * Temporary image URLs collected while listing, matched to ppt names when the beans are built;
     * cleared at the start of each initData.
     */
    private val ossImgList = arrayListOf<String>()
    /**
     * Bare .ppt/.pptx file names from the listing, in listing order; one bean is built per entry.
     */
    private val ossNameList = arrayListOf<String>()
    /**
     * The adapter is built on this same list instance, so initData changes it in place rather than
     * replacing it.
     */
    private var dataArray = arrayListOf<ModeBean>()
    private lateinit var viewBinding: FrgViewpagerLayoutBinding
    lateinit var dataAdapter: RecyclerAdapter<ModeBean>

    /**
     * Created in initView; the methods that call it with !! rely on initView having run first.
     */
    var loadDialog: Dialog? = null

    override fun getLayoutId(): View {
        viewBinding = FrgViewpagerLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Order matters: initView creates loadDialog and dataAdapter, which initData then uses through
     * !! and lateinit.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData(fileName)
        initClick()
    }

    private fun initView() {
        viewBinding.createClick.visibility = View.VISIBLE
        viewBinding.inputClick.visibility = View.VISIBLE

        // The free-text views show only when the stored boolean is true; an unset value reads as
        // false and hides them.
        if (SPUtil.getBoolean(
                mContext, "command", "command_key", false
            )
        ) {
            viewBinding.freeText.visibility = View.VISIBLE
            viewBinding.freeText2.visibility = View.VISIBLE
        } else {
            viewBinding.freeText.visibility = View.GONE
            viewBinding.freeText2.visibility = View.GONE
        }

        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)

        dataAdapter = object : RecyclerAdapter<ModeBean>(dataArray) {
            override fun getLayoutIdType(viewType: Int): Int {
                return R.layout.adapter_img
            }

            override fun bindData(holder: RecyclerViewHolder, item: ModeBean, position: Int) {
                val adapterImg = holder.findViewById<RoundedImageView>(R.id.adapterImg)
                // 通过Glide框架加载图片
                Glide.with(mContext).load(item.cover).into(adapterImg)
            }
        }
        RecyUtils.setRyLaSpanCount(viewBinding.recyclerView, mContext, 2)
        viewBinding.recyclerView.adapter = dataAdapter

        // The click does nothing unless the permission check and payJudge both return true. The
        // path joins folder and title, e.g. fileName "X" and title "a.pptx" give
        // public/ppt/X/a.pptx.
        dataAdapter.setOnItemClickListener { view, position ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(), Constants.notCameraPermissions
                )
            ) {

                val payJud = JudgeUtils.payJudge(mContext)
                if (payJud) {

                    // Sets the same tryout flag that openPPT sets, before the request is sent.
                    SPUtil.save(mContext, "tryout", "tryout_key", "1")
                    openPPTMode("public/ppt/$fileName/${dataArray[position].title}", dataArray[position].title)
                }

            }
        }
    }

    private fun initData(fileInfo: String) {
        // Clearing first keeps a repeated call from appending duplicate entries.
        dataArray.clear()
        ossNameList.clear()
        ossImgList.clear()
        loadDialog!!.show()
        lifecycleScope.launch(Dispatchers.IO) {
            // 获取当前文件夹下的所有，包含文件及文件夹
            val contentList = OSSClouds(mContext).obtainList("public/ppt/$fileInfo")
            val list = contentList.toMutableList()
            for (i in list.indices){
                // Takes the segment after the last "/": "public/ppt/X/a.png" gives "a.png", while
                // a folder key such as "public/ppt/X/sub/" gives an empty name and is skipped.
                val split = list[i].split("/")
                val name = split[split.size-1]
                if (!TextUtils.isEmpty(name)){

                    // 过滤出 ppt 文件
                    if (name.endsWith(".ppt") || name.endsWith(".pptx")){
                        ossNameList.add(name)
                    }
                    // 过滤出 图片
                    if (list[i].contains("jpg") || list[i].contains("jpeg") || list[i].contains("png")){
                        val ossTemporary =
                            OSSClouds(mContext).obtainTemporary(list[i])
                        ossImgList.add(ossTemporary)
                    }

                }
            }
            // 合并两个数组: each ppt takes the image of the same name, if it has one
            val beans = ArrayList<ModeBean>()
            // Images whose name matches no ppt are never used; the cover for each name comes
            // wholly from coverOf.
            for (k in ossNameList.indices){

                val bean = ModeBean().apply {
                    title = ossNameList[k]
                    cover = OSSClouds.coverOf(ossImgList, ossNameList[k])
                }
                beans.add(bean)
            }

            // The dialog, adapter and its list are touched only on the main thread; the lists are
            // filled on the IO dispatcher before this hop.
            lifecycleScope.launch(Dispatchers.Main) {
                // Runs on the main thread, after all beans were built off it.
                dataArray.addAll(beans)

                // 关闭加载框
                loadDialog!!.cancel()
                // A full refresh, since the whole list content was replaced.
                dataAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun initClick() {

        viewBinding.createClick.setOnClickListener {
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(), Constants.notCameraPermissions
                )
            ) {
                createPPT()
            }
        }
        viewBinding.inputClick.setOnClickListener {
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(), Constants.notCameraPermissions
                )
            ) {
                // 选择 PPT
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type may be picked; the PPT name check happens in onActivityResult.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) // 是否可以多选
                intent.addCategory(Intent.CATEGORY_OPENABLE) // 添加一个 Category
                // onActivityResult does not check this request code, so every result this fragment
                // receives is handled as a file pick.
                startActivityForResult(intent, 1) // 开始 Activity 并返回
            }
        }

    }

    /**
     * 打开ppt 模板
     */
    private fun openPPTMode(path:String, title: String) {

        LogUtils.e("path=====$path")
        loadDialog?.show()
        // A new client is built for each request; the same pattern repeats in createPPT and
        // openPPT.
        val okHttpClient: OkHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl",path)
            .add("_w_userid",MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(formBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        // The callbacks run on an OkHttp worker thread once the request finishes or fails.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx replies go through onFailure, so the dialog closes the same way as on a
                // network error.
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val res = response.body!!.string()
                // Gson returns null for an empty body string; that case is also sent to onFailure
                // instead of reading redirect_url.
                val redirectUrl = (Gson().fromJson(res, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))).redirect_url
                loadDialog?.cancel()
                LogUtils.e("redirect_url========$redirectUrl")
                WebActivity.startActivity(mContext, redirectUrl, title)
            }
        })
    }

    /**
     * 创建PPT，新建模板
     */
    private fun createPPT() {
        // Unlike openPPTMode, this sends a fixed blank template path and opens it under a fixed
        // title.
        loadDialog!!.show()

        val okHttpClient: OkHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl","public/ppt_empty.pptx")
            .add("_w_userid",MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(formBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val res = response.body!!.string()
                val bodyBean = Gson().fromJson(res, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))
                loadDialog!!.cancel()
                WebActivity.startActivity(mContext, bodyBean.redirect_url, "新建PPT")
            }
        })
    }

    /**
     * 通过onActivityResult方法接收Intent回传的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("22222222222222222222")
        // Cancelling the picker shows a toast; an OK result with no data Uri does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data?.data != null) {
                try {
                    val fileKey = data.data//文件Uri
                    // File is built from the file's display name (a document Uri's path may be an
                    // opaque id), or else the Uri path, only to take its last segment as the
                    // upload name; the bytes are read through the ContentResolver.
                    val file = File(mContext.contentResolver.query(fileKey!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: fileKey.path!!)
                    // Case-sensitive substring checks on that name; "PPTX" and "pptx" already
                    // match "PPT" and "ppt".
                    if (file.name.contains("PPT") || file.name.contains("PPTX") || file.name.contains("ppt") || file.name.contains(
                            "pptx"
                        )
                    ) {

                        // Reading and uploading block, so they run on a plain thread; results
                        // return through runOnUiThread, and a detached fragment (null activity)
                        // drops them.
                        Thread {
                            try {

                                val resolver = mContext.contentResolver
                                //用户选择的文件的输入流
                                val inputStream = resolver.openInputStream(fileKey)!!
                                // E.g. user id "u1" and file "deck.pptx" give user/u1/deck.pptx,
                                // which openPPT later sends as ossFileUrl.
                                val ossPath = "user/${MathUtils.getBlueId(mContext)}/${file.name}"
                                val upLoading = OSSClouds(mContext).upLoading(ossPath,
                                    inputStream.use { toByteArray(it) }
                                )

                                // A false upload result ends the flow quietly, with no message and
                                // no request.
                                if (upLoading) {
                                    activity?.runOnUiThread {
                                        path = ossPath
                                        openPPT(file.name)
                                    }
                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }.start()

                    } else {
                        ToastUtil.showShort(mContext, "请选择PPT文件")
                    }

                } catch (e: Exception) {

                }

            }
        } else {
            ToastUtil.showShort(mContext, "请选择文件")
        }
    }

    /**
     * Sends the uploaded path from the path field; the title shown is the picked file's name.
     */
    private fun openPPT(title:String) {
        loadDialog!!.show()
        SPUtil.save(mContext, "tryout", "tryout_key", "1")
        val okHttpClient: OkHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("ossFileUrl",path)
            .add("_w_userid",MathUtils.getBlueId(mContext))
            .build()
        val request: Request = Request.Builder()
            .post(formBody)
            .url("https://ppt-service.example/wps/v1/3rd/file/getUrl")
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("请求失败....+ e===" + e.message)
                loadDialog?.cancel()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
                val res = response.body!!.string()
                LogUtils.e("res=========$res")
                val redirectUrl = (Gson().fromJson(res, BodyBean::class.java) ?: return onFailure(call, IOException("empty body"))).redirect_url
                // Closes the dialog only after a parsed reply; failures close it in onFailure.
                loadDialog!!.dismiss()
                WebActivity.startActivity(mContext, redirectUrl, title)
            }
        })
    }

    /**
     * 流转字节流
     */
    @Throws(IOException::class)
    fun toByteArray(input: InputStream): ByteArray {
        // Copies the stream in 4096-byte chunks until read returns -1, so the whole file is held
        // in memory; the caller's use block closes the stream.
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var n: Int
        // read returns how many bytes it filled, and only that many are written, so a short last
        // chunk leaves no stale bytes.
        while (-1 != input.read(buffer).also { n = it }) {
            output.write(buffer, 0, n)
        }
        return output.toByteArray()
    }

}
