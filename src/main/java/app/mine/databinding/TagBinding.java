/*
 * Abstract holder for a tag item layout, exposing only the mutable Tag variable to bind.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.bean.Tag;

public abstract class TagBinding extends ViewDataBinding {
  public Tag tag;

  public TagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
