/*
 * Holds an image path and a name, both empty strings by default.
 */
package com.selvarex.ppt.beans

data class ModelBean(
    var imagePath: String = "",
    var name: String = ""
)
