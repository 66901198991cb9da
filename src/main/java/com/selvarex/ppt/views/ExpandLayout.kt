/*
 * Measures its children at their full height and remembers that height, then reports a smaller
 * height of its own so the panel shows only the top. The reported height is targetHeight for the
 * current state, or animatedHeight while a ValueAnimator moves it from the current height to the
 * new target, asking for a layout on each frame. initExpand changes the state at once; expand and
 * collapse animate.
 */
package com.selvarex.ppt.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A panel that folds its content open and shut by animating its own height: open it is as tall as
 * its content, folded it keeps only the top part, the fold height given to initExpand.
 */
class ExpandLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Starts open, so before initExpand the panel is as tall as its content.
     */
    private var isExpand = true
    private var foldHeight = 0
    private var animDuration = 300L
    private var contentHeight = 0
    /** The height while an animation runs, -1 otherwise. */
    private var animatedHeight = -1

    /** Sets the state without animation; foldHeight is in dp. */
    fun initExpand(isExpand: Boolean, foldHeight: Int) {
        this.isExpand = isExpand
        // Converts dp to pixels, truncated: 80 dp at density 2.0 gives 160 px, at 1.5 gives 120
        // px.
        this.foldHeight = (foldHeight * resources.displayMetrics.density).toInt()
        requestLayout()
    }

    fun setAnimationDuration(duration: Long) {
        animDuration = duration
    }

    fun expand() = animateTo(true)

    fun collapse() = animateTo(false)

    /**
     * The folded height never exceeds the content: with a 160 px fold and 100 px of content the
     * folded panel is 100 px, so folding never makes it grow.
     */
    private fun targetHeight() = if (isExpand) contentHeight else minOf(foldHeight, contentHeight)

    private fun animateTo(expand: Boolean) {
        // Mid-animation, the new animation starts from the height on screen rather than the
        // measured one, so reversing halfway does not jump.
        val from = if (animatedHeight >= 0) animatedHeight else measuredHeight
        // Set before targetHeight is read, since the target depends on the new state.
        isExpand = expand
        ValueAnimator.ofInt(from, targetHeight()).apply {
            setDuration(animDuration)
            addUpdateListener {
                animatedHeight = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Back to -1 so onMeasure follows targetHeight again and later changes in
                    // content size take effect.
                    animatedHeight = -1
                    requestLayout()
                }
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The content is measured at its full height; the panel shows as much of it as its state
        // allows and clips the rest.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        contentHeight = measuredHeight
        // contentHeight is read after the unconstrained super call, so targetHeight compares the
        // fold height with the full content height.
        setMeasuredDimension(measuredWidth, if (animatedHeight >= 0) animatedHeight else targetHeight())
    }
}
