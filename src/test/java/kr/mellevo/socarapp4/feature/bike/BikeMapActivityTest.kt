package kr.mellevo.socarapp4.feature.bike

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aMemberWhoCanPayGoesFromTheScanButtonToTheBikeScan() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        backend.paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java))
        val scan = map.findViewById<View>(R.id.button_go_to_bike_scan)!!
        assertTrue(Screens.idleUntil { scan.isShown })
        scan.performClick()
        // The server validates the member, and with no bike chosen on the map the scan screen opens.
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(BikeRentScanActivity::class.java.name, next!!.component!!.className)
        assertTrue("POST ebike/mellevo-app/v1/GetBikeMeValidate" in backend.served)
    }
}
