/*
 * Runs the drive screen with a rental in use, sends the Bluetooth return nudge signal through its
 * smart key view model, and checks both the sheet that opens and the flag its dismissal stores.
 * The signal is sent only after the current rentals have been fetched and the screen has idled.
 * The flag is read back from the SmartKeyStore behind the view model's drive preferences, for the
 * same rental id the backend served.
 */
package kr.mellevo.socarapp4.feature.drive

import android.net.Uri
import app.deeplink.DriveStatusSchemeIntent
import app.pref.SmartKeyStore
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NudgePopupSheetTest {

    @Test
    fun theBluetoothReturnNudgeOpensOnItsSignalAndItsDismissalIsRemembered() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        // The rental's window runs from an hour ago to an hour from now, and it was created two
        // hours ago, so it is DRIVING at the time the test runs.
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.DRIVING, kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        driver.currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        assertTrue(Screens.idleUntil { "POST v4/GetCurrentCarRentalViews/v2" in backend.served })
        // The condition never holds, so this idles the full second before the signal is sent.
        Screens.idleUntil(1000) { false }
        // A return that needs Bluetooth first sends this signal; the drive screen shows the nudge sheet.
        activity.smartKeyViewModel.sendSignal(SmartKeyViewModel.BluetoothReturnNudgeSignal())
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(NudgePopupSheet.TAG) != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(NudgePopupSheet.TAG) as NudgePopupSheet
        assertTrue(sheet.requireView().findViewById<android.view.View>(R.id.button_confirm).isShown)
        // Closing it marks the nudge as shown for the rental in the drive preferences.
        sheet.dismiss()
        val store = activity.smartKeyViewModel.drivePref.get() as SmartKeyStore
        assertTrue(Screens.idleUntil { store.isBluetoothReturnNudgeShown("rental-1").blockingGet() })
    }
}
