/*
 * Writes the memo into the edit field as editable text, and shows the clear button only when the
 * memo is non-empty, so an empty string hides it.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.widget.TextView
import app.ui.extensions.setVisible

class MemoTextUpdater constructor(private val activity: ReturnLocationMemoActivity) : (String) -> Unit {

    override fun invoke(memo: String) {
        activity.binding.editMemo.setText(memo, TextView.BufferType.EDITABLE)
        activity.binding.buttonLocationMemoClear.setVisible(memo.isNotEmpty())
    }

}
