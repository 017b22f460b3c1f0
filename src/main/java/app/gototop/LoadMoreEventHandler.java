/*
 * Top of the action-handler chain: it adds the finishLoadMore action to the refresh and login
 * actions of its parents. Each handle method calls super first, so every level sees an action
 * string and a matching parent reacts before this one. For finishLoadMore it forwards the stored
 * enableLoadMore flag to whichever list base the screen extends.
 */
package app.gototop;

import app.base.BaseActivity;
import app.base.BaseMvvmFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LoadMoreEventHandler extends RefreshEventHandler {
    @Override
    public void handleActivityAction(BaseActivity<?, ?> baseActivity, String type) {
        Intrinsics.checkNotNullParameter(baseActivity, "commonMvvmActivity");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleActivityAction(baseActivity, type);
        // Checked after the parent chain; none of the shown parent levels match this type. Any
        // other type falls through with no effect here.
        if(Intrinsics.areEqual(type, "finishLoadMore")) {
            dispatchFinishLoadMore(baseActivity);
        }
        return;
    }

    @Override
    public void handleFragmentAction(BaseMvvmFragment<?, ?> baseMvvmFragment, String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "commonMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleFragmentAction(baseMvvmFragment, type);
        if(Intrinsics.areEqual(type, "finishLoadMore")){
            this.dispatchFinishLoadMore(baseMvvmFragment);
        }
    }

    /**
     * The two checks are on unrelated classes, so at most one branch runs. Any other activity is
     * ignored. The flag passed is the current enableLoadMore.
     */
    public final void dispatchFinishLoadMore(BaseActivity<?, ?> activity) {
        if (activity instanceof CommonListMvvmActivity<?, ?>) {
            ((CommonListMvvmActivity<?, ?>) activity).finishLoadMore(Boolean.valueOf(getEnableLoadMore()));
        }

        // finishRefresh is used for this base because it stops the refresh header and then runs
        // finishLoadMore with the same flag.
        if (activity instanceof BaseLoadMoreMvvmActivity<?, ?>) {
            ((BaseLoadMoreMvvmActivity<?, ?>) activity).finishRefresh(Boolean.valueOf(getEnableLoadMore()));
        }
    }

    public final void dispatchFinishLoadMore(BaseMvvmFragment<?, ?> frag) {
            // Fragment counterpart. With enableLoadMore false, a CommonListMvvmFragment gets
            // finishLoadMore(FALSE) and shows no more data; with true it stays open for the next
            // page.
            if(frag instanceof CommonListMvvmFragment<?, ?>) {
                ((CommonListMvvmFragment<?, ?>) frag).finishLoadMore(Boolean.valueOf(getEnableLoadMore()));
            }

            if(frag instanceof BaseLoadMoreMvvmFragment<?, ?>) {
                ((BaseLoadMoreMvvmFragment<?, ?>) frag).finishRefresh(Boolean.valueOf(getEnableLoadMore()));
            }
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
