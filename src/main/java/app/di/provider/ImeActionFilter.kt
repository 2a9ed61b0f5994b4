/*
 * Accepts only the Done, Go, Next and Send editor actions, so any other id, such as
 * IME_ACTION_NONE, returns false.
 */
package app.di.provider

import android.view.inputmethod.EditorInfo

object ImeActionFilter : (Int) -> Boolean {
    override fun invoke(actionId: Int): Boolean {
        val validActions = setOf(
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_SEND,
        )
        return actionId in validActions
    }
}
