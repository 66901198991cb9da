/*
 * Answer of getSwitch: a list of entries, each with a version, a pay flag and an ad flag.
 */
package com.selvarex.ppt.beans

data class SwitchBean(
    var code: Int = 0,
    var data: List<DataBean>? = null
) {
    data class DataBean(
        var version: String? = null,
        var pay_switch: Int = 0,
        var ad_switch: Int = 0
    )
}
