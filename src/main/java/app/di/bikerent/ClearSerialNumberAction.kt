/*
 * Empties the bike serial number field when invoked; the Unit argument only carries the triggering
 * event.
 */
package app.di.bikerent

import app.uri.emptyString
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class ClearSerialNumberAction(private val activity: BikeRentScanActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.binding.editBikeSerialNumber.setText(emptyString())
    }

}
