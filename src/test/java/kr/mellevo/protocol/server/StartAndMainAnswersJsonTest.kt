/*
 * Reads the answers that route the start and feed the main screen's first load through adapters
 * from AppModule's Moshi. The usable-state answer is read with one state missing and one unknown,
 * then round-tripped. Popup ads, banner ads and menu alerts are each read or round-tripped, and
 * each has one malformed entry that must be refused where a field is required.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The answers that route the start (the usable state) and that the main screen's first load reads (popup and banner
// ads, menu alerts), through the adapters as the app's Moshi (AppModule) builds them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartAndMainAnswersJsonTest {
    private val moshi = AppModule(Application()).provideMoshi()

    @Test
    fun theUsableStateReadsMissingStatesAsDefaultsAndUnknownOnesAsTheUnknownState() {
        val adapter = moshi.adapter(GetUsableResult::class.java)
        // licenseState carries a name its enum does not have, and smsAuthState is absent.
        val usable = adapter.fromJson("""{"memberAuthState":"VERIFIED","licenseState":"RETIRED"}""")!!
        assertEquals(MemberAuthState.VERIFIED, usable.memberAuthState)
        assertEquals(DriverLicenseState.UNKNOWN_DRIVER_LICENSE_STATE, usable.licenseState)
        // The absent smsAuthState takes the first constant of its enum, whatever that constant is
        // named.
        assertEquals(SmsAuthState.values()[0], usable.smsAuthState)
        assertEquals(usable, adapter.fromJson(adapter.toJson(usable)))
        // Absence falls back to a default, but an explicit null for a state is refused.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"memberAuthState":null}""") }
    }

    @Test
    fun theMainScreensAdsAndMenuAlerts() {
        val popups = moshi.adapter(GetPopupAdsResult::class.java)
        val popup = GetPopupAdsResult(listOf(PopupAd("p-1", "https://img/p", "app://main")))
        assertEquals(popup, popups.fromJson(popups.toJson(popup)))
        // A popup with only id and imageUrl lacks the third required field and is refused.
        assertThrows(JsonDataException::class.java) { popups.fromJson("""{"popupAds":[{"id":"p-1","imageUrl":"i"}]}""") }

        val banners = moshi.adapter(GetBannerAdsResult::class.java)
        assertEquals(GetBannerAdsResult(listOf(BannerAd("b-1", "i", "l"))),
            banners.fromJson("""{"bannerAds":[{"id":"b-1","imageUrl":"i","link":"l"}]}"""))
        // A null imageUrl in a banner is refused even though the key is present.
        assertThrows(JsonDataException::class.java) { banners.fromJson("""{"bannerAds":[{"id":"b-1","imageUrl":null,"link":"l"}]}""") }

        val alerts = moshi.adapter(GetMenuAlertsResult::class.java)
        // The unknown id "NEW_MENU" maps to the fallback constant and keeps its version 3; the
        // second alert has no version and reads it as 0.
        assertEquals(listOf(MenuAlert(MenuAlertId.UNKNOWN_MENU_ALERT_ID, 3), MenuAlert(MenuAlertId.NOTIFICATION_MENU, 0)),
            alerts.fromJson("""{"menuAlerts":[{"id":"NEW_MENU","version":3},{"id":"NOTIFICATION_MENU"}]}""")!!.menuAlerts)
    }
}
