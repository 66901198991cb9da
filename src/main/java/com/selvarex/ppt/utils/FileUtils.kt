/*
 * Walks the folder tree top-down. The extension test ignores case, so "Deck.PPTX" matches, and a
 * missing folder gives an empty list.
 */
package com.selvarex.ppt.utils

import java.io.File

object FileUtils {
    /** The absolute paths of the PowerPoint files (.ppt, .pptx) anywhere under dirPath. */
    fun getAllFiles(dirPath: String): List<String> =
        File(dirPath).walk()
            .filter { it.isFile && it.extension.lowercase() in setOf("ppt", "pptx") }
            .map { it.absolutePath }
            .toList()
}
