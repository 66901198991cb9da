/*
 * Answer of toPay: code and message report the outcome, and data holds the payment fields, each
 * defaulting to empty text.
 */
package com.selvarex.ppt.beans

/**
 * WeChat pay fields, or for Alipay the order string in sign.
 */
data class PayBean(
    var code: Int = 0,
    var message: String? = null,
    var data: DataBean? = null
) {
    data class DataBean(
        var appid: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        var sign: String = ""
    )
}
