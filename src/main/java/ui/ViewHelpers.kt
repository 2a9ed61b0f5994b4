package ui

import android.view.View

/**
 * View helpers the screens call in the static form the compiler left them in.
 */
object ViewHelpers {

    /** Sets the view's enabled state; name is the caller's parameter name, kept for the call shape. */
    fun setEnabled(enabled: Boolean, name: String, view: View) {
        view.isEnabled = enabled
    }
}
