/*
 * Empties the memo field by setting an empty string as editable text, so typing can continue.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.widget.TextView
import app.uri.emptyString

class ClearMemoAction(private val host: ReturnFeedbackActivity.MemoViewHolder) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        host.binding.editMemo.setText(emptyString(), TextView.BufferType.EDITABLE)
    }
}
