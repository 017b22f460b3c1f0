/*
 * Adds refresh actions to the login handler chain. Both handle methods let the parent act first.
 * They then map "finishRefresh" to a finishRefresh call carrying the enableLoadMore flag, and
 * "autoRefresh" to setHeaderOffset with autoRefreshDelay. The dispatch methods act only on the
 * pull-down refresh bases and ignore other screens. The flag and the delay are mutable per-handler
 * state, so enableLoadMore must be set before a finish action is dispatched.
 */
package app.gototop;

import app.base.BaseActivity;
import app.base.BaseMvvmFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RefreshEventHandler extends LoginEventHandler {
    /**
     * Passed to setHeaderOffset, and from there to SmartRefreshLayout.autoRefresh, for an
     * autoRefresh action.
     */
    public int autoRefreshDelay = 400;
    /**
     * Defaults to false. A finish action sent before setEnableLoadMore is called therefore marks a
     * paging list as having no more data.
     */
    public boolean enableLoadMore;

    public final void dispatchDelay(BaseActivity<?, ?> activity, int delay) {
        BaseRefreshMvvmActivity refreshMvvmActivity = null;
        if (activity instanceof BaseRefreshMvvmActivity) {
            refreshMvvmActivity = (BaseRefreshMvvmActivity) activity;
        }
        if (refreshMvvmActivity != null) {
            refreshMvvmActivity.setHeaderOffset(delay);
        }
    }

    public final void dispatchFinishRefresh(BaseActivity<?, ?> activity) {
        BaseRefreshMvvmActivity refreshMvvmActivity = null;
        if (activity instanceof BaseRefreshMvvmActivity) {
            refreshMvvmActivity = (BaseRefreshMvvmActivity) activity;
        }
        if (refreshMvvmActivity != null) {
            // The boolean is boxed here and is never null. The base class ignores it;
            // CommonListMvvmActivity's override applies it, so true gives setEnableLoadMore(true)
            // followed by finishLoadMore().
            refreshMvvmActivity.finishRefresh(this.enableLoadMore);
        }
    }

    @Override
    public void handleActivityAction(BaseActivity<?, ?> baseActivity, String type) {
        Intrinsics.checkNotNullParameter(baseActivity, "commonMvvmActivity");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleActivityAction(baseActivity, type);
        if (Intrinsics.areEqual(type, "finishRefresh")) {
            dispatchFinishRefresh(baseActivity);
        } else if(Intrinsics.areEqual(type, "autoRefresh")){
            // The delay is read at dispatch time, so a change to autoRefreshDelay affects the next
            // autoRefresh action.
            dispatchDelay(baseActivity, autoRefreshDelay);
        }
        return;
    }

    public final void dispatchDelay(BaseMvvmFragment<?, ?> baseMvvmFragment, int delay) {
        BaseRefreshMvvmFragment refreshMvvmFragment = null;
        if (baseMvvmFragment instanceof BaseRefreshMvvmFragment) {
            refreshMvvmFragment = (BaseRefreshMvvmFragment) baseMvvmFragment;
        }
        if (refreshMvvmFragment != null) {
            refreshMvvmFragment.setHeaderOffset(delay);
        }
    }

    public final void dispatchFinishRefresh(BaseMvvmFragment<?, ?> baseMvvmFragment) {
        BaseRefreshMvvmFragment refreshMvvmFragment = null;
        if (baseMvvmFragment instanceof BaseRefreshMvvmFragment) {
            refreshMvvmFragment = (BaseRefreshMvvmFragment) baseMvvmFragment;
        }
        if (refreshMvvmFragment != null) {

            // Same routing for fragments: CommonListMvvmFragment's override applies the flag, and
            // the base version ignores it.
            refreshMvvmFragment.finishRefresh(this.enableLoadMore);
        }
    }

    @Override
    public void handleFragmentAction(BaseMvvmFragment<?, ?> baseMvvmFragment, String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "commonMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleFragmentAction(baseMvvmFragment, type);
        if (Intrinsics.areEqual(type, "finishRefresh")) {
            dispatchFinishRefresh(baseMvvmFragment);
        } else if(Intrinsics.areEqual(type, "autoRefresh")){
            dispatchDelay(baseMvvmFragment, this.autoRefreshDelay);
        }
        return;
    }

    public final void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public final boolean getEnableLoadMore() {
        return this.enableLoadMore;
    }

    public static final class Companion{
        public Companion(){

        }

        public Companion(DefaultConstructorMarker marker){
            this();
        }
    }
    static {
        new Companion(null);
    }
}
