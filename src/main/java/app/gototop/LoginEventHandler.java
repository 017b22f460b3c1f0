/*
 * Handles the login action in the action chain: once the base dispatcher has seen an action, a
 * "login" type opens the login screen through LoginNavigator. Activities pass themselves and
 * fragments pass their host activity. Subclasses add refresh and load-more actions and call these
 * methods first.
 */
package app.gototop;

import app.base.ActionDispatcher;
import app.base.BaseActivity;
import app.base.BaseMvvmFragment;
import app.jump.LoginNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LoginEventHandler extends ActionDispatcher {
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

    @Override
    public void handleActivityAction(BaseActivity<?, ?> baseActivity, String type) {
        Intrinsics.checkNotNullParameter(baseActivity, "commonMvvmActivity");
        Intrinsics.checkNotNullParameter( type, "type");
        super.handleActivityAction(baseActivity, type);
        if (Intrinsics.areEqual(type, "login")) {
            LoginNavigator.Companion.launch(baseActivity);
        }
    }

    @Override
    public void handleFragmentAction(BaseMvvmFragment<?, ?> baseMvvmFragment, String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "commonMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleFragmentAction(baseMvvmFragment, type);
        if (Intrinsics.areEqual(type, "login")) {
            // The host activity is what gets passed. A fragment not attached at this point has
            // none.
            LoginNavigator.Companion.launch(baseMvvmFragment.getActivity());
        }
    }
}
