/*
 * Home screen that builds a tab pager from the view model's category list, keeps it in step with
 * the recommend list, reacts to payment and location events, and slides a top panel in and out.
 * expand() and collapse() animate scrollLayout's scroll position between 0 and minus topLayout's
 * height. isExpanded and scrollOffset are shared between those animations and the drag callback
 * set up in initStatusBar. While the panel is shown, pull-to-refresh is off and scrollLayout
 * intercepts drags; collapsing turns both back. locatePosition asks LocationHelper for a fix and
 * updates the location text and flag, toasting on failure.
 */
package app.home.repository

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.gototop.BaseRefreshMvvmFragment
import app.home.binding.ColorResources
import app.home.binding.LayoutResources
import app.home.binding2.FragmentHomeBinding
import app.location.LocationHelper
import app.util.AutoLayout
import app.util2.JumpUtil
import app.util2.LogUtil
import app.util2.ToastUtils
import app.widget.pager.SimplePageChangeListener
import app.widget.pager.TabFragmentAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hs.stsh.android.home.ui.home.HomeViewModel
import com.hs.stsh.android.home.ui.home.InterceptScrollConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.order.OrderPayResult
import com.velvoria.android.ibase.bean.ViewModelEventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment :
    BaseRefreshMvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun getLayoutId(): Int = LayoutResources.fragment_home_new

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Tab pages in pager order; initPager refills it only after clearFragments has detached the
     * previous set.
     */
    private val fragments = ArrayList<HomeTabFragment>()
    private var pagerAdapter: TabFragmentAdapter? = null
    private var pageChangeListener: SimplePageChangeListener? = null
    /**
     * Delayed expand queued by a payment event; replaced on each new event and cancelled in
     * onDestroy so only the latest one runs.
     */
    private var expandJob: Job? = null

    var showAnimator: ValueAnimator? = null // 展开动画
    private var hideAnimator: ValueAnimator? = null // 收起动画
    /**
     * Flipped at the start of expand/collapse, before the animation ends; the drag callback
     * ignores input unless true.
     */
    var isExpanded = false
    /**
     * Drag distance in px since the last animation ended; both animations reset it to 0, and
     * collapse starts from height minus this value so it continues from where the finger left the
     * panel.
     */
    var scrollOffset = 0

    override fun initStatusBar() {
        super.initStatusBar()
        binding?.scrollLayout?.apply {
            setCallBack(object : InterceptScrollConstraintLayout.MoveCallBack {
                // Drags that would push the offset below 0 are dropped so the panel cannot move
                // past fully shown. Example with a threshold of 150px: offset 140 plus 20 gives
                // 160, which exceeds it, so collapse runs instead of scrollBy.
                override fun onScroll(dealDownY: Float) {
                    if (!isExpanded) {
                        return
                    }
                    if (scrollOffset + dealDownY < 0) {
                        return
                    }
                    scrollOffset += dealDownY.toInt()
                    if (scrollOffset > AutoLayout.dpPx(50)) {
                        collapse()
                        return
                    }
                    if (isExpanded) {
                        // Moves the content by the same delta so it tracks the finger.
                        scrollBy(0, dealDownY.toInt())
                    }
                }
            })
        }
    }

    override fun initPager() {
        // Old tabs must leave childFragmentManager before new instances are added for the same
        // pager.
        clearFragments()
        viewModel?.categorizeItems?.forEach {
            fragments.add(HomeTabFragment.Companion.newInstance(it, false))
        }
        viewModel?.currentPosition = fragments.size
        pagerAdapter = TabFragmentAdapter(childFragmentManager, fragments, null)
        binding?.viewPager?.adapter = pagerAdapter

        // Removing the previous listener keeps repeated initPager calls from stacking listeners
        // that would each fire per swipe.
        pageChangeListener?.let { binding?.viewPager?.removeOnPageChangeListener(it) }
        pageChangeListener = object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe scrolls the recommend list to the same index and tells the view model,
                // keeping both selectors aligned.
                binding?.recommendList?.smoothScrollToPosition(position)
                viewModel?.selectCategorizeTab(position)
            }
        }
        binding?.viewPager?.addOnPageChangeListener(pageChangeListener!!)
    }

    override fun selectPagerItemPos() {
        super.selectPagerItemPos()
        // Both pager and list fall back to index 0 when selectedPosition is null.
        binding?.viewPager?.currentItem = viewModel?.selectedPosition?.get() ?: 0
        binding?.recommendList?.smoothScrollToPosition(viewModel?.selectedPosition?.get() ?: 0)
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Any payload triggers getAfterPayData while attached to an activity; only an
        // OrderPayResult is stored and schedules expand 200 ms later on the main thread.
        // GlobalScope is not tied to this fragment, hence the job is cancelled here and in
        // onDestroy.
        LiveEventBus.get<Any>("md_pay_success")
            .observe(this) {
                activity?.let {
                    viewModel?.getAfterPayData(it)
                }
                if (it is OrderPayResult) {
                    viewModel?.payResult?.set(it)
                    expandJob?.cancel()
                    expandJob = GlobalScope.launch(Dispatchers.Main) {
                        delay(200)
                        expand()
                    }
                }
            }
        // The Boolean payload is ignored; state comes from LocationHelper.lastLocation. A known
        // fix reloads data and shows its city (empty if null); none shows the disabled text and
        // sets locationEnabled.
        LiveEventBus.get("location_update", Boolean::class.java)
            .observe(this) {
                if (LocationHelper.lastLocation != null) {
                    viewModel?.loadHomeData()
                    viewModel?.locationText?.set(LocationHelper.lastLocation?.city
                        ?: "")
                    viewModel?.locationEnabled?.set(false)
                } else {
                    viewModel?.locationText?.set("未开启定位")
                    viewModel?.locationEnabled?.set(true)
                }
            }
    }

    /**
     * Stops the pending expand and both animators so no callback touches binding after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        expandJob?.cancel()
        expandJob = null
        showAnimator?.cancel()
        hideAnimator?.cancel()
        showAnimator = null
        hideAnimator = null
    }

    /**
     * Refreshes only the selected tab; an index at or beyond the tab count, as before initPager,
     * is ignored.
     */
    fun refreshItemTab() {
        viewModel?.selectedPosition?.get()?.let { index ->
            if (fragments.size > index) {
                fragments[index].refreshData()
            }
        }
    }

    fun clearFragments() {
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            ft.remove(fragment)
        }
        // commitAllowingStateLoss lets this run after state is saved; executePendingTransactions
        // applies the removal now instead of later.
        ft.commitAllowingStateLoss()
        childFragmentManager.executePendingTransactions()
        fragments.clear()
    }

    fun expand() {
        // Returns only when the show animation is running and the panel is already expanded;
        // otherwise a new animator replaces the old one.
        if (showAnimator?.isRunning == true && isExpanded) {
            return
        }
        isExpanded = true
        val height: Int = binding?.topLayout?.height ?: 0
        // Runs 0 to height over 500 ms; with height 300 the scroll ends at -300, revealing
        // topLayout. An unmeasured topLayout gives 0 to 0.
        showAnimator = ValueAnimator.ofInt(0, height)
        showAnimator?.addUpdateListener {
            onHideAnimationUpdate(it)
        }
        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationEnd")
                // Once shown, refresh is off and scrollLayout intercepts drags so they reach
                // onScroll.
                refreshLayout?.setEnableRefresh(false)
                binding?.scrollLayout?.setIntercept(true)
                scrollOffset = 0
            }

            override fun onAnimationCancel(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationRepeat")
            }
        })
        showAnimator?.duration = 500
        showAnimator?.start()
    }

    /**
     * Used by expand's animator; negating the value shifts content down by that many pixels.
     */
    private fun onHideAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        binding?.scrollLayout?.scrollTo(0, -value)
    }

    fun collapse() {
        // The guard reads showAnimator's running state, not hideAnimator's.
        if (showAnimator?.isRunning == true && !isExpanded) {
            return
        }
        isExpanded = false
        val height: Int = binding?.topLayout?.height ?: 0
        // Height 300 after a 160px drag gives 140 to 0 over 300 ms, matching scrollY -140 left by
        // the drag.
        val startValue = (height - scrollOffset).toFloat().toInt()
        hideAnimator = ValueAnimator.ofInt(startValue, 0)
        hideAnimator?.addUpdateListener {
            onShowAnimationUpdate(it)
        }
        hideAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationEnd")
                // Clearing showAnimator lets the next expand's guard see nothing running; refresh
                // and normal touch handling come back.
                showAnimator = null
                refreshLayout?.setEnableRefresh(true)
                binding?.scrollLayout?.setIntercept(false)
                scrollOffset = 0
            }

            override fun onAnimationCancel(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogUtil.logDebugWithTag("动画", "onAnimationRepeat")
            }
        })
        hideAnimator?.duration = 300
        hideAnimator?.start()
    }

    /**
     * Used by collapse's animator, with the same negated scroll as expand.
     */
    private fun onShowAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        binding?.scrollLayout?.scrollTo(0, -value)
    }

    fun onScanClick(view: View) {
        JumpUtil.navigate("/home/scan")
    }

    override fun initImmersionBar() {
        // Status bar colour and dark-font settings for this screen; keyboard handling is left off.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .navigationBarColor(ColorResources.color_F4F4F4)
            .statusBarColor(ColorResources.color_11C6FF)
            .navigationBarDarkIcon(true)
            .keyboardEnable(false)
            .init()
    }

    fun openSearch() {
        JumpUtil.navigate("/home/search")
    }

    fun relocate() {
        locatePosition(true)
    }

    fun refreshAppBarState() {
        // A visible header ends loading; otherwise the app bar collapses with animation and
        // loading turns on.
        if (binding?.headerLayout?.visibility == View.VISIBLE) {
            viewModel?.loading?.set(false)
        } else {
            binding?.appBar?.setExpanded(false, true)
            viewModel?.loading?.set(true)
        }
    }

    override fun onViewModelEvent(eventBean: ViewModelEventBean) {
        super.onViewModelEvent(eventBean)
        // Event types from the view model: one triggers a non-retry locate, the other refreshes
        // the selected tab.
        when (eventBean.type) {
            "refresh_get_position_event" -> {
                locatePosition(false)
            }
            "refresh_item_tab_event" -> {
                refreshItemTab()
            }
        }
    }

    /**
     * retry is passed straight to LocationHelper. The callback acts only on failure; on success it
     * does nothing here.
     */
    fun locatePosition(retry: Boolean) {
        LocationHelper.checkPermissionAndLocate(requireActivity(), retry, object : LocationHelper.LocationCallback {
            override fun onLocated(
                success: Boolean,
                isSame: Boolean,
                permission: Boolean,
                latitude: String,
                longitude: String,
                city: String
            ) {
                if (!success) {
                    // Home data reloads on every failure; isSame ends handling there, leaving the
                    // location text unchanged.
                    viewModel?.loadHomeData()
                    if (isSame) {
                        return
                    }
                    if (LocationHelper.lastLocation != null) {
                        viewModel?.locationText?.set(LocationHelper.lastLocation?.city
                            ?: "")
                        viewModel?.locationEnabled?.set(false)
                    } else {
                        viewModel?.locationText?.set("未开启定位")
                        viewModel?.locationEnabled?.set(true)
                        var error = "获取定位失败，请尝试重新获取"
                        if (permission) {
                            // With permission set, locating is tried again without a callback, and
                            // the toast changes to the permission message.
                            LocationHelper.checkPermissionAndLocate(requireActivity(), retry, null, false)
                            error = "请打开设备定位权限"
                        }
                        ToastUtils.makeToast(error)
                    }
                }
            }
        }, true)
    }

}
