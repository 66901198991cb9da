package com.selvarex.ppt.beans

/**
 * Answer of queryVip and queryOrder: data is true when paid.
 */
data class OrderVipBean(
    var code: Int = 0,
    var data: Boolean? = null
)
