package kr.mellevo.socarapp4.feature.reservation.location.map

import android.net.Uri
import app.deeplink.LocationMapDeepLink
import mellevo.Mellevo.Screens
import android.view.View
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationMapActivityTest {

    @Test
    fun opensFromItsDeepLink() {
        Screens.backend()
        val intent = LocationMapDeepLink(Screens.bundler, Uri.parse("mellevo://location-map?carRentalId=r1")).createIntent(Screens.app)
        val activity = Screens.start(intent)
        // The map of the return page comes up with its confirm button; the screen stays open.
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirm)!!.visibility)
    }
}
