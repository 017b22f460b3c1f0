/*
 * Search bar view whose state lives in ObservableField objects for data binding: the edited text,
 * hint, delete-icon visibility, button text and sizes, stroke width and an enabled flag.
 * updateDeleteIcon derives the delete icon's visibility from the current text, onSearchClick
 * empties the text and then calls the registered SearchClickListener, and setEditContent writes
 * new text with null turned into an empty string.
 */
package app.widget.search;

import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import app.ui.databinding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchBarView extends ConstraintLayout {

    public SearchBarBinding binding;
    public SearchClickListener searchBtnClickListener;
    /**
     * Calling set on these fields notifies bound views when the value changes.
     */
    public ObservableField<String> editTextObs;
    public ObservableField<String> hintTextObs;

    public ObservableField<Integer> deleteIconObs;
    public ObservableField<String> buttonTextObs;
    public ObservableField<Integer> buttonTextSizeObs;
    public ObservableField<Integer> buttonPaddingHorizontalObs;
    public ObservableField<Integer> bgStrokeWidthObs;
    public ObservableField<Boolean> searchEnabledObs;

    protected SearchBarView() {
        super(null);
    }

    // Hides the delete icon (GONE) while the edit text is empty or blank
    public final void updateDeleteIcon(Editable editable) {
        // The editable argument is not read; the check uses editTextObs, so that field must
        // already hold the new text.
        boolean z = true;
        CharSequence charSequence = this.editTextObs.get();
        if (charSequence != null && !StringsKt.isBlank(charSequence)) {
            z = false;
        }
        // 8 and 0 are View.GONE and View.VISIBLE; for example text "  " is blank and gives 8,
        // while "ab" gives 0.
        this.deleteIconObs.set(z ? 8 : 0);
    }

    public final void onSearchClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The text is cleared before the listener runs, so the listener sees an empty field; the
        // delete icon is not updated here.
        this.editTextObs.set("");
        SearchClickListener searchClickListener = this.searchBtnClickListener;
        if (searchClickListener != null) {
            searchClickListener.onClick(view);
        }
    }

    public final ObservableField<Boolean> getSearchEnabledObs() {
        return this.searchEnabledObs;
    }

    public final ObservableField<Integer> getBgStrokeWidthObs() {
        return this.bgStrokeWidthObs;
    }

    public final ObservableField<Integer> getButtonPaddingHorizontalObs() {
        return this.buttonPaddingHorizontalObs;
    }

    public final ObservableField<String> getButtonTextObs() {
        return this.buttonTextObs;
    }

    public final ObservableField<Integer> getButtonTextSizeObs() {
        return this.buttonTextSizeObs;
    }

    public final ObservableField<Integer> getDeleteIcon() {
        return this.deleteIconObs;
    }

    public final ObservableField<String> getEditTextObs() {
        return this.editTextObs;
    }

    public final ObservableField<String> getHintTextObs() {
        return this.hintTextObs;
    }

    public final SearchBarBinding getMBinding() {
        return this.binding;
    }

    public final SearchClickListener getMSearchBtnClickListener() {
        return this.searchBtnClickListener;
    }

    public final void setDeleteIcon(ObservableField<Integer> observableField) {
        // Rejects null through the Kotlin parameter check, which throws.
        Intrinsics.checkNotNullParameter(observableField, "<set-?>");
        this.deleteIconObs = observableField;
    }

    public final void setEditContent(String str) {
        ObservableField<String> obs = this.editTextObs;
        // Null becomes an empty string, so editTextObs never receives null from this method.
        if (str == null) {
            str = "";
        }
        obs.set(str);
    }

    public final void setEditTextObs(ObservableField<String> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<set-?>");
        this.editTextObs = observableField;
    }

    public final void setMBinding(SearchBarBinding binding) {
        this.binding = binding;
    }

    public final void setMSearchBtnClickListener(SearchClickListener searchClickListener) {
        this.searchBtnClickListener = searchClickListener;
    }

}
