/*
 * Handles clicks on return-fee dialog buttons. It picks the action from the mode fixed at
 * construction, not from the clicked button.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.DialogInterface

class ReturnFeeDialogClickListener(
  private val activity: ReturnFeeActivity,
  private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(
      dialog: DialogInterface?,
      which: Int
    ) {
        // mode picks the dialog button this listener serves
        when (mode) {
            0 -> activity.viewModel.logClickOnewayErrorDialogCancel()

            1 -> {
                // Mode 1 sets the CLOSE result before it finishes, so the caller receives it.
                activity.activity.setResult(ReturnFeeActivity.CloseResultType.CLOSE)
                activity.activity.finishWithTransition().asPaging()
            }

            2 -> activity.viewModel.logClickOnewayDialogCancel()

            else -> {
                // Any mode other than 0, 1 or 2 runs the payment check and then logs the confirm
                // click.
                activity.viewModel.checkPaymentAuth()
                activity.viewModel.logClickOnewayDialogConfirm()
            }
        }
    }
}
