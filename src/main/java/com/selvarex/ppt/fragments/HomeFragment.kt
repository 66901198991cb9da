/*
 * Hosts a home screen built around a seventeen-page ViewPager2 that only the tabs can move, plus
 * an expandable tab panel, a search box and three shortcut buttons. getLayoutId inflates and
 * stores the binding, and viewCreated then runs initView (pages and adapter) before initClick
 * (listeners), both of which read that binding. Each tab listener clears every tab through
 * uncheckTabs, checks its own tab and moves the pager to the matching index. Search and shortcut
 * actions first pass PermissionUtils.checkAndRequestPermissions, the shortcuts also
 * JudgeUtils.payJudge, and onRequestPermissionsResult dismisses PermissionUtils.hintDialog once
 * the system answers.
 */
package com.selvarex.ppt.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvarex.lib_base.LibBaseFragment
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.activitys.MeetingActivity
import com.selvarex.ppt.activitys.ReportActivity
import com.selvarex.ppt.activitys.SelResultActivity
import com.selvarex.ppt.activitys.SimpleActivity
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.FrgHomeLayoutBinding
import com.selvarex.ppt.utils.JudgeUtils
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : LibBaseFragment() {

    /**
     * Assigned only in getLayoutId; reading it before that throws
     * UninitializedPropertyAccessException, so every other method depends on getLayoutId having
     * run first.
     */
    lateinit var viewBinding: FrgHomeLayoutBinding
    /**
     * Position in this list is the pager page index, so the adapter and the hard-coded indices in
     * the tab listeners both rely on insertion order.
     */
    val viewPagerArray = ArrayList<LibBaseFragment>()
    /**
     * Starts false and flips on each moreClick tap, so the first tap expands the panel and the
     * next collapses it.
     */
    private var isExpand = false
    /**
     * Holds the last query sent to SelResultActivity; the initial value doubles as the fallback
     * for a blank search box.
     */
    private var editStr = "商务"

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initClick()
    }

    private fun initView() {
        // isExpand begins false, so the toggle in initClick treats the panel as collapsed after
        // this setup.
        viewBinding.expand.initExpand(false, 80)
        // Animation time here is shorter than the 300 ms icon delay in initClick, so the arrow
        // icon changes after the panel has finished moving.
        viewBinding.expand.setAnimationDuration(100)

        val blueId = MathUtils.getBlueId(mContext)
        // Runs on every view creation, so the id is saved again each time this fragment's view is
        // built.
        SPUtil.save(mContext, "oneid", "oneid_key", blueId)

        // Order matters: tabClickN selects page N-1 here (tabClick1 to index 0, tabClick17 to
        // index 16). Adding or removing a page means changing the tab listeners and
        // uncheckTabs to match.
        viewPagerArray.add(RecommendFrg())
        viewPagerArray.add(AmericaFrg())
        viewPagerArray.add(CreativityFrg())
        viewPagerArray.add(EnterpriseFrg())
        viewPagerArray.add(BusinessFrg())
        viewPagerArray.add(CommerceFrg())
        viewPagerArray.add(AestheticismFrg())
        viewPagerArray.add(LiteratureFrg())
        viewPagerArray.add(AlbumFrg())
        viewPagerArray.add(SkyFrg())
        viewPagerArray.add(SummarizeFrg())
        viewPagerArray.add(ChinaFrg())
        viewPagerArray.add(ScienceFrg())
        viewPagerArray.add(OfficialFrg())
        viewPagerArray.add(MagazineFrg())
        viewPagerArray.add(DrawingFrg())
        viewPagerArray.add(WaterColourFrg())

        // With swiping off, the page changes only through the tab listeners, which keeps the
        // checked tab and the visible page in step.
        viewBinding.viewPager.isUserInputEnabled = false

        // createFragment hands back the instances already held in viewPagerArray instead of
        // building new ones, and passing this ties the pages to this fragment's child fragment
        // manager.
        val pageAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewPagerArray.size
            override fun createFragment(position: Int): Fragment = viewPagerArray[position]
        }

        viewBinding.viewPager.adapter = pageAdapter
    }

    private fun initClick() {
        // 展开收起按钮点击
        viewBinding.moreClick.setOnClickListener {
            // Toggling before the branch means the branch reads the new state, expanding when the
            // panel was collapsed.
            isExpand = !isExpand
            if (isExpand) {
                viewBinding.expand.expand()
                // The delay runs on IO and the icon change is posted back to Main because views
                // may only be touched on the main thread; both launches use lifecycleScope and
                // stop if the fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(300)
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewBinding.moreClick.setImageResource(R.drawable.more_up)
                    }
                }
            } else {
                viewBinding.expand.collapse()
                // Mirrors the expand branch: collapse immediately, then restore the down arrow
                // after the same 300 ms.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(300)
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewBinding.moreClick.setImageResource(R.drawable.more_down)
                    }
                }
            }
        }

        // 17个Tab切换（按钮点击切换单选，同时切换ViewPager页）
        viewBinding.tabClick1.setOnClickListener {
            // Clearing all tabs before checking one leaves exactly one tab checked, whatever was
            // checked before.
            uncheckTabs()
            viewBinding.tabClick1.isChecked = true
            // The true argument animates the move; for example, tapping tabClick5 after tabClick1
            // scrolls from page 0 to page 4.
            viewBinding.viewPager.setCurrentItem(0, true)
        }
        viewBinding.tabClick2.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick2.isChecked = true
            viewBinding.viewPager.setCurrentItem(1, true)
        }
        viewBinding.tabClick3.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick3.isChecked = true
            viewBinding.viewPager.setCurrentItem(2, true)
        }
        viewBinding.tabClick4.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick4.isChecked = true
            viewBinding.viewPager.setCurrentItem(3, true)
        }
        viewBinding.tabClick5.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick5.isChecked = true
            viewBinding.viewPager.setCurrentItem(4, true)
        }
        viewBinding.tabClick6.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick6.isChecked = true
            viewBinding.viewPager.setCurrentItem(5, true)
        }
        viewBinding.tabClick7.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick7.isChecked = true
            viewBinding.viewPager.setCurrentItem(6, true)
        }
        viewBinding.tabClick8.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick8.isChecked = true
            viewBinding.viewPager.setCurrentItem(7, true)
        }
        viewBinding.tabClick9.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick9.isChecked = true
            viewBinding.viewPager.setCurrentItem(8, true)
        }
        viewBinding.tabClick10.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick10.isChecked = true
            viewBinding.viewPager.setCurrentItem(9, true)
        }
        viewBinding.tabClick11.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick11.isChecked = true
            viewBinding.viewPager.setCurrentItem(10, true)
        }
        viewBinding.tabClick12.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick12.isChecked = true
            viewBinding.viewPager.setCurrentItem(11, true)
        }
        viewBinding.tabClick13.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick13.isChecked = true
            viewBinding.viewPager.setCurrentItem(12, true)
        }
        viewBinding.tabClick14.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick14.isChecked = true
            viewBinding.viewPager.setCurrentItem(13, true)
        }
        viewBinding.tabClick15.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick15.isChecked = true
            viewBinding.viewPager.setCurrentItem(14, true)
        }
        viewBinding.tabClick16.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick16.isChecked = true
            viewBinding.viewPager.setCurrentItem(15, true)
        }
        viewBinding.tabClick17.setOnClickListener {
            uncheckTabs()
            viewBinding.tabClick17.isChecked = true
            viewBinding.viewPager.setCurrentItem(16, true)
        }

        // 搜索按钮
        viewBinding.selClick.setOnClickListener {
            // startSelect runs only when the check returns true; otherwise this tap does nothing
            // further.
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                startSelect()
            }
        }

        // 搜索框编辑动作
        viewBinding.editView.setOnEditorActionListener { v, actionId, event ->
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                startSelect()
            }
            // Any editor action, not only a search key, triggers the same check, and returning
            // false leaves the event unconsumed so default IME handling still happens.
            false
        }

        // 工作汇报
        viewBinding.gongzuoClick.setOnClickListener {
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                // Both gates must pass in order: permissions first, then payJudge; a false from
                // either stops the activity from starting.
                if (JudgeUtils.payJudge(mContext)) {
                    ReportActivity.startActivity(mContext)
                }
            }
        }

        // 简约
        viewBinding.jianyueClick.setOnClickListener {
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)) {
                    SimpleActivity.startActivity(mContext)
                }
            }
        }

        // 会议
        viewBinding.schoolClick.setOnClickListener {
            if (PermissionUtils.checkAndRequestPermissions(
                    requireActivity(),
                    Constants.notCameraPermissions
                )
            ) {
                if (JudgeUtils.payJudge(mContext)) {
                    MeetingActivity.startActivity(mContext)
                }
            }
        }
    }

    /**
     * Clears the checked state of all 17 tabs.
     */
    private fun uncheckTabs() {
        viewBinding.tabClick1.isChecked = false
        viewBinding.tabClick2.isChecked = false
        viewBinding.tabClick3.isChecked = false
        viewBinding.tabClick4.isChecked = false
        viewBinding.tabClick5.isChecked = false
        viewBinding.tabClick6.isChecked = false
        viewBinding.tabClick7.isChecked = false
        viewBinding.tabClick8.isChecked = false
        viewBinding.tabClick9.isChecked = false
        viewBinding.tabClick10.isChecked = false
        viewBinding.tabClick11.isChecked = false
        viewBinding.tabClick12.isChecked = false
        viewBinding.tabClick13.isChecked = false
        viewBinding.tabClick14.isChecked = false
        viewBinding.tabClick15.isChecked = false
        viewBinding.tabClick16.isChecked = false
        viewBinding.tabClick17.isChecked = false
    }

    private fun startSelect() {
        // 获取搜索内容
        editStr = viewBinding.editView.text.toString()
        // A blank entry such as three spaces falls back to the default query, so SelResultActivity
        // always receives non-blank text.
        if (editStr.isBlank()) {
            editStr = "商务"
        }
        SelResultActivity.startActivity(mContext, editStr)
    }

    /**
     * Despite its name this returns the inflated root View, and it is also where viewBinding gets
     * its value.
     */
    override fun getLayoutId(): View {
        viewBinding = FrgHomeLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The safe call skips cancel when no hint dialog exists, and the dialog is closed whether
        // or not the permissions were granted.
        PermissionUtils.hintDialog?.cancel()
    }
}
