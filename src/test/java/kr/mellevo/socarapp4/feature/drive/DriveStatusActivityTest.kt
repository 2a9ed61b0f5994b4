/*
 * Opens the drive status screen from its deep link for a signed-in member whose current rental,
 * rental-1, spans the hour before and after now with a smart key available. The test then checks
 * that the screen requested the current rental views, shows the key as On, and is not finishing.
 */
package kr.mellevo.socarapp4.feature.drive

import android.net.Uri
import app.deeplink.DriveStatusSchemeIntent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriveStatusActivityTest {

    @Test
    fun opensFromItsDeepLink() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        // The state is taken by its position in CarRentalState's values, and the rental was
        // created two hours before now.
        val rental = kr.mellevo.protocol.server.CarRentalCompact("rental-1", kr.mellevo.protocol.server.CarRentalState.values()[2], kr.mellevo.protocol.Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        driver.currentRentalViews += kr.mellevo.protocol.server.CarRentalViewV2(rental, "Avante 12가3456", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app))
        // The member's rental in use is loaded; its smart key shows as available.
        assertTrue(Screens.idleUntil { "POST v4/GetCurrentCarRentalViews/v2" in backend.served && "On" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)
    }
}
