/*
 * Formats an optional amount through the _won string resource with no forced sign, which is how it
 * differs from the plus formatter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toWon
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

class ReturnFeeWonFormatter(
    private val activity: ReturnFeeActivity,
) : (Optional<Int>) -> String {
    override operator fun invoke(it: Optional<Int>): String {
        // An empty Optional reaches toWon as null.
        return activity.context.getString(R.string._won, it.getOrNull().toWon())
    }
}
