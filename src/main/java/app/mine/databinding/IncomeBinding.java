/*
 * Declares the state an income row binds, a nullable Integer position and an Income item, which a
 * concrete subclass sets and reads when binding views.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.bean.Income;

public abstract class IncomeBinding extends ViewDataBinding {

    // variables.
    public Integer position;
    public Income income;

    public IncomeBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
