/*
 * True only when the editor action code is IME_ACTION_DONE.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.view.inputmethod.EditorInfo

object IsCodeSix : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == EditorInfo.IME_ACTION_DONE
}
