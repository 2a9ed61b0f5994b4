/*
 * Tests of the passport guide screen against one fake backend that, per the helper's comment,
 * serves all tests of the class. guide() resets the server's promotions, optionally offers the
 * free-month promotion, sets the main page URL and a single product "prod-1" at 9900, signs in a
 * member and starts the guide. The tests check that the web view loads the server's URL, that the
 * request button without a promotion opens a product sheet whose choice leads to the payment
 * screen, and that an offered promotion is shown as a dialog before any sheet.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import java.time.Duration
import kr.mellevo.protocol.server.Alert
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import kr.mellevo.protocol.server.subscription.SubscriptionProductView
import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionBottomSheetDialogFragment
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelroLioActivityTest {

    /**
     * A signed-in member's guide (MyPassportInfoActivity's start, with no snack bar text), the server selling one
     * passport and offering the free month's [promotion], if any (the server serves all tests of the class).
     */
    private fun guide(promotion: Alert? = null): WelroLioActivity {
        val backend = Screens.backend()
        // Cleared because the backend outlives a single test: a promotion left by an earlier test
        // would otherwise reach a test that expects none.
        backend.passportPromotions.clear()
        // Only the free-month promotion type is set, and only when one is passed.
        promotion?.let { backend.passportPromotions[PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH] = it }
        backend.passportMainUrl = "https://example.com/passport/main"
        // The product map is keyed by the product's id, so each call replaces "prod-1" rather than
        // adding a second product.
        backend.passportProducts["prod-1"] = SubscriptionProductView("prod-1", "Monthly passport", "", 9900, "", 0,
            listOf(SubscriptionProductBenefitView("Half-price weekdays")))
        Screens.signIn(backend, backend.addMember("guide@example.com", "pw", "Oh").member.userId)
        return Screens.start(Screens.startIntent(WelroLioActivity::class.java, WelroLioActivity.StartArgs(""))) as WelroLioActivity
    }

    @Test
    fun opensThePassportPageTheServerNames() {
        // The WebView shadow records the last URL loaded, which is polled until it matches the
        // server's main URL.
        val web = shadowOf(guide().findViewById<WebView>(R.id.web_view_passport_guide))
        assertTrue(Screens.idleUntil { web.lastLoadedUrl == "https://example.com/passport/main" })
    }

    @Test
    fun theRequestButtonOffersTheServersProductsAndOpensThePaymentOfTheOneChosen() {
        val guide = guide()
        guide.findViewById<View>(R.id.request_button).performClick()
        // No promotion is offered: the product sheet lists what the server sells.
        var sheet: SelectSubscriptionBottomSheetDialogFragment? = null
        assertTrue(Screens.idleUntil {
            // The sheet is added to the fragment manager asynchronously, so it is looked up by its
            // TAG on every poll and kept in the outer variable for the clicks after the wait.
            sheet = guide.supportFragmentManager.findFragmentByTag(SelectSubscriptionBottomSheetDialogFragment.TAG) as? SelectSubscriptionBottomSheetDialogFragment
            // The title text shows that the sheet has bound the server's product, not only that it
            // exists.
            sheet?.view?.findViewById<TextView>(R.id.text_item_simple_passport_product_title)?.text == "Monthly passport"
        })
        // Tapping the row's background selects the product before submit.
        sheet!!.requireView().findViewById<View>(R.id.view_item_simple_passport_product_background).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // past the click throttle
        sheet!!.requireView().findViewById<View>(R.id.button_submit).performClick()
        // The payment screen opened from the guide must show the chosen product's name.
        val payment = Screens.follow(guide, PassportPaymentActivity::class.java)
        assertTrue(Screens.idleUntil { "Monthly passport" in Screens.texts(payment) })
    }

    @Test
    fun aPromotionTheServerOffersIsSuggestedBeforeTheProducts() {
        val guide = guide(Alert("A month free", "Try it", "Try", "Later"))
        guide.findViewById<View>(R.id.request_button).performClick()
        // "Try it" is the promotion's message text; the product sheet must still be absent while
        // the promotion is shown.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Try it" })
        assertNull(guide.supportFragmentManager.findFragmentByTag(SelectSubscriptionBottomSheetDialogFragment.TAG))
    }
}
