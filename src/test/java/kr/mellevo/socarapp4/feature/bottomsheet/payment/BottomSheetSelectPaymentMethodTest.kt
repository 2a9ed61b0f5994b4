/*
 * Robolectric test of the payment-method bottom sheet. A member gets two approved cards, and the
 * sheet is shown over a web view screen for a car rental. The test subscribes to the sheet's
 * confirm clicks, chooses a card by its shown name, and confirms. It then checks that the chosen
 * card's id is the one emitted.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetSelectPaymentMethodTest {

    @Test
    fun listsTheMembersCardsAndConfirmsTheOneChosen() {
        val backend = Screens.backend()
        backend.addMember("pay@example.com", "pw", "Seo")
        // Both cards are APPROVED; the chosen one is told apart only by its name.
        backend.members.getValue("pay@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.members.getValue("pay@example.com").paymentCards += PaymentCard("card-2", "Shinhan Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        Screens.signIn(backend, "pay@example.com")

        // As ReturnFeeActivity composes it (BikeMapActionListener): its builder over the screen, for a rental.
        val host = Screens.start(Screens.startIntent(WebViewActivity::class.java, WebViewActivity.StartArgs("https://example.com/"))) as WebViewActivity
        // `show` returns a nullable sheet; the `!!` fails the test if it was not shown.
        val sheet = BottomSheetSelectPaymentMethod.builder(host, host.intentExtractor).setCarRentalId("rental-1")
            .show(host.supportFragmentManager)!!
        val chosen = mutableListOf<PaymentCard>()
        // The test subscribes before any click, so the confirm emission cannot be missed.
        sheet.confirmClicks().subscribe { chosen += it }
        // A depth-first search of the view tree returns the first `TextView` whose text equals
        // `text` exactly, or null.
        fun find(v: View?, text: String): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        assertTrue(Screens.idleUntil { find(sheet.view, "Hana Card") != null }) // the placeholder rows fill the sheet: the first one shows

        // The card click and the confirm click are retried together until a card is emitted, since
        // the list or the button may not yet respond.
        assertTrue(Screens.idleUntil {
            find(sheet.view, "Hana Card")!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // past the click throttle
            sheet.requireView().findViewById<View>(R.id.button_confirm)!!.performClick()
            chosen.isNotEmpty()
        })
        // "card-1" is the id of the card shown as "Hana Card".
        assertEquals("card-1", chosen.first().id)
    }
}
