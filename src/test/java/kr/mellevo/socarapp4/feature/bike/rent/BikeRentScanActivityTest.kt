/*
 * Robolectric tests of renting a bike by scanning its QR code. `open()` prepares a member, the
 * free bike EB-7, a cached location and the location permission, then starts the scan screen.
 * `scan()` draws a QR image of a string and decodes it with the scanner view's own decoder. It
 * then hands the result to `BikeRentBarcodeCallback`, the same path a camera frame would take. One
 * test has a member who has ridden before, whose scan unlocks at once; the other has a first-time
 * member, who must confirm a dialog first.
 */
package kr.mellevo.socarapp4.feature.bike.rent

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.controller.BikeRentBarcodeCallback
import mellevo.Mellevo.Screens
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BikeRentScanActivityTest {

    /** Opens the scan as the bike map does, for a signed-in member at a cached location; the bike EB-7 stands free. */
    private fun open(pastRider: Boolean): BikeRentScanActivity {
        val backend = Screens.backend()
        backend.addMember("rider@example.com", "secret-1", "Rider")
        Screens.signIn(backend, "rider@example.com")
        // Without this, riders left by the other test would throw off the rider counts asserted.
        backend.bikeRiders.clear() // one server serves the class's tests
        // `bikes` compares equal to a `Set` later, so adding EB-7 again on a reused backend leaves
        // one entry.
        backend.bikes += "EB-7"
        // A past ride "ride-0" owned by this member makes them a past rider, so a successful
        // unlock brings the rider count to 2.
        if (pastRider) backend.bikeRiders["ride-0"] = backend.members.getValue("rider@example.com").member.id
        // `blockingGet` waits for the location to be stored before the screen starts and reads it.
        Screens.app.devicePref.get().locationCache.setSingle(Location(lng = 127.03, lat = 37.5)).blockingGet()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Screens.start(Intent(Screens.app, BikeRentScanActivity::class.java)) as BikeRentScanActivity
    }

    /** The camera's picture of a QR code of [text], read by the scanner view's own decoder and handed to its callback. */
    private fun scan(screen: BikeRentScanActivity, text: String) {
        val size = 240
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Cell `it` is pixel x = it % size, y = it / size; for example, 241 gives (1, 1). Set
        // modules become opaque black, and the rest become -1, which is opaque white.
        val pixels = IntArray(size * size) { if (code[it % size, it / size]) 0xFF000000.toInt() else -1 }
        // The view's `decoderFactory`, given no hints, decodes the picture, so the text reaches
        // the callback as the scanner would produce it.
        val result = screen.binding.barcodeView.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
            .decode(RGBLuminanceSource(size, size, pixels))
        // The source image is null because only the decoded result is used.
        BikeRentBarcodeCallback(screen).barcodeResult(BarcodeResult(result, null))
    }

    @Test
    fun scannedBikeStartsTheRideAtTheCachedLocation() {
        val screen = open(pastRider = true)
        scan(screen, "https://elecle.example/rent?sn=EB-7")

        assertTrue(Screens.idleUntil { screen.loadingDialog?.isShowing == true })
        val unlocking = screen.loadingDialog!!
        val backend = Screens.backend()
        // Two riders means "ride-0" plus the new ride, and EB-7 leaves the set of free bikes once
        // it is rented.
        assertTrue(Screens.idleUntil { backend.bikeRiders.size == 2 && "EB-7" !in backend.bikes })
        // The unlock's progress runs out once the ride is made, and its dialog closes.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); !unlocking.isShowing })
        assertNull(screen.loadingDialog)
    }

    @Test
    fun anUnknownBikeRestartsTheCameraAndAFirstRideIsUnlockedOnlyOnceConfirmed() {
        val screen = open(pastRider = false)
        scan(screen, "https://example.com/rent?sn=EB-7") // not a bike's code: ignored
        // The check is made right away, with no poll, so the ignored code never stopped the
        // camera.
        assertEquals(true, screen.viewModel.isQRScanCameraStart.first().blockingGet())
        // This code has the bike host but a serial the backend lacks; the camera is expected to be
        // started again.
        scan(screen, "https://elecle.example/rent?sn=EB-404")
        assertTrue(Screens.idleUntil { screen.viewModel.isQRScanCameraStart.first().blockingGet() })

        scan(screen, "https://elecle.example/rent?sn=EB-7")
        // For a first-time member the serial is filled in and a dialog asks first, while EB-7 is
        // still free.
        assertTrue(Screens.idleUntil { screen.binding.editBikeSerialNumber.text.toString() == "EB-7" })
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertEquals(setOf("EB-7"), Screens.backend().bikes)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirmation, EB-7 is taken and the only rider is the new one, since
        // `open(false)` added no past ride.
        assertTrue(Screens.idleUntil { Screens.backend().bikes.isEmpty() && Screens.backend().bikeRiders.size == 1 })
    }
}
