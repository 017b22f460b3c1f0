package app.core.android.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helper. */
class InputUtils {
    companion object {
        /** Focuses view and shows the keyboard for it once the view is laid out. */
        fun showKeyboard(view: View) {
            view.requestFocus()
            view.post {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
