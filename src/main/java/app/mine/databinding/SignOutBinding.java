package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.ui.set.SignOutViewModel;

import app.databinding3.ActionBarBinding;

/**
 * @see SignOutViewModel
 */
public abstract class SignOutBinding extends ViewDataBinding {

	/**
	 * Not final and not set in the constructor, so it is null until a subclass assigns it.
	 */
	public SignOutViewModel viewModel;
	public final ActionBarBinding actionBar;
	public final TextView nameText;
	public final TextView phoneText;
	public final TextView addressText;
	public final TextView levelText;
	public final TextView pointsText;
	public final TextView tagText;
	public final View topDivider;
	public final View bottomDivider;
	public final ImageView avatarImage;

	/**
	 * Several parameters share the same type, so argument order alone decides which view each
	 * field holds.
	 */
	public SignOutBinding(Object bindingComponent,View root,int fieldCount,ActionBarBinding actionBar,TextView nameText,TextView phoneText,TextView addressText,TextView levelText,TextView pointsText,TextView tagText,View topDivider,View bottomDivider,ImageView avatarImage){
		super( bindingComponent,root,  fieldCount);
		this.actionBar=actionBar;
		// Registers the action bar as a contained binding, so its rebind requests go through this
		// binding.
		setContainedBinding(actionBar);
		this.nameText=nameText;
		this.phoneText=phoneText;
		this.addressText=addressText;
		this.levelText=levelText;
		this.pointsText=pointsText;
		this.tagText=tagText;
		this.topDivider=topDivider;
		this.bottomDivider=bottomDivider;
		this.avatarImage=avatarImage;
	}

}
