/*
 * Loading dialog with one message line: the constructor applies a fixed style and layout and turns
 * off cancel on outside touch, and setMessage finds the R.id.msg text view once, caches it, and
 * does nothing when the layout has no such view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.core.R;

public class ProgressDialog extends Dialog {
    public TextView messageView;

    public ProgressDialog(Context context) {
        super(context, R.style.MyDialogActivityStyle);
        setContentView(R.layout.fastkotlindev_dialog_progress);
        setCanceledOnTouchOutside(false);
    }

    public ProgressDialog(Context context, String message){
        this(context);
        setMessage(message);
    }

    public void setMessage(String message) {
        if(messageView == null){
            messageView = findViewById(R.id.msg);
        }
        if(messageView != null) {
            messageView.setText(message);
        }
    }
}
