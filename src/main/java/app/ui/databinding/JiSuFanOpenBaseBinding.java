/*
 * Holds the background and image views, fixed at construction, and a mutable JiSuFanOpenDialogVM
 * field that a subclass's setter fills later.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.JiSuFanOpenDialogVM;

public abstract class JiSuFanOpenBaseBinding extends ViewDataBinding {



    public JiSuFanOpenDialogVM vm;

    public JiSuFanOpenBaseBinding(Object bindings, View view, int localFieldCount, ImageView background, ImageView image) {
        super(bindings, view, localFieldCount
            );
        this.background = background;

        this.image = image;
    }

    public final ImageView background;
    public final ImageView image;

}
