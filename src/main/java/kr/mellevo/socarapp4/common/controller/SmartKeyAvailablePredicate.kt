/*
 * Predicate over a rental id that ignores the id and checks only the captured rental data.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

class SmartKeyAvailablePredicate(
    private val rentalData: CurrentRentalData
) : (String) -> Boolean {

    override fun invoke(it: String): Boolean {
        return rentalData.rental.let {
            // True only when a rental exists and its smartKeyAvailable is set.
            it != null && it.smartKeyAvailable
        }
    }
}
