/*
 * Shows or hides the memo delete button to match the Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import app.ui.extensions.setVisible

class DeleteButtonVisibility(private val host: ReturnFeedbackActivity.MemoViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        host.binding.buttonDeleteMemo.setVisible(p1)
    }
}
