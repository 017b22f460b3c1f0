/*
 * Adds a floating go-to-top button to a screen's RecyclerView and reacts to the app returning to
 * the foreground. initPage first subscribes to the "becameForeground" bus channel, then calls
 * setBackToTop. setBackToTop finds the list and its container by the ids in getBackTopConfig and
 * pins an ImageView to the container's bottom-right corner. A scroll listener shows the button
 * only after the list has scrolled past one screen height, and a tap goes through onGoToTopClick
 * to scrollToTop. Foreground events call onBecameForeground, which starts a viewModel search only
 * when three conditions all hold.
 */
package app.gototop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.GoToTopConfig
import com.velvoria.android.common.mvvm.CommonViewModel
import app.base.BaseActivity
import app.core.App
import app.util.AutoLayout
import app.util2.MkvUtil
import app.util2.ScreenUtils

abstract class BaseGoToTopActivity<BINDING : ViewDataBinding, VIEWMODEL : CommonViewModel<*, *>> : BaseActivity<BINDING, VIEWMODEL>() {

    /**
     * Set by setBackToTop from the config id. It stays null when the layout has no such view, and
     * then scrollToTop does nothing.
     */
    var recyclerView: RecyclerView? = null
    /**
     * The container that receives the button. Only a RelativeLayout or a ConstraintLayout gets the
     * button attached.
     */
    var parentView: ViewGroup? = null

    /**
     * setBackToTop searches binding.root, so the binding must already be inflated when this runs.
     */
    override fun initPage() {
        super.initPage()
        observeForeground()
        setBackToTop()


    }

    /**
     * Sticky observation also replays the last event posted before this observer registered, so a
     * page opened after the app came forward still runs onBecameForeground. Plain observe only
     * sees later events. Both observers are bound to this activity's lifecycle.
     */
    open fun observeForeground() {
        if (isStickyForeground()) {
            LiveEventBus.get("becameForeground", Boolean::class.java).observeSticky(this) {
                onBecameForeground()
            }
        } else {
            LiveEventBus.get("becameForeground", Boolean::class.java).observe(this) {
                onBecameForeground()
            }
        }
    }

    /**
     * Overridable tap hook; the default only scrolls.
     */
    open fun onGoToTopClick() {
        scrollToTop()
    }

    /**
     * Jumps straight to the first item without animation.
     */
    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Subclasses override this to supply the list and container ids, the icon, its size and its
     * bottom and right margins.
     */
    open fun getBackTopConfig(): GoToTopConfig {
        return GoToTopConfig()
    }

    fun setBackToTop() {

        val config = getBackTopConfig()

        recyclerView = binding?.root?.findViewById(config.goTopRecycleView)
        parentView = binding?.root?.findViewById(config.goTopParent)

        // If either view is missing, no button and no scroll listener are created. Either field
        // may still hold a view that was found.
        if (recyclerView == null || parentView == null) return

        val imageView = ImageView(this)
        imageView.setImageResource(config.icon)

        // Anchors the button to the parent's right and bottom edges.
        if (parentView is RelativeLayout) {
            val laytoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            laytoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            laytoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            imageView.layoutParams = laytoutParams

            (parentView as RelativeLayout).addView(imageView)
        }
        // Constrains the button's bottom and right to the parent. If the parent is neither layout
        // type, the ImageView is created but never added to any view.
        if (parentView is ConstraintLayout) {
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            imageView.layoutParams = layoutParams

            (parentView as ConstraintLayout).addView(imageView)
        }

        // Arguments in AutoLayout's order: size, then the bottom and right margins; 0 leaves the rest unset.
        AutoLayout.applyLayout(
            imageView,
            config.iconW,
            config.iconH,
            0, 0, 0, 0, 0, 0,
            config.marginBottom,
            0,
            config.marginRight,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        )

        // Taps route through the overridable hook, so subclasses can add to the default scroll.
        imageView.setOnClickListener {
            this.onGoToTopClick()
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The threshold is one screen height in pixels. With screenHeight 2000, an offset
                // of 2400 shows the button and an offset of 1500 hides it. Until the first
                // onScrolled call, the button keeps the ImageView's default visibility.
                imageView.visibility =
                    if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getInstance(
                            App.appContext
                        ).screenHeight
                    ) View.VISIBLE else View.GONE

            }
        })
    }

    /**
     * 回到前台时是否检查
     */
    open fun isCheckOnForeground(): Boolean {
        return false
    }

    /**
     * Returning true makes observeForeground use sticky observation.
     */
    open fun isStickyForeground(): Boolean {
        return false
    }

    /**
     * 是否检查协议
     */
    open fun isPrivacyCheckEnabled(): Boolean {
        return false
    }


    /**
     * All three must be true: the privacy check enabled, the foreground check enabled, and the
     * stored "is_agree_pri" flag set, which reads false when absent. The base overrides return
     * false, so by default nothing starts.
     */
    open fun onBecameForeground() {
        if (isPrivacyCheckEnabled() && isCheckOnForeground() && MkvUtil.instance.getBoolean("is_agree_pri", false)) {
            viewModel?.startSearch(this)
        }
    }
}
