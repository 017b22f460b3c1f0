/*
 * Hosts the main tabbed screen, a view pager whose pages are built from MainTab values and linked
 * to a tab layout of custom indicator views. Touching a tab stores its index in the view model's
 * pageIndex and selects that tab; onNewIntent jumps to the page named by an "idx" string extra. On
 * init it records first-launch state from a stored cold-boot flag, builds the pager, finishes the
 * splash screen and asks the view model to check for an upgrade. Leaving by back takes two
 * presses.
 */
package com.hs.stsh.android.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.hs.stsh.android.R
import com.hs.stsh.android.app.ui.splash.SplashActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import app.gototop.BaseGoToTopActivity
import app.util2.AliLogManager
import app.util2.MkvUtil
import app.util2.ToastUtils
import app.ui.binding.TabsBaseBinding
import app.ui.tab.MainTab
import app.ui.tab.TabIndicatorView

@Route(path = "/index/tabbar")
class MainActivity : BaseGoToTopActivity<TabsBaseBinding, MainViewModel>() {


    /**
     * Uptime of the back press that showed the exit toast; 0 means no press is pending.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Makes one page per MainTab value in enum order, so page positions match the tab indexes used
     * elsewhere.
     */
    inner class PageFragmentAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {

        override fun getCount(): Int {
            return MainTab.values().size
        }

        /**
         * Builds the page by reflection, so each fragmentClass needs a public no-argument
         * constructor and must be a Fragment, or getConstructor throws or the cast fails.
         */
        override fun getItem(position: Int): Fragment {
            val asset = MainTab.values()[position]
            val intent =
                asset.fragmentClass.getConstructor().newInstance() as Fragment
            return intent
        }


    }

    companion object {

       // Selects the touched tab on press and consumes the touch event
       fun onTabTouch(item: MainTab, activity: MainActivity, binding: TabsBaseBinding, view: View, event: MotionEvent): Boolean {
           val action = event.action
           if (action == MotionEvent.ACTION_DOWN) {
               val index = item.index
               activity.viewModel?.pageIndex?.set(index)
               // Selection happens only on ACTION_DOWN, and returning true consumes every event,
               // so the tab's default click handling never runs.
               binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
           }
           return true
       }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass2() = MainViewModel::class.java

    override fun initPage() {
        super.initPage()
        // The first page after a cold boot counts as the first launch
        if (!MkvUtil.instance.getBoolean("cold_boot", false)) {
            AliLogManager.instance.getAppInfo()?.firstLaunch = false
        } else {
            AliLogManager.instance.getAppInfo()?.firstLaunch = true
            MkvUtil.instance.putBoolean("cold_boot", false)
        }

        setupViewPager()
        // SplashActivity.instance may be null, in which case nothing is finished.
        SplashActivity.instance?.finish()

        viewModel?.getVersionUpdate(this)
    }

    override fun isStickyForeground(): Boolean {
        return true
    }

    override fun initStatusBar() {}

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
        val adapter = PageFragmentAdapter(
            supportFragmentManager,
            1
        )
        binding?.apply {
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 2
            // setupWithViewPager creates tabs from the adapter, which gives no titles;
            // removeAllTabs drops them so the custom tabs below replace them while the pager link
            // stays.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.removeAllTabs()
            MainTab.values().forEach { item ->
                val title = getString(item.titleRes)
                val icon = item.iconRes
                val tabItemView = TabIndicatorView(this@MainActivity, title, icon)
                val tab: TabLayout.Tab = tabLayout.newTab()
                tab.customView = tabItemView
                tabLayout.addTab(tab)
                // The listener goes on the tab's view after addTab, so it intercepts touches
                // before the tab's own click handling.
                tab.view.setOnTouchListener { touchedView, event ->
                    onTabTouch(item, this@MainActivity, this, touchedView, event)
                }
            }
            // Removes the page-change listener that setupWithViewPager added, so swiping no longer
            // moves the tab selection, while selecting a tab still moves the pager.
            viewPager.clearOnPageChangeListeners()
        }
    }

    // A second back press within 3 seconds leaves the page
    override fun onBackPressed() {
        // Example: a press at 10000 ms then one at 12500 ms gives 2500 ≤ 3000, so it exits and
        // resets; a second press at 14000 ms gives 4000, so the toast shows again and the timer
        // restarts.
        if (lastBackPressTime != 0L && SystemClock.uptimeMillis() - lastBackPressTime <= 3000L) {
            lastBackPressTime = 0L
            super.onBackPressed()
        } else {
            ToastUtils.makeToast(getString(R.string.exit_tip))
            lastBackPressTime = SystemClock.uptimeMillis()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // "idx" must be a numeric string; a missing extra means page 0, and a non-numeric value
        // makes parseInt throw.
        binding?.viewPager?.currentItem =
            Integer.parseInt(intent?.extras?.getString("idx") ?: "0")

        val index: String = intent?.extras?.getString("idx") ?: "0"
        // Selects the matching tab as well; getTabAt returns null for an out-of-range index, so
        // select is then skipped.
        binding?.tabLayout?.getTabAt(Integer.parseInt(index))?.select()
    }

}
