package com.selvarex.ppt.beans

/**
 * The viewer service's answer: redirect_url is the page to open. Some callers destructure it, so
 * the properties keep their order.
 */
data class BodyBean(
    var code: Int = 0,
    var openUrl: String = "",
    var redirect_url: String = ""
)
