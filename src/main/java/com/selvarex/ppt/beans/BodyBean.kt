package com.selvarex.ppt.beans

/**
 * The viewer service's answer. redirect_url must stay the third property: callers read component3().
 */
data class BodyBean(
    var code: Int = 0,
    var openUrl: String = "",
    var redirect_url: String = ""
)
