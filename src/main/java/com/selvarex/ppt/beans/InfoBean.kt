/*
 * Answer of getInfo: the profile's nickname, signature and avatar sit under data.userinfo, each
 * null when absent.
 */
package com.selvarex.ppt.beans

data class InfoBean(
    var code: Int = 0,
    var message: String? = null,
    var data: DataBean? = null
) {
    data class DataBean(var userinfo: UserInfo? = null)
    data class UserInfo(
        var nickname: String? = null,
        var signature: String? = null,
        var avatar: String? = null
    )
}
