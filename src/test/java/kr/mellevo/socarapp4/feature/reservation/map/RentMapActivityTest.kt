/*
 * Checks that the map route's intent opens RentMapActivity and that a server promotion banner can
 * be tapped. Both tests build the intent with RentMapRoute from a view URI and start it through
 * Screens. The banner test puts a full-map banner on the backend and taps the banner's picture
 * with real touch events at its centre. It then waits for a started activity whose data is the
 * banner's link. The finally block clears the banner on the backend even when an assertion fails.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import android.view.View
import app.deeplink.RentMapRoute
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RentMapActivityTest {

    @Test
    fun opensFromItsRoute() {
        val backend = Screens.backend()
        val intent = RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)
        val activity = Screens.start(intent)
        // As RentMapRoute composes it for the map links (and Main's entry to the map).
        assertTrue(activity is RentMapActivity)
        // isShown is true only when the view and all its ancestors are visible and attached. The
        // safe call treats a missing view as not shown.
        assertTrue(Screens.idleUntil { activity.findViewById<View>(R.id.car_list)?.isShown == true })
    }

    @Test
    @Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun aTapOnTheServersFullBannerOpensItsLink() {
        val backend = Screens.backend()
        backend.promotionBanner = kr.mellevo.protocol.server.PromotionBanner(
            kr.mellevo.protocol.server.PromotionBanner.Type.MAIN_MAP_FULL_BANNER, "Weekend drives", deepLink = "https://example.org/weekend")
        try {
            val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app))
            assertTrue(Screens.idleUntil { activity.findViewById<View>(R.id.text_passport_promotion)?.isShown == true })
            // A finger on the banner's picture: the banner's click area covers its picture and title.
            val at = android.graphics.Rect().also { assertTrue(activity.findViewById<View>(R.id.image_promotion_banner).getGlobalVisibleRect(it)) }
            val time = android.os.SystemClock.uptimeMillis()
            // A DOWN and an UP at one point, 50 ms apart in event time, count as a tap rather than
            // a drag. Unlike performClick, they pass through the hierarchy's hit testing.
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
            // The screen's own start asks for the location permission first; the banner's link follows.
            assertTrue(Screens.idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.dataString == "https://example.org/weekend" } })
        } finally {
            backend.promotionBanner = null
        }
    }
}
