package com.selvarex.ppt.beans

/**
 * A template deck: its file name and its preview image URL.
 */
data class ModeBean(
    var title: String = "",
    var cover: String = ""
)
