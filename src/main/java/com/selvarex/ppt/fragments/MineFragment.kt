/*
 * Builds the profile screen, which shows the signed-in user's name, signature and avatar, and
 * routes each row tap to another screen or action. getLayoutId inflates the binding, viewCreated
 * sets the VIP row's visibility and wires every click handler, and onResume reloads the profile on
 * each return to the screen. The profile request sends the stored token on an IO thread and writes
 * its results to the views on the main thread. Logging out clears the same stored token and pay
 * flag that the request and the VIP check depend on.
 */
package com.selvarex.ppt.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selvarex.lib_base.LibBaseFragment
import com.selvarex.lib_base.tools.ToastUtils
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.MainActivity
import com.selvarex.ppt.R
import com.selvarex.ppt.activitys.DocumentActivity
import com.selvarex.ppt.activitys.EditMineDataActivity
import com.selvarex.ppt.activitys.FeedBackActivity
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.activitys.VersionActivity
import com.selvarex.ppt.beans.InfoBean
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.FrgMineLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import com.selvarex.ppt.utils.ActivityManager
import com.selvarex.ppt.utils.CacheUtils
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.PermissionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineFragment : LibBaseFragment() {
    /**
     * Assigned only in getLayoutId, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FrgMineLayoutBinding
    override fun viewCreated(view: View?, savedInstanceState: Bundle?) {
        // 根据 command 开关决定是否显示 VIP 入口
        val isVip = SPUtil.getBoolean(mContext, "command", "command_key", false)
        // The flag defaults to false when it was never saved, so the VIP row stays hidden; GONE
        // also frees its layout space.
        if (isVip) {
            viewBinding.vipClick.visibility = View.VISIBLE
        } else {
            viewBinding.vipClick.visibility = View.GONE
        }
        initClick()
    }

    private fun initClick() {
        viewBinding.run {
            // The name and signature rows open the same edit screen, and the onResume refresh
            // shows any edits when the user comes back.
            mineNameTv.setOnClickListener {
                EditMineDataActivity.startActivity(mContext)
            }
            signatureTv.setOnClickListener {
                EditMineDataActivity.startActivity(mContext)
            }
            vipClick.setOnClickListener {
                val status = JudgeUtils.payJudge(mContext)
                // When payJudge returns true, the user is told they are already VIP; when it
                // returns false, this handler does nothing more.
                if (status) {
                    ToastUtil.showShort(mContext, "您已经是VIP了，请勿重复购买")
                }
            }
            outClick.setOnClickListener {
                //清除登录和支付状态
                SPUtil.save(mContext, "apptoken", "apptoken_key", null)
                SPUtil.save(mContext, "pay_status", "pay_status_key", false)
                ActivityManager.exit()
                MainActivity.startActivity(mContext)
            }
            myFileClick.setOnClickListener {
                // The document screen opens only when the check returns true; otherwise the user
                // must tap again after granting permission.
                if (PermissionUtils.checkAndRequestPermissions(
                        requireActivity(),
                        Constants.notCameraPermissions
                    )
                ) {
                    DocumentActivity.startActivity(mContext)
                }
            }
            clearClick.setOnClickListener {
                CacheUtils.cleanInternalCache(mContext)
                ToastUtil.showShort(mContext, "清理成功")
            }
            aboutUsClick.setOnClickListener {
                VersionActivity.startActivity(mContext)
            }
            feedbackClick.setOnClickListener {
                FeedBackActivity.startActivity(mContext)
            }
            encourageClick.setOnClickListener {
                // Passes this app's own package with an empty store package, so no particular
                // market app is forced.
                startPackageName(mContext, "com.selvarex.ppt", "")
            }
            privacyClick.setOnClickListener {
                PrivacyActivity.startActivity(mContext, 0)
            }
        }
    }

    override fun getLayoutId(): View {
        viewBinding = FrgMineLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    private fun initData() {
        // If no token is stored, the string template sends the text "Bearer null".
        val token = SPUtil.getString(mContext, "apptoken", "apptoken_key")
        RequestClient.getApiInstance()
            .getInfo("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<InfoBean>() {
                override fun onResult(result: InfoBean) {
                    // A code of 1 is treated as success; the !! operators throw if data or
                    // userinfo is missing from that response.
                    if (result.code == 1) {
                        val info = result.data!!.userinfo!!
                        viewBinding.mineNameTv.text =
                            if (info.nickname == null) "神秘人2349" else info.nickname.toString()
                        viewBinding.signatureTv.text =
                            if (info.signature == null) "添加签名来介绍一下自己吧" else info.signature.toString()
                        LogUtils.e("info.avatar==" + info.avatar)
                        // Loads either the bundled default drawable or the avatar URL string, and
                        // crops the image to a circle.
                        Glide.with(mContext).load(if (info.avatar == null) R.drawable.head_def_img else info.avatar.toString())
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(viewBinding.mineHeadImg)
                    } else {
                        ToastUtils.showToast(mContext, result.message!!)
                    }
                }

                override fun onError(e: Throwable) {
                    // Network and parsing failures end up here, and the user sees only a generic
                    // failure toast.
                    LogUtils.e("message====" + "{" + e.message + "}")
                    ToastUtils.showToast(mContext, "个人信息获取失败.")
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Sends a new request on every resume, and the returned subscription is not kept.
        initData()
    }

    /**
     * 启动另外的app
     *
     * @param context
     * @param appPkg    要启动另外的app 包名
     * @param marketPkg app的市场包名
     */
    private fun startPackageName(context: Context, appPkg: String, marketPkg: String) {
        try {
            // An empty package name returns without doing anything.
            if (TextUtils.isEmpty(appPkg)) return
            val uri: Uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                // 如果没有市场包名，则系统会弹出市场的列表框让用户自己选择
                intent.setPackage(marketPkg)
            }
            // With NEW_TASK, the start still works when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // This also catches the case where no app can handle the market URI; the error is only
            // printed.
            e.printStackTrace()
        }
    }

}
