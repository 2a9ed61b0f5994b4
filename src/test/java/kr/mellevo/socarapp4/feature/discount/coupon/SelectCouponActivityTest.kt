package kr.mellevo.socarapp4.feature.discount.coupon

import account.system.AccountSelectors
import account.system.setSingle
import android.content.Intent
import android.webkit.WebView
import app.core.common.AppId
import app.core.common.OwnerType
import app.device2.StateBundler
import kr.mellevo.account.system.AuthToken
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.Itinerary
import app.web.WebUrls
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import moshi.adapter.MoshiSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCouponActivityTest {

    @Test
    fun listsTheCouponsForTheItinerary() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, backend.signIn("driver@example.com").accessToken))
            .setSingle(Screens.app, "driver@example.com").blockingGet()
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        // As the reservation form opens it (CouponLauncher): the itinerary being priced and the insurance chosen.
        val intent = Intent(Screens.app, SelectCouponActivity::class.java)
        StateBundler(MoshiSerializer(backend.moshi)).putToStartIntent(
            intent, SelectCouponActivity.StartArgs::class.qualifiedName + "<start-intent-args>",
            SelectCouponActivity.StartArgs(Itinerary(classId = "class-1", interval = Interval(start, start + 4 * hour)), "ins-1"),
            SelectCouponActivity.StartArgs::class,
        )
        val activity = Screens.start(intent)
        // The coupon book is the web page for the chosen insurance, loaded with the member's headers.
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view_select_coupon)!!)
        assertTrue(Screens.idleUntil { web.lastLoadedUrl != null })
        assertEquals(WebUrls.toCouponBookUrl("ins-1"), web.lastLoadedUrl)
    }
}
