/*
 * Checks that the passport payment history lists a member's orders: one completed order with a
 * product name, card nickname, epoch-millisecond transaction time and amount 9900 is stored for
 * the member, who is signed in before the screen is started with a plain intent. The test polls,
 * advancing the main looper 20 ms each time, until both the product name and the card nickname are
 * among the screen's texts.
 */
package kr.mellevo.socarapp4.feature.passport.history

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kr.mellevo.protocol.server.subscription.SubscriptionOrderState
import kr.mellevo.protocol.server.subscription.SubscriptionOrderView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportPaymentHistoryActivityTest {

    @Test
    fun listsThePassportPayments() {
        val backend = Screens.backend()
        val account = backend.addMember("pay@example.com", "pw", "Seo")
        // Orders are kept per member id as a mutable list; one entry is enough to show a row.
        backend.passportOrders[account.member.id] = mutableListOf(SubscriptionOrderView(id = "o-1",
            state = SubscriptionOrderState.COMPLETED, productName = "Passport monthly", cardNickname = "My card",
            transactionAt = 1_700_000_000_000, amount = 9900))
        Screens.signIn(backend, account.member.userId)

        // MyPassportInfoActivity's PaymentHistoryNavigator start.
        val activity = Screens.start(Intent(Screens.app, PassportPaymentHistoryActivity::class.java))
        assertTrue(Screens.idleUntil {
            // Advancing the looper by 20 ms per poll lets delayed work, such as list layout, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Screens.texts(activity).containsAll(listOf("Passport monthly", "My card"))
        })
    }
}
