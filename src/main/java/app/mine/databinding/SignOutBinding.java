/*
 * Holds the sign-out screen's view references and an included action bar binding, each given once
 * to the constructor. It also has a view model field that this class never assigns.
 */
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
	 * Not final and not set by the constructor, so it stays null until something assigns it.
	 */
	public SignOutViewModel viewModel;
	public final ActionBarBinding actionBar;
	public final TextView signOutButton;
	public final TextView moneyLabelText;
	public final TextView packageLabelText;
	public final TextView subtitleText;
	public final TextView noticeText;
	public final TextView titleText;
	public final View moneyBackground;
	public final View packageBackground;
	public final ImageView iconImage;

	/**
	 * Stores each view as given, and setContainedBinding makes this binding the container of the
	 * included action bar binding.
	 */
	public SignOutBinding(Object bindingComponent,View root,int fieldCount,ActionBarBinding actionBar,TextView signOutButton,TextView moneyLabelText,TextView packageLabelText,TextView subtitleText,TextView noticeText,TextView titleText,View moneyBackground,View packageBackground,ImageView iconImage){
		super( bindingComponent,root,  fieldCount);
		this.actionBar=actionBar;
		setContainedBinding(actionBar);
		this.signOutButton=signOutButton;
		this.moneyLabelText=moneyLabelText;
		this.packageLabelText=packageLabelText;
		this.subtitleText=subtitleText;
		this.noticeText=noticeText;
		this.titleText=titleText;
		this.moneyBackground=moneyBackground;
		this.packageBackground=packageBackground;
		this.iconImage=iconImage;
	}

}
