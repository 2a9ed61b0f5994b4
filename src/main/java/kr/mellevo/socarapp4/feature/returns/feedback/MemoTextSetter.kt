/*
 * Writes the given string into the memo field as editable text, replacing what was there.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import android.widget.TextView

class MemoTextSetter(private val host: ReturnFeedbackActivity.MemoViewHolder) : (String) -> Unit {
    override fun invoke(p1: String) {
        host.binding.editMemo.setText(p1, TextView.BufferType.EDITABLE)
    }
}
