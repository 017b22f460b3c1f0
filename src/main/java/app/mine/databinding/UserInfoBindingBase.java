/*
 * Abstract base for a user-info screen binding. It keeps the user name and user id text views, the
 * included action bar binding and the nullable UserInfoDownLoadVM variable for the concrete
 * binding to read.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.mine.ui.downloaduserinfo.UserInfoDownLoadVM;

public abstract class UserInfoBindingBase extends ViewDataBinding {

    // user name view
    @NonNull
    public final TextView userNameText;
    // user id view
    @NonNull
    public final TextView userIdText;
    // action bar
    @NonNull
    public final ActionBarBinding layoutActionBar;
    // variables
    @Nullable
    public UserInfoDownLoadVM viewModel;

    public UserInfoBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            // user name view
            , @NonNull TextView userNameText
            , @NonNull View dividerView
            // user id view
            , @NonNull TextView userIdText
            // action bar
            , @NonNull ActionBarBinding layoutActionBar
            , @NonNull ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // user name view
        this.userNameText = userNameText;
        // user id view
        this.userIdText = userIdText;
        // action bar
        this.layoutActionBar = layoutActionBar;
        // Makes the action bar a contained binding, so rebind requests from the included layout
        // are routed through this binding rather than handled alone.
        setContainedBinding(this.layoutActionBar);
    }

}
