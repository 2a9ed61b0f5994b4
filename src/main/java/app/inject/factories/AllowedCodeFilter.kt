/*
 * Returns true only for the done, go, next and send IME action codes. Every other code is
 * rejected, including the no-action code.
 */
package app.inject.factories

import android.view.inputmethod.EditorInfo

/**
 * Editor actions that submit the e-mail form.
 */
internal object AllowedCodeFilter : (Int) -> Boolean {

    private val codes = setOf(
        EditorInfo.IME_ACTION_DONE,
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_NEXT,
        EditorInfo.IME_ACTION_SEND
    )

    override fun invoke(code: Int): Boolean {
        return code in codes
    }
}
