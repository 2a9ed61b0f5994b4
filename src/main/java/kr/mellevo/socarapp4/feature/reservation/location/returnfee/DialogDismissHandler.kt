/*
 * Closes the return-fee screen with a paging transition when a dialog is dismissed, whether by
 * button, back key or outside touch.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.content.DialogInterface

internal class DialogDismissHandler(private val activity: ReturnFeeActivity, private val mode: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 -> {
                activity.activity.finishWithTransition().asPaging()
            }

            else -> {
                // Any mode other than 0 sets the CLOSE result before finishing, so the caller
                // receives it.
                activity.activity.run {
                    setResult(ReturnFeeActivity.CloseResultType.CLOSE)
                    finishWithTransition().asPaging()
                }
            }
        }
    }
}
