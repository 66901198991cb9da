/*
 * Installs a layout manager on a RecyclerView, either a grid with the given number of columns or a
 * top-to-bottom list that is not reversed; each call replaces whatever layout manager the view had
 * before.
 */
package com.selvarex.ppt.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyUtils {
    /** A grid of spanCount columns. */
    fun setRyLaSpanCount(recyclerView: RecyclerView, context: Context, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    }

    /** A vertical list. */
    fun setRyLayoutManagerVer(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
