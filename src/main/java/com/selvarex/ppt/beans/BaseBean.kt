package com.selvarex.ppt.beans

/**
 * Plain backend answer; data holds the uploaded avatar's URL for uploadHead.
 */
data class BaseBean(
    var code: Int = 0,
    var message: String? = null,
    var data: String? = null
)
