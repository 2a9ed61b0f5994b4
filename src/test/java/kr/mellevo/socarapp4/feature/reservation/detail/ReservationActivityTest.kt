package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReservationActivityTest {

    @Test
    fun opensForTheCarChosenOnTheMapAndItsUnpaidReservationIsRefused() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        // Stored as the app's sign-in stores it: the root account with its token.
        Screens.signIn(backend, "driver@example.com")
        backend.carClassDetails["class-1"] = CarClassDetail(id = "class-1", name = "Avante CN7", imageUrl = "", seats = 5, drivingFeePerKm = 190)
        backend.hourlyFees["class-1"] = 8000
        backend.paymentCards += PaymentCard("card-1", "Shinhan", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.insuranceOptions += InsuranceOption("ins-1", "Standard", "Standard cover", "Own damage up to 700,000 won", 9900, 700000)
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2)
        // As the map's ShowReservationHandler opens it: the chosen car, interval and zone as StartArgs.
        val args = ReservationActivity.StartArgs(
            ReservationOptions(
                carClass = CarClass(id = "class-1", name = "Avante", imageUrl = "", rentalOption = CarRentalOption.values()[1], lowestPrice = 30000, available = true),
                interval = Interval(start, start + 4 * hour),
                startPoint = PinLocationDetail(zone), endPoint = PinLocationDetail(zone),
                rentalOption = CarRentalOption.values()[1],
                billing = RentalBilling(insuranceId = "", cardId = ""),
                insuranceOption = null, insuranceOptions = emptyList(),
            ),
        )
        val intent = Screens.startIntent(ReservationActivity::class.java, args)
        val activity = Screens.start(intent)
        // The form loads the car, insurance, cards, credit and coupons, then prices the itinerary, and lists its rows.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarRental" in backend.served })
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarClassDetail/v2", "POST v4/GetInsuranceOptions", "POST v4/GetPaymentCards/v2")))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = mutableListOf<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Screens.idleUntil(300) { false }
            rows += Screens.texts(activity)
        }
        assertTrue(rows.any { it.startsWith("Mellevo payment info confirmation total payment") })
        // No insurance chosen yet: reserving waits. The member picks it, as its row's click does; once priced with it and
        // the approved card, reserving asks to confirm, authenticates the card and sends the reservation, whose charge
        // the stand-in refuses as unpaid; the form stays open with the server's reason.
        val screen = activity as ReservationActivity
        assertFalse(screen.binding.buttonConfirm.isEnabled)
        screen.viewModel.emitOpenInsuranceOption(backend.insuranceOptions[0].asOptional())
        assertTrue(Screens.idleUntil { screen.binding.buttonConfirm.isEnabled })
        Screens.idleUntil(400) { false }
        screen.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { "POST v4/ReserveCarRental" in backend.served })
        assertEquals("POST v4/GetPaymentAuthentication", backend.served[backend.served.size - 2])
        // The refusal is shown on the main thread after a short delay (alertOrToast): the looper's clock is moved on.
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made."
        })
        assertFalse(activity.isFinishing)
    }
}
