package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.net.Uri
import app.deeplink.DeliveryHomeSchemeIntent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryHomeActivityTest {

    @Test
    fun opensFromItsDeepLink() {
        Screens.backend()
        val uri = Uri.parse("mellevo://delivery?startLat=37.5&startLng=127.0&fromNow=3600000")
        val activity = Screens.start(DeliveryHomeSchemeIntent(Screens.bundler, uri).createIntent(Screens.app))
        assertFalse(activity.isFinishing)
    }
}
