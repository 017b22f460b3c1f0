package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.ui.mine.MineViewModel;
import com.velvoria.android.common.view.CircleImageView;
import com.velvoria.android.common.view.shape.ShapeTextView;

/**
 * Base for the mine tab binding (fragment_mine): the views MineFragmentBinding passes up, in the
 * order it passes them, and the MineViewModel variable.
 */
public abstract class MineFragmentBindingBase extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final View verticalDivider;
    @NonNull
    public final TextView loginTipText;
    @NonNull
    public final ImageView roleIconImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View accountCard;
    @NonNull
    public final ShapeTextView incomeButton;
    @NonNull
    public final ShapeTextView inviteButton;
    @NonNull
    public final ShapeTextView vipButton;
    @NonNull
    public final ShapeTextView couponButton;
    // variables
    @Nullable
    public MineViewModel viewModel;

    public MineFragmentBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CircleImageView avatarImage, View verticalDivider, TextView loginTipText, ImageView roleIconImage
            , TextView levelText, ImageView levelIcon, ImageView shareIcon, TextView nameText, TextView phoneText
            , View accountCard, ShapeTextView incomeButton, ShapeTextView inviteButton, ShapeTextView vipButton
            , ShapeTextView couponButton) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.verticalDivider = verticalDivider;
        this.loginTipText = loginTipText;
        this.roleIconImage = roleIconImage;
        this.levelText = levelText;
        this.levelIcon = levelIcon;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.accountCard = accountCard;
        this.incomeButton = incomeButton;
        this.inviteButton = inviteButton;
        this.vipButton = vipButton;
        this.couponButton = couponButton;
    }
}
