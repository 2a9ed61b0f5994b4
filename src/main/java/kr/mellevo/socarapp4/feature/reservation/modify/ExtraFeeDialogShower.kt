/*
 * Builds an extra-fee alert message from the change type and two amounts, then shows a styled
 * dialog with pay and cancel buttons. The Triple holds the type, the extra fee and the VAT base
 * price. The message string and its arguments depend on the type and on whether the base price is
 * zero. Both buttons get a ModifyDialogClickListener bound to the activity, and only the number
 * passed to each listener differs.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.format.toWon
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ExtraFeeDialogShower(
    private val activity: ModifyIntervalActivity,
) : (Triple<IntervalChangeType?, Int?, Int?>) -> Unit {

    override fun invoke(info: Triple<IntervalChangeType?, Int?, Int?>) {
        val (type, effectedExtraFee, effectedBasePriceForVat) = info
        // The type must be non-null, because the !! throws NullPointerException otherwise.
        val alertMessage = when (type!!) {
            // Only an exact 0 picks the single-fee text; null or any other value, e.g. 500, picks
            // the variant that also formats the base price.
            IntervalChangeType.EXTEND -> when (effectedBasePriceForVat) {
                0      -> activity.context.getString(
                    R.string.alert_body_extra_fee_in_detail_extend,
                    effectedExtraFee.toWon()
                )
                else   -> activity.context.getString(
                    R.string.alert_body_extra_fee_in_detail_extend_and_more,
                    effectedExtraFee.toWon(), effectedBasePriceForVat.toWon()
                )
            }
            // Early changes show only the extra fee, and the base price is not used.
            IntervalChangeType.EARLY -> {
                activity.context.getString(
                    R.string.alert_body_extra_fee_in_detail_pull,
                    effectedExtraFee.toWon()
                )
            }
        }

        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setPositiveButton(
                R.string.pay,
                ModifyDialogClickListener(activity, 1)
            )
            .setNegativeButton(
                R.string.cancel,
                ModifyDialogClickListener(activity, 2)
            )
            .setTitle(R.string.alert_title_pay_extra_fee)
            .setMessage(alertMessage)
            .show()
    }


}
