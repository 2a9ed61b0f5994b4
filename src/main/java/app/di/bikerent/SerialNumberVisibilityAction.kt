/*
 * Shows the serial field's delete button only while the text is non-empty; the imported isNotEmpty
 * accepts a nullable string.
 */
package app.di.bikerent

import app.ui.extensions.setVisible
import app.uri.isNotEmpty
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

internal class SerialNumberVisibilityAction(private val activity: BikeRentScanActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.deleteBikeSerialNumber.setVisible(p1.isNotEmpty())
    }
}
