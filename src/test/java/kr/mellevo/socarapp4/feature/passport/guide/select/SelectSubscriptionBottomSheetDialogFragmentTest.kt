/*
 * Tests the product selection sheet alone. Rather than going through the request button, it builds
 * the guide's ShowSelectOptionBottomSheetHandler and invokes it with a ShowSelectOptionBottomSheet
 * event holding a title, an empty string and one compact product. The test waits until the sheet,
 * found by TAG, has a product row, selects the row, waits out the click throttle, submits, and
 * expects the guide to lead to the payment screen.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import android.os.Looper
import android.view.View
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionProductCompactView
import kr.mellevo.socarapp4.feature.passport.guide.ShowSelectOptionBottomSheetHandler
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectSubscriptionBottomSheetDialogFragmentTest {

    @Test
    fun showsTheProductsAndOpensThePaymentOfTheOneChosen() {
        val backend = Screens.backend()
        backend.passportMainUrl = "https://example.com/passport/main"
        backend.addMember("guide@example.com", "pw", "Oh")
        // Sign-in is given the email address here, as in MyPassportInfoActivityTest.
        Screens.signIn(backend, "guide@example.com")
        val guide = Screens.start(Screens.startIntent(WelroLioActivity::class.java, WelroLioActivity.StartArgs(""))) as WelroLioActivity

        // The guide's handler of the options its view model queried (queryOptions).
        ShowSelectOptionBottomSheetHandler(guide)(WelroLioViewModel.ShowSelectOptionBottomSheet("Choose a passport", "",
            listOf(SubscriptionProductCompactView("prod-1", "Monthly passport", "Half-price weekdays"))))
        // Declared outside the polling lambda so the lambda can assign it and the code after the
        // wait can use it.
        var sheet: SelectSubscriptionBottomSheetDialogFragment? = null
        assertTrue(Screens.idleUntil {
            sheet = guide.supportFragmentManager.findFragmentByTag(SelectSubscriptionBottomSheetDialogFragment.TAG) as? SelectSubscriptionBottomSheetDialogFragment
            // Readiness is the product row's presence, since the handler's product is known to be
            // in the list.
            sheet?.view?.findViewById<View>(R.id.view_item_simple_passport_product_background) != null
        })
        // The same root view serves both the selection click and the submit click.
        val view = sheet!!.requireView()
        view.findViewById<View>(R.id.view_item_simple_passport_product_background)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // past the click throttle
        view.findViewById<View>(R.id.button_submit)!!.performClick()
        // Passes when the activity the guide started is the payment screen.
        assertTrue(Screens.follow(guide, PassportPaymentActivity::class.java) is PassportPaymentActivity)
    }
}
