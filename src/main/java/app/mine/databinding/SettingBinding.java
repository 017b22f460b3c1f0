/*
 * Holds the settings screen's view references and an included action bar binding, each given once
 * to the constructor. It also has a view model field that this class never assigns.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.ui.set.SettingViewModel;

import app.databinding3.ActionBarBinding;

/**
 * @see SettingViewModel
 */
public abstract class SettingBinding extends ViewDataBinding {

	/**
	 * Not final and not set by the constructor, so it stays null until something assigns it.
	 */
	public SettingViewModel viewModel;
	public final TextView accountText;
	public final View firstDivider;
	public final View secondDivider;
	public final View aboutRow;
	public final View feedbackRow;
	public final View cacheRow;
	public final View updateRow;
	public final View privacyRow;
	public final View contactRow;
	public final View languageRow;
	public final ActionBarBinding actionBar;
	public final TextView versionText;
	public final View arrowIcon;
	public final View rowBackground;
	public final View footerView;

	/**
	 * Stores each view as given. setContainedBinding makes this binding the container of the
	 * action bar binding, so the action bar is treated as its child.
	 */
	public SettingBinding(Object bindingComponent,View root,int fieldCount,TextView accountText,View firstDivider,View secondDivider,View aboutRow,View feedbackRow,View cacheRow,View updateRow,View privacyRow,View contactRow,View languageRow,ActionBarBinding actionBar,TextView versionText,View arrowIcon,View rowBackground,View footerView){
		super( bindingComponent,root,  fieldCount);
		this.accountText=accountText;
		this.firstDivider=firstDivider;
		this.secondDivider=secondDivider;
		this.aboutRow=aboutRow;
		this.feedbackRow=feedbackRow;
		this.cacheRow=cacheRow;
		this.updateRow=updateRow;
		this.privacyRow=privacyRow;
		this.contactRow=contactRow;
		this.languageRow=languageRow;
		this.actionBar=actionBar;
		setContainedBinding(actionBar);
		this.versionText=versionText;
		this.arrowIcon=arrowIcon;
		this.rowBackground=rowBackground;
		this.footerView=footerView;
	}

}
