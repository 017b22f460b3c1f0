/*
 * Shows a list-selection dialog through CommonDialogFragment. showSelectDialog sets the title, the
 * dialog_select_button layout and DialogSelectButtonVM, uses the raw gravity value 80, passes the
 * listener as the data item and puts the items into the arguments under "itemList". The fragment
 * then hands those arguments to the view model with setArgs and the listener with setCallback.
 */
package app.ui.dialog;

import android.app.Activity;

import androidx.core.os.BundleKt;

import app.core.R;
import app.listener.ItemClickListener;

import com.velvoria.android.ibase.viewmodel.DialogSelectButtonVM;

import java.util.List;

import kotlin.TuplesKt;

public final class SelectDialogUtils {

    public static final Companion companion = new Companion();

    /** companion under the name its Java callers use. */
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion() {
        }

        public final void showSelectDialog(Activity activity, String title, List<String> items, ItemClickListener listener) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(activity);
            builder.setTitle(title);
            builder.setCustomLayout(R.layout.dialog_select_button);
            builder.setViewModelClass(DialogSelectButtonVM.class);
            builder.setWindowGravity(80);
            builder.setDataItem(listener);
            builder.setArguments(BundleKt.bundleOf(TuplesKt.to("itemList", items)));
            builder.show();
        }
    }

}
