/*
 * Formats an optional amount through the _won string resource and forces a plus sign on the
 * number.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toWon
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

class ReturnFeePlusWonFormatter(
    private val activity: ReturnFeeActivity,
) : (Optional<Int>) -> String {
    override operator fun invoke(it: Optional<Int>): String {
        // An empty Optional reaches toWon as null.
        return activity.context.getString(R.string._won, it.getOrNull().toWon(plusSign = true))
    }
}
