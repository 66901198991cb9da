/*
 * Shows and edits the signed-in user's profile: a nickname, a signature and an avatar. It also
 * offers sign-out. initView builds the loading dialog, reads the stored token and wires the click
 * handlers. initData then fetches the profile into the views. Saving takes two steps when a
 * gallery image was picked: uploadHead sends the file, and the value it returns becomes the avatar
 * field of the form passed to uploadData. Without a picked image, uploadData is called directly.
 * imagePath is the state shared between selectImg and saveData. Every request carries the token
 * and runs on the io scheduler, with results delivered on the main thread.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.tools.GlideEngine
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.MainActivity
import com.selvarex.ppt.R
import com.selvarex.ppt.beans.BaseBean
import com.selvarex.ppt.beans.InfoBean
import com.selvarex.ppt.databinding.ActEditMineLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import com.selvarex.ppt.utils.ActivityManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.ToastUtils
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditMineDataActivity : LibBaseActivity() {
    /**
     * Assigned in getLayoutId; as a lateinit, reading it before that call throws.
     */
    private lateinit var viewBinding: ActEditMineLayoutBinding

    override fun getLayoutId(): View {
        viewBinding = ActEditMineLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * initView must run first, because initData reads the token that initView builds.
     */
    override fun onBaseCreate(saveInstance: Bundle?) {
        initView()
        initData()
    }

    companion object {
        /**
         * Starts the screen without extras; everything it shows comes from the stored token and
         * the network.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, EditMineDataActivity::class.java))
        }
    }

    /**
     * Empty until initView runs; afterwards it holds the "Bearer " prefix plus the stored token,
     * and every API call here passes it as is.
     */
    private var token = ""
    lateinit var loadDialog: ZLoadingDialog
    private var uploadHead = ""
    private fun initView() {

        ActivityManager.addActivity(this)
        ImmersionBar.with(this).init()
        setStatusBar()
        // Shown in saveData and cancelled by the upload and save callbacks.
        loadDialog = ZLoadingDialog(mContext)
        loadDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
            .setLoadingColor(Color.BLACK)
            .setHintText("加载中...")
            .setHintTextColor(Color.BLACK)
        loadDialog.setCanceledOnTouchOutside(false)

        token = "Bearer " + SPUtil.getString(mContext, "apptoken", "apptoken_key")
        // Logs only the length, so the token value itself does not reach the log.
        LogUtils.e("token length=${token.length}")
        viewBinding.headClick.setOnClickListener {
            selectImg()
        }
        viewBinding.saveClick.setOnClickListener {
            saveData()
        }
        viewBinding.backClick.setOnClickListener {
            finish()
        }
        viewBinding.logoutClick.setOnClickListener {
            logOut()
        }
    }

    private fun initData() {
        RequestClient.getApiInstance().getInfo(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<InfoBean>() {
                override fun onResult(result: InfoBean) {
                    // A code of 1 means success; both data and userinfo must then be non-null, or
                    // the !! throws inside the callback.
                    if (result.code == 1) {
                        val userinfo = result.data!!.userinfo!!
                        // A null nickname leaves the field empty with a prompt hint, so saveData's
                        // blank check will stop the save until one is typed.
                        if (userinfo.nickname == null) {
                            viewBinding.usernameEdit.hint = "请输入昵称"
                        } else {
                            viewBinding.usernameEdit.setText(userinfo.nickname.toString())
                        }

                        if (userinfo.signature == null) {
                            viewBinding.signatureEdit.hint = "添加签名来介绍一下自己吧"
                        } else {
                            viewBinding.signatureEdit.setText(userinfo.signature.toString())
                        }
                        // A null avatar falls back to the bundled default drawable; either image
                        // is cropped to a circle.
                        Glide.with(mContext)
                            .load(
                                if (userinfo.avatar == null) {
                                    R.drawable.head_def_img
                                } else {
                                    userinfo.avatar.toString()
                                }
                            ).apply(
                                RequestOptions.bitmapTransform(CircleCrop())
                            ).into(viewBinding.headImg)
                    } else {
                        ToastUtil.showShort(mContext, result.message!!)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("message====" + "{" + e.message + "}")
                    ToastUtil.showShort(mContext, "个人信息获取失败.")
                }
            })
    }

    /**
     * Null or blank means no new avatar was picked, and saveData then skips the upload request.
     */
    private var imagePath: String? = null
    private fun selectImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isDisplayCamera(false)
            .isSelectZoomAnim(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    for (i in result) {
                        // Uses realPath from API 29 (Q) on and path before that; the value is
                        // later opened as a File in saveData.
                        imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            i.realPath
                        } else {
                            i.path
                        }
                        // This only previews the pick; nothing is uploaded until save is pressed.
                        Glide.with(mContext).load(imagePath)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(viewBinding.headImg)
                    }
                }

                // Cancelling leaves imagePath unchanged, so an image picked earlier is still
                // uploaded on save.
                override fun onCancel() {

                }
            })
    }

    private fun logOut() {
        RequestClient.getApiInstance().signOut(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<BaseBean>() {
                override fun onResult(result: BaseBean) {
                    if (result.code == 1) {
                        // Clears the stored token and resets pay_status to false. It then closes
                        // the activities registered with ActivityManager, which include this one
                        // (added in initView), and opens MainActivity.
                        SPUtil.save(
                            mContext, "apptoken", "apptoken_key", null
                        )
                        SPUtil.save(
                            mContext, "pay_status", "pay_status_key", false
                        )
                        ActivityManager.exit()
                        MainActivity.startActivity(mContext)
                    } else {
                        ToastUtil.showShort(mContext, result.message!!)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("e========" + e.message)
                    ToastUtil.showShort(mContext, "注销失败,请联系客服")
                }
            })

    }

    private fun saveData() {
        val userName = viewBinding.usernameEdit.text.toString()
        val signature = viewBinding.signatureEdit.text.toString()

        // isBlank rejects whitespace-only input. Both checks run before the dialog is shown, so an
        // early return leaves no dialog open.
        if (userName.isBlank()) {
            ToastUtils.showToast(mContext, "请输入用户名")
            return
        }
        if (signature.isBlank()) {
            ToastUtils.showToast(mContext, "请输入个性签名")
            return
        }
        loadDialog.show()
        // With a picked image, the flow is uploadHead, then setInfo with the avatar. Without one,
        // it is a single setInfo call.
        if (!imagePath.isNullOrBlank()) {
            val file = File(imagePath)
            // The whole file is sent as a form part named "file", keeping its on-disk file name.
            val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            RequestClient.getApiInstance().uploadHead(token, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverResult<BaseBean>() {
                    override fun onResult(result: BaseBean) {
                        if (result.code == 1) {
                            // The data string returned by the upload is sent as the avatar field,
                            // alongside the nickname and signature typed in the fields.
                            val form = FormBody.Builder()
                                .add("avatar", result.data!!)
                                .add("nickname", userName)
                                .add("signature", signature)
                                .build()
                            uploadData(form)
                        } else {
                            ToastUtil.showShort(mContext, result.message!!)
                        }
                        loadDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("message====" + "{" + e.message + "}")
                        ToastUtil.showShort(mContext, "头像上传失败.")
                        loadDialog.cancel()
                    }

                })
        } else {
            // This form has no avatar field, only the two text fields.
            val form = FormBody.Builder()
                .add("nickname", userName)
                .add("signature", signature)
                .build()
            uploadData(form)
        }
    }

    /**
     * Posts the form with the token. Success closes the screen, and a non-1 code shows the server
     * message. The loading dialog is cancelled on every outcome, including errors.
     */
    fun uploadData(form: FormBody) {
        RequestClient.getApiInstance().setInfo(token, form)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<BaseBean>() {
                override fun onResult(result: BaseBean) {
                    if (result.code == 1) {
                        finish()
                    } else {
                        ToastUtil.showShort(mContext, result.message!!)
                    }
                    loadDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("message====" + "{" + e.message + "}")
                    ToastUtil.showShort(mContext, "个人信息修改失败.")
                    loadDialog.cancel()
                }

            })
    }
}
