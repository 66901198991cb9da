/*
 * Answer of login: data carries the session token and userinfo.uuid of the account.
 */
package com.selvarex.ppt.beans

data class LoginBean(
    var code: Int = 0,
    var message: String? = null,
    var data: DataBean? = null
) {
    data class DataBean(var token: String = "", var userinfo: UserInfo? = null)
    data class UserInfo(var uuid: String? = null)
}
