/*
 * Walks a new user through four fixed pages in a ViewPager; each page is inflated once and handed
 * out by a small adapter. The start button on the last page opens the main screen and closes the
 * guide.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.MainActivity
import com.selvarex.ppt.databinding.ActGuidanceLayoutBinding
import com.selvarex.ppt.databinding.PagerItemFourBinding
import com.selvarex.ppt.databinding.PagerItemOneBinding
import com.selvarex.ppt.databinding.PagerItemThreeBinding
import com.selvarex.ppt.databinding.PagerItemTwoBinding

/**
 * The first-run guide: four pages; the last one's start button opens the main screen.
 */
class GuidanceActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActGuidanceLayoutBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GuidanceActivity::class.java))
        }
    }

    override fun getLayoutId(): View {
        viewBinding = ActGuidanceLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        // The last page is inflated separately so its button can be wired before the page joins
        // the list.
        val lastPage = PagerItemFourBinding.inflate(layoutInflater)
        lastPage.btnStartClick.setOnClickListener {
            MainActivity.startActivity(mContext)
            // Finishing means back on the main screen does not return to the guide.
            finish()
        }
        val pages = listOf<View>(
            PagerItemOneBinding.inflate(layoutInflater).root,
            PagerItemTwoBinding.inflate(layoutInflater).root,
            PagerItemThreeBinding.inflate(layoutInflater).root,
            lastPage.root
        )
        viewBinding.mViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // instantiateItem returns the page view itself as its key, so identity is the match.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Each page view exists only once; destroyItem removes it, so it has no parent
                // when it is added again.
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }
}
