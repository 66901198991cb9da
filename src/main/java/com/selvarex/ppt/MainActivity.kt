/*
 * Hosts the home and mine tabs as fragments in one container. Each switch hides both and then
 * shows or adds the chosen one in a single transaction. Start-up takes back any fragments the
 * fragment manager restored, selects home, wires the clicks and registers with EventBus, which
 * onDestroy undoes. The mine tab needs a stored token, and a location event sends the user back to
 * home. Back must be pressed twice within three seconds to finish.
 */
package com.selvarex.ppt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.FeedBackActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.ActMainLayoutBinding
import com.selvarex.ppt.fragments.HomeFragment
import com.selvarex.ppt.fragments.MineFragment
import com.selvarex.ppt.utils.ActivityManager
import com.selvarex.ppt.utils.PermissionUtils
import com.selvarex.ppt.utils.evebus.MessageWrap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : LibBaseActivity() {
    /**
     * Set by the first back press and cleared by a post 3000 ms later; a second press while it is
     * true finishes the activity.
     */
    private var hasPressedBack: Boolean = false

    private lateinit var viewBinding: ActMainLayoutBinding

    /**
     * Null until a tab is first chosen or a restored fragment is found; after that the fragment is
     * only hidden or shown, never replaced.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mMineFragment: MineFragment? = null

    /**
     * This is the only place the lateinit viewBinding is assigned, so every other use depends on
     * it having run first.
     */
    override fun getLayoutId(): View? {
        viewBinding=ActMainLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    companion object{
        @JvmStatic
        fun startActivity(context: Context){
            val intent= Intent(context,MainActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .init()
        setStatusBar()
        ActivityManager.addActivity(this)
        // Home is shown first. Fragments are added on first selection only; after a recreation
        // the fragment manager has restored them, so they are taken from it.
        mHomeFragment = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
        mMineFragment = supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
        // Runs after the lookup above, so a restored home fragment is shown rather than added a
        // second time.
        setFragment(1)
        initClick()
        // Makes getMessage receive MessageWrap posts; onDestroy unregisters it.
        EventBus.getDefault().register(this)

    }

    private fun initClick() {
        viewBinding.feedBackClick.setOnClickListener {
            FeedBackActivity.startActivity(mContext)
        }

        viewBinding.homeRb.setOnClickListener {
            setFragment(1)
        }
        viewBinding.mineRb.setOnClickListener {
            setFragment(2)
        }
    }

    /**
     * Hides every fragment that exists, then shows the chosen one or adds it on first use, and
     * commits once. An index other than 1 or 2 leaves both hidden.
     */
    private fun setFragment(indexId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        mHomeFragment?.let {
            transaction.hide(it)
        }
        mMineFragment?.let {
            transaction.hide(it)
        }

        // The mine tab needs a login token; without one, open login and stay on home
        if (indexId == 2 && TextUtils.isEmpty(SPUtil.getString(mContext,
                "apptoken","apptoken_key"))){
            LoginActivity.startActivity(mContext)
            // Puts the checked state back on home after a tap on mine; setting isChecked does not
            // fire the click listener, so setFragment is not called again.
            viewBinding.homeRb.isChecked=true
            if (mHomeFragment == null) {
                mHomeFragment = HomeFragment()
                transaction.add(R.id.mainFrg, mHomeFragment!!)
            } else {
                transaction.show(mHomeFragment!!)
            }
            transaction.commit()
            return
        }

        when (indexId) {
            1 -> {
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment()
                    transaction.add(R.id.mainFrg, mHomeFragment!!)
                } else {
                    transaction.show(mHomeFragment!!)
                }
            }
            2 -> {
                if (mMineFragment == null) {
                    mMineFragment = MineFragment()
                    transaction.add(R.id.mainFrg, mMineFragment!!)
                } else {
                    transaction.show(mMineFragment!!)
                }
            }

        }
        transaction.commit()
    }
    /**
     * For example, a press at 0 s shows the toast and is consumed, and a press at 2 s finishes. A
     * press at 4 s only shows the toast again because the flag was cleared at 3 s. Other keys go
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasPressedBack) {
                finish()
                return true
            } else {
                hasPressedBack = true
                Toast.makeText(this,"再按一次退出",Toast.LENGTH_LONG).show()
                Handler().postDelayed( {
                    hasPressedBack = false

                }, 3000)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Delivered on the main thread, so it may change the radio button and the fragment transaction
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: MessageWrap) {
        if (event.message == Constants.EVENT_BUS_LOCATION) {
            viewBinding.homeRb.isChecked=true
            setFragment(1)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After any permission result, the hint dialog is closed if PermissionUtils holds one.
        PermissionUtils.hintDialog?.cancel()
    }


}
