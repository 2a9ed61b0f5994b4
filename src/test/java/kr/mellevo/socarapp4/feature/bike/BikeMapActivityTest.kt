package kr.mellevo.socarapp4.feature.bike

import android.content.Intent
import android.view.View
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BikeMapActivityTest {

    @Test
    fun bikeMapOpensForAMember() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")

        // BikeMapComposer's intent (the bike deep link).
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(Screens.idleUntil { map.findViewById<View>(R.id.button_go_to_bike_scan)!!.isShown })
    }
}
