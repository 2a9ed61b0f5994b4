/*
 * Walks the drive status screen from the interior guide to the interior photo screen. A member
 * with a driving rental and a seeded INTERNAL_GROUP reporting view opens the screen with Bluetooth
 * permitted and on. The test sends the guide signal to the view model, follows the opened web
 * view, and feeds its OK result back to the drive activity. It then checks that the photo screen
 * shows the backend's title and item.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.deeplink.DriveStatusSchemeIntent
import kr.mellevo.protocol.server.CarReportingView
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriveStatusInteriorPhotoTest {

    @Test
    fun theInteriorGuideDoneOpensTheInteriorPhotosOfTheSmartKeyRental() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // The member has allowed Bluetooth and turned it on, which the screen otherwise asks for on opening.
        shadowOf(Screens.app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable()
        val now = System.currentTimeMillis()
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.DRIVING, kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        driver.currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        // The reporting view's title and its single item are the texts the photo screen must show
        // at the end.
        backend.carReportingViews[CarStateSectionGroup.INTERNAL_GROUP] =
            GetCarReportingViewResult(listOf(CarReportingView("SEAT", "Back seat", uploadImageCountLimit = 2)), title = "Inside of the car")
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        // Waits for the smart key's On text, so the rental has loaded before the signal is sent.
        assertTrue(Screens.idleUntil { "On" in Screens.texts(activity) })
        // What the view model sends for a CAR_INTERNAL_REPORTING task: its guide page opens in the web view.
        activity.viewModel.sendSignal(DriveStatusViewModel.MoveToInteriorGuideSignal("https://example.com/interior-guide"))
        val guide = Screens.follow(activity, WebViewActivity::class.java)
        assertTrue(Screens.idleUntil { shadowOf(guide.findViewById<WebView>(R.id.web_view)).lastLoadedUrl == "https://example.com/interior-guide" })
        // The page closes with its OK; the drive screen moves on to the rental's interior photos.
        shadowOf(activity).receiveResult(Intent(activity, WebViewActivity::class.java), WebViewActivity.WebViewResultCodes.RESULT_OK, null)
        val photos = Screens.follow(activity, ReportCarPhotoActivity::class.java)
        assertEquals(ReportCarPhotoActivity::class.java, photos.javaClass)
        assertTrue(Screens.idleUntil { Screens.texts(photos).containsAll(listOf("Inside of the car", "Back seat")) })
    }
}
