package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import android.view.View
import app.deeplink.RentMapRoute
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentMapActivityTest {

    @Test
    fun opensFromItsRoute() {
        val backend = Screens.backend()
        val intent = RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)
        val activity = Screens.start(intent)
        // As RentMapRoute composes it for the map links (and Main's entry to the map).
        assertTrue(activity is RentMapActivity)
        assertTrue(Screens.idleUntil { activity.findViewById<View>(R.id.car_list)?.isShown == true })
    }
}
