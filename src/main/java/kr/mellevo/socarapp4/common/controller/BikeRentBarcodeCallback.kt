package kr.mellevo.socarapp4.common.controller

import android.net.Uri
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

/**
 * The bike QR scanner's callback (selector 25 of the R8 dispatcher class, used by BikeRentScanActivity):
 * a code naming a bike's serial number stops the camera and checks that bike.
 */
class BikeRentBarcodeCallback(private val activity: BikeRentScanActivity) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        val text: String = result.text
        var serialNumber: String? = null
        // Only codes containing "elecle" are parsed as URIs; anything else leaves the serial
        // number null and the scan is ignored so the camera keeps running.
        if (text.contains("elecle")) {
            serialNumber = Uri.parse(text).getQueryParameter("sn")
        }
        if (serialNumber != null) {
            // The camera is stopped before the availability check so a second scan of the same
            // code cannot start another check.
            activity.viewModel.isQRScanCameraStart.onNext(false)
            activity.viewModel.scanBikeStatus(serialNumber, GetBikeRentalAvailabilityParams.CheckWay.QRCODE)
        }
    }
}
