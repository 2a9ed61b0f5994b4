/*
 * Turns a driving-fee signal into the payment message text and the summed fee.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.format.toWon
import mellevo.Mellevo.R

internal class DrivingFeeMessageMapper(
    private val activity: ReturnPreviewActivity
) : (ReturnPreviewViewModel.ShowDrivingFeeSignal) -> Pair<String, Int> {

    override fun invoke(signal: ReturnPreviewViewModel.ShowDrivingFeeSignal): Pair<String, Int> {
        // An extra fee of zero or more uses the "and more" text, which formats both amounts; a
        // negative extra fee uses the fee-only text.
        val message = if (signal.additionalFee >= 0) {
            activity.context.getString(
                R.string.return_alert_payment_body_drive_fee_and_more,
                signal.drivingFee.toWon(),
                signal.additionalFee.toWon()
            )
        } else {
            activity.context.getString(
                R.string.return_alert_payment_body_drive_fee_only,
                signal.drivingFee.toWon()
            )
        }
        // For example, drivingFee 5000 with additionalFee -1000 gives the fee-only text and 4000.
        // With additionalFee 0, it gives the "and more" text and 5000.
        return message to (signal.drivingFee + signal.additionalFee)
    }
}
