/*
 * Answer of toPayOrder: the order number sits at data.order_no.
 */
package com.selvarex.ppt.beans

data class OrderBean(
    var code: Int = 0,
    var message: String? = null,
    var data: DataBean? = null
) {
    data class DataBean(var order_no: String? = null)
}
