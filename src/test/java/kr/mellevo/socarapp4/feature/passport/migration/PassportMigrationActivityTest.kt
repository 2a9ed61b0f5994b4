/*
 * Robolectric tests of the passport migration screen, run against the local backend from Screens.
 * Each test adds a member with a subscribed passport and a migration product keyed "prod-2", signs
 * in, starts the activity with StartArgs naming that product, and waits for the product's
 * information text. One test agrees, confirms and accepts the alert, then expects the migration
 * call to be refused with a payment message while the stored passport keeps its price. The other
 * opens the card change popup and checks which cards it lists and which one is checked. Every
 * wait's result is asserted, so a condition that is never met fails the test.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.billing.PaymentType
import kr.mellevo.protocol.server.subscription.MigrationProductView
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.widget.BottomSheetCardListPopup
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PassportMigrationActivityTest {

    @Test
    fun showsTheMigrationAndItIsRefusedUnpaid() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        // The member already holds a passport priced 9900, and the last assertion checks that this
        // price is unchanged after the refusal.
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-3", productPrice = 9900,
            earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        // The key "prod-2" must equal the product id passed in StartArgs below, or the information
        // text this test waits for never appears.
        backend.passportMigrations["prod-2"] = MigrationProductView(information = listOf("The credit moves to the yearly passport"))
        Screens.signIn(backend, "pass@example.com")

        // PassportMigrationDeepLink's start.
        val activity = Screens.start(Screens.startIntent(PassportMigrationActivity::class.java, PassportMigrationActivity.StartArgs("prod-2")))
        // Waiting for the information text makes sure the product has loaded before any button is
        // pressed.
        assertTrue(Screens.idleUntil { "The credit moves to the yearly passport" in Screens.texts(activity) })

        // Agree-all is ticked before confirm is pressed, and the test then expects a confirmation
        // alert.
        activity.findViewById<View>(R.id.check_button_agree_all)!!.performClick()
        activity.findViewById<View>(R.id.button_migrate_confirm)!!.performClick()
        // The confirm tap shows an AlertDialog, and its positive button sends the migration
        // request.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each poll moves the main looper 50 ms ahead, so a message posted with a delay gets
        // shown. The wait passes only when the backend has served the MigrateSubscription POST and
        // a shown dialog's message is the payment refusal.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "POST v4/MigrateSubscription" in backend.served &&
            ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." } })
        // The refused migration leaves the passport's price at 9900.
        assertEquals(9900, backend.passports.getValue(account.member.id).productPrice)
    }

    @Test
    fun changeCardOffersTheMembersCardsWithoutNaverPay() {
        val backend = Screens.backend()
        val account = backend.addMember("pass@example.com", "pw", "Yoon")
        backend.passports[account.member.id] = SubscriptionView(subscriptionId = "sub-3", productPrice = 9900,
            earnedCreditAmount = 0, usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, refundable = false)
        backend.passportMigrations["prod-2"] = MigrationProductView(information = listOf("The credit moves to the yearly passport"))
        // Three approved methods are appended in this order: NAVER_PAY "Wallet", then CARD "Hana"
        // and CARD "Shinhan". Each id is "card-" plus the name, e.g. "card-Hana".
        backend.members.getValue("pass@example.com").paymentCards += listOf(PaymentType.NAVER_PAY to "Wallet", PaymentType.CARD to "Hana", PaymentType.CARD to "Shinhan").map { (type, name) ->
            PaymentCard("card-$name", name, name, state = PaymentCardState.APPROVED, stateMessage = "", paymentType = type)
        }
        Screens.signIn(backend, "pass@example.com")
        // The cast gives access to supportFragmentManager, which is used to find the popup
        // fragment.
        val activity = Screens.start(Screens.startIntent(PassportMigrationActivity::class.java, PassportMigrationActivity.StartArgs("prod-2")))
            as PassportMigrationActivity
        assertTrue(Screens.idleUntil { "The credit moves to the yearly passport" in Screens.texts(activity) })

        // Tapping change card adds a BottomSheetCardListPopup fragment to the activity.
        activity.findViewById<View>(R.id.button_change_card)!!.performClick()
        // Each poll below reassigns popup, so entries() always reads the latest fragment found.
        var popup: BottomSheetCardListPopup? = null
        fun entries(): List<Pair<String, Boolean>> {
            // walk collects every CheckedTextView in the view tree depth first, so entries keep
            // their on-screen order.
            fun walk(v: View): List<CheckedTextView> = if (v is ViewGroup) v.children.flatMap(::walk).toList() else listOfNotNull(v as? CheckedTextView)
            // Each entry pairs a row's text with its checked state. While there is no popup or
            // view yet, the list is empty.
            return popup?.view?.let(::walk).orEmpty().map { it.text.toString() to it.isChecked }
        }
        // The wait needs both the adapter's 4 rows and two bound CheckedTextViews, so the rows are
        // laid out before they are read.
        assertTrue(Screens.idleUntil {
            popup = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetCardListPopup>().firstOrNull()
            // A title, the two cards and a closing row.
            (popup?.view as? RecyclerView)?.adapter?.itemCount == 4 && entries().size == 2
        })
        // The Naver Pay card is left out, and the first card that stays is the one offered.
        assertEquals(listOf(true, false), entries().map { it.second })
        // Hana, the first CARD in the list, is the checked row, and Shinhan follows it.
        assertTrue(entries()[0].first.contains("Hana") && entries()[1].first.contains("Shinhan"))
    }
}
