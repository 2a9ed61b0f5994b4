/*
 * Click handler that, when invokeAction is set, runs the optional action first and then dismisses
 * the dialog on every click.
 */
package kr.mellevo.common.view.widget

import android.view.View

class DismissClickListener(
    val action: (() -> Unit)?,
    val dialog: PopupSheetDialog,
    val invokeAction: Boolean,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (invokeAction) {
            action?.invoke()
        }
        dialog.dismiss()
    }
}
