/*
 * Gives fragments the same bottom-right go-to-top button as the activity version, driven from
 * initStatusBar instead of initPage. The setupRecyclerView hook runs first, then setBackToTop
 * finds the list and container by config ids, adds the button and a scroll listener. Each scroll
 * asks the overridable isShow for the button's visibility, and a tap goes through onGoToTopClick
 * to scrollToTop. There is no foreground handling here.
 */
package app.gototop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvoria.android.common.bean.GoToTopConfig
import com.velvoria.android.common.mvvm.CommonViewModel
import app.base.BaseMvvmFragment
import app.core.App
import app.util.AutoLayout
import app.util2.ScreenUtils

abstract class BaseGoToTopFragment<BINDING : ViewDataBinding, VIEWMODEL : CommonViewModel<*, *>> : BaseMvvmFragment<BINDING, VIEWMODEL>() {

    var recyclerView: RecyclerView? = null
    var parentView: ViewGroup? = null

    /**
     * setupRecyclerView runs before setBackToTop, so a subclass can prepare the list before the
     * scroll listener is attached to it.
     */
    override fun initStatusBar() {
        super.initStatusBar()
        setupRecyclerView()
        setBackToTop()
    }

    /**
     * Empty by default; override to configure the list before the button is wired.
     */
    open fun setupRecyclerView() {

    }

    open fun onGoToTopClick() {
        scrollToTop()
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Override to supply the view ids, icon, size and margins for the button.
     */
    open fun getBackTopConfig(): GoToTopConfig {
        return GoToTopConfig()
    }

    /**
     * Returns a View visibility constant, not a boolean. By default the button shows once the
     * scroll offset exceeds the screen height: with a height of 1800 px, an offset of 1900 gives
     * VISIBLE and 1200 gives GONE.
     */
    open fun isShow(recyclerView: RecyclerView):Int {
        return if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getInstance(
                App.appContext
            ).screenHeight
        ) View.VISIBLE else View.GONE
    }

    fun setBackToTop() {

        val config = getBackTopConfig()

        recyclerView = binding?.root?.findViewById(config.goTopRecycleView)
        parentView = binding?.root?.findViewById(config.goTopParent)

        // Without both views, nothing is added and no listener is attached.
        if (recyclerView == null || parentView == null) return

        // Uses the fragment's context, so this must run while the fragment is attached.
        val imageView = ImageView(context)
        imageView.setImageResource(config.icon)

        // Pins the button to the parent's right and bottom edges.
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
        // Constrains the button to the parent's bottom and right. Any other parent type leaves the
        // button unattached.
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

        imageView.setOnClickListener {
            this.onGoToTopClick()
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Visibility is recomputed on every scroll callback through the overridable rule.
                imageView.visibility =
                    isShow(recyclerView)

            }
        })
    }
}
