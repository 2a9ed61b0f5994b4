/*
 * Tests the interval-change screen opened from a "pull" deep link. The backend is seeded with an
 * editable interval for rental-1, then with the rental itself, its hourly fee and an approved
 * card. The test picks "30 min earlier" and checks the server-priced amount. It then pays twice
 * through a helper that taps confirm and accepts the dialog. The first attempt is refused and the
 * second goes through. The final checks cover the request order, the screen's result code and the
 * stored interval.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.deeplink.ModifyIntervalComposer
import app.format.toWon
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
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
class ModifyIntervalActivityTest {

    @Test
    fun opensFromThePullLink() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "secret", "Driver").member
        Screens.signIn(backend, "driver@example.com")
        // One hour in milliseconds.
        val hour = 3_600_000L
        // Rounds the current time down to the hour and adds two hours. For example, 10:20 gives a
        // start of 12:00.
        val start = (System.currentTimeMillis() / hour + 2) * hour
        // The editable window spans from 2 hours before start to 3 hours after it, so it covers
        // the link's interval and a move 30 minutes earlier.
        backend.editableIntervals["rental-1"] = Interval(start - 2 * hour, start + 3 * hour)
        // As the "pull" link opens it (ModifyIntervalComposer): the rental and its interval from the link.
        val intent = ModifyIntervalComposer(Screens.bundler,
            Uri.parse("mellevo://rent/pull?carRentalId=rental-1&intervalStart=${start - hour}&intervalEnd=${start + 3 * hour}"))
            .createIntent(Screens.app)!!
        val activity = Screens.start(intent)
        // The screen's options appear only after this request is served, so the text check waits
        // for it.
        assertTrue(Screens.idleUntil { "POST v4/GetEditableInterval" in backend.served })
        assertTrue(Screens.texts(activity).containsAll(listOf("Start earlier", "- 30 min")))
        // Starting 30 minutes earlier is priced by the server at the rental's hourly fee.
        backend.carRentals[member.id] = listOf(CarRentalCompact(id = "rental-1", interval = Interval(start - hour, start + 3 * hour), createdAt = 0))
        // At 10,000 per hour, 30 minutes comes to 5,000, which is the amount the next wait
        // expects.
        backend.rentalHourlyFees["rental-1"] = 10_000
        activity.findViewById<View>(R.id.btn_30_amount).performClick()
        assertTrue(Screens.idleUntil { activity.getString(R.string._won, 5_000.toWon(true)) in Screens.texts(activity) })
        // Paying, once confirmed, authenticates the fee against the rental's card and sends the change; the stand-in
        // refuses the charge (shown); once it is paid the rental keeps the new interval and the screen sets its result.
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Shinhan", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["rental-1"] = "card-1"
        // One payment attempt: confirm, accept the dialog, then wait for the edit request. It is
        // reused for the refused attempt and the paid one.
        fun pay() {
            // The condition is never true, so this simply lets 400 ms pass before the confirm tap.
            Screens.idleUntil(400) { false }
            activity.findViewById<View>(R.id.confirm_button).performClick()
            assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(Screens.idleUntil { "POST v4/EditCarRental" in backend.served })
        }
        pay()
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Clearing the log means the order check below sees only the second attempt's requests.
        backend.served.clear()
        backend.rentalEditPaid = true
        pay()
        // Authentication must come before the edit. takeLast(2) keeps the check to that pair.
        assertEquals(listOf("POST v4/GetPaymentAuthentication", "POST v4/EditCarRental"), backend.served.filter { "Payment" in it || "Edit" in it }.takeLast(2))
        // The sheet hides and the screen closes with its result.
        assertTrue(Screens.idleUntil { activity.isFinishing && shadowOf(activity).resultCode == ModifyIntervalActivity.ResultCodes.getResultCode(IntervalChangeType.EARLY) })
        // The link's interval runs from start-1h to start+3h, which is 4 hours. Moving it 30
        // minutes earlier gives 4.5 hours, or 16,200,000 ms.
        assertEquals(4 * hour + hour / 2, backend.carRentals[member.id]!!.single().interval!!.run { endAt - startAt })
    }
}
