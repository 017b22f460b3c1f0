/*
 * Extends the login event handler so that, after the parent handles any action, a
 * "load_privacy_agreement_dialog" action makes a splash activity show its privacy agreement
 * dialog. Other action types and other activities get only the inherited handling.
 */
package app.privacy;

import com.hs.stsh.android.app.ui.splash.SplashActivity;

import app.base.BaseActivity;
import app.gototop.LoginEventHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogHandler extends LoginEventHandler {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void closeSplash(BaseActivity<?, ?> baseActivity) {
        if (baseActivity instanceof SplashActivity) {
            ((SplashActivity) baseActivity).showPrivacyAgreementDialog();
        }
    }

    @Override
    public void handleActivityAction(BaseActivity<?, ?> baseActivity, String str) {
        // A null activity or type throws before the parent handler runs.
        Intrinsics.checkNotNullParameter(baseActivity, "commonMvvmActivity");
        Intrinsics.checkNotNullParameter(str, "type");
        super.handleActivityAction(baseActivity, str);
        if (Intrinsics.areEqual((Object) str, (Object) "load_privacy_agreement_dialog")) {
            closeSplash(baseActivity);
        }
    }
}
