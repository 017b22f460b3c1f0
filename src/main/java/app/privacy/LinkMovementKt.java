/*
 * Makes links in a TextView's text respond to taps by installing the shared LinkMovementMethod; a
 * null textView throws first.
 */
package app.privacy;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkMovementKt {
    public static final void enableLinkMovement(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
