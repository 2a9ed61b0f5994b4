/*
 * Robolectric smoke tests for two bike screens that need only a signed-in member: the server-error
 * screen showing the maintenance notice, and the rent-scan and return-photo screens staying open.
 * Unlike the other files' tests, the member signs in through `ProcessRestart.signIn` with an email
 * and password. The screens are started with plain intents that carry no `StartArgs`.
 */
package kr.mellevo.socarapp4.feature.bike

import android.content.Intent
import kr.mellevo.protocol.server.bike.v1.BikeServerMaintenanceResult
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BikeScreensTest {

    @Test
    fun serverErrorShowsTheMaintenanceNotice() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        // Only the first of these ten strings is checked below, as the notice text the screen must
        // show.
        backend.bikeMaintenance = BikeServerMaintenanceResult("Bikes are resting", "Back soon", "target", "All bikes",
            "reason", "Upgrade", "time", "02:00-04:00", "", "")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        val screen = Screens.start(Intent(Screens.app, BikeServerErrorActivity::class.java))
        assertTrue(Screens.idleUntil { "Bikes are resting" in Screens.texts(screen) })
    }

    @Test
    fun scanAndReturnPhotoScreensOpen() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        // BikeMapActivity opens both by class.
        for (cls in listOf(BikeRentScanActivity::class.java, BikeTakeReturnPhotoActivity::class.java)) {
            val screen = Screens.start(Intent(Screens.app, cls))
            // The condition is never true, so this just runs the loop for 300 to let a screen that
            // finishes on start do so.
            Screens.idleUntil(300) { false }
            // The class's simple name is the failure message, so it names the screen that closed.
            assertFalse(cls.simpleName, screen.isFinishing)
        }
    }
}
