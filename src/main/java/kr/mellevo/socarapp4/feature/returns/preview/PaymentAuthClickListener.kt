/*
 * Dialog click listener that asks the view model to check payment auth for the stored type. It
 * ignores both the dialog and the which-button arguments.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.content.DialogInterface

internal class PaymentAuthClickListener(
    private val activity: ReturnPreviewActivity,
    private val authType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.checkPaymentAuth(authType)
    }
}
