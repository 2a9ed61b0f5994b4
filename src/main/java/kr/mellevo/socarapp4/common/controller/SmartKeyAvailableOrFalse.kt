/*
 * Reads whether the rental allows a smart key, treating a missing rental as false.
 */
package kr.mellevo.socarapp4.common.controller

import app.uri.orElse
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData

object SmartKeyAvailableOrFalse : (CurrentRentalData) -> Boolean {

    override fun invoke(it: CurrentRentalData): Boolean {
        // A null rental makes the chain null, so orElse falls back to FalseSupplier and yields
        // false.
        return it.rental?.smartKeyAvailable.orElse(FalseSupplier)
    }
}
