/*
 * Gates paid actions on flags kept in SharedPreferences. judge lets the first trial through.
 * payJudge decides from the pay flag, the paid flag and the stored token, and sends a blocked user
 * to log in or to pay.
 */
package com.selvarex.ppt.utils

import android.content.Context
import android.text.TextUtils
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.PayActivity
import com.selvarex.ppt.activitys.login.LoginActivity

object JudgeUtils {
    /**
     * The purchase check. With the pay flag "command" on and the account not paid ("pay_status"),
     * it opens the login screen when no token is kept, else the pay screen, and answers false.
     * Otherwise it answers true.
     */
    fun payJudge(context: Context): Boolean {
        // Missing flags read as false, so with no pay flag stored every action is allowed.
        val payOn = SPUtil.getBoolean(context, "command", "command_key", false)
        if (payOn && !SPUtil.getBoolean(context, "pay_status", "pay_status_key", false)) {
            // An empty stored token, as when none was ever saved, sends the user to the login
            // screen first.
            if (TextUtils.isEmpty(SPUtil.getString(context, "apptoken", "apptoken_key"))) {
                LoginActivity.startActivity(context)
            } else {
                PayActivity.startActivity(context)
            }
            return false
        }
        return true
    }

    /**
     * The trial check: passes while no deck has been opened yet ("tryout" is not "1"; every
     * opening stores it), then only through the purchase check.
     */
    fun judge(context: Context): Boolean =
        SPUtil.getString(context, "tryout", "tryout_key") != "1" || payJudge(context)
}
