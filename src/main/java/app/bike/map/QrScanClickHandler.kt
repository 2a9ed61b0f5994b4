package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

// Logs a click on the bike QR scan button.
internal class QrScanClickHandler(
    private val activity: BikeMapActivity,
) : (kotlin.Unit) -> kotlin.Unit {
    /**
     * Only logs the click; no scan or permission check starts from here.
     */
    override fun invoke(unit: kotlin.Unit) {
        activity.bikeMapViewModel.logClickBikeQRScanButton()
    }
}
