package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.net.Uri
import app.deeplink.DeliveryHomeSchemeIntent
import app.di.common.AppModule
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
        val module = AppModule(Screens.app)
        val bundler = module.provideIntentExtractor(module.provideSerializer(module.provideMoshi()))
        val uri = Uri.parse("mellevo://delivery?startLat=37.5&startLng=127.0&fromNow=3600000")
        val activity = Screens.start(DeliveryHomeSchemeIntent(bundler, uri).createIntent(Screens.app))
        assertFalse(activity.isFinishing)
    }
}
