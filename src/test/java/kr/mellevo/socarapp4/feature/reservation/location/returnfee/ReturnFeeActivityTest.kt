/*
 * Robolectric tests drive ReturnFeeActivity, the screen that prices and pays for moving a rental's
 * return place, against a LocalBackend. Each test configures the backend's prices, members,
 * rentals, cards, delivery regions and flags. It then starts the screen with
 * `ReturnFeeActivity.StartArgs`, which hold the start and end places, the rental interval and a
 * `CarRentalOption`. Tests watch `backend.served` for the expected requests, then check bindings,
 * dialogs, the result code and the `ResultItem` pulled from the result intent. The private `pay`
 * helper is the shared path for confirming: it clears the served log, clicks Confirm, accepts the
 * confirmation dialog and waits for the end-location update request, so each later check sees only
 * that round.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import app.format.toDateTimeStringWithDotted
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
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
import server.LocalBackend

@RunWith(RobolectricTestRunner::class)
class ReturnFeeActivityTest {

    @Test
    fun opensFromItsLauncher() {
        val backend = Screens.backend()
        // A one-way price of 7000 gives the price request an answer. Both places are the same
        // point, and the interval is the first hour of epoch time. The fifth argument, null here,
        // is where later tests pass a rental id.
        backend.onewayPrice = kr.mellevo.protocol.server.GetOnewayPriceV2Result(price = 7000)
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, ReturnFeeActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), kr.mellevo.protocol.Interval(0L, 3600_000L), kr.mellevo.protocol.server.CarRentalOption.DELIVERY, null)))
        // The one-way price of the two places is asked for and the screen stays open on it.
        assertTrue(Screens.idleUntil { "POST v4/GetOnewayPrice/v2" in backend.served })
        // The predicate never holds, so this lets another second of work run before checking that
        // the screen did not close.
        Screens.idleUntil(1000) { false }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theRentalsStartAndReturnTimesShowAsDates() {
        Screens.backend()
        val here = PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), GetAddressResult())
        val hour = 3_600_000L
        // Rounds now down to a whole hour and adds 30 and 34 hours. With now at 10.5 h past epoch,
        // the start is 40 h and the end 44 h, a four-hour rental on hour boundaries.
        val interval = Interval((System.currentTimeMillis() / hour + 30) * hour, (System.currentTimeMillis() / hour + 34) * hour)
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, ReturnFeeActivity.StartArgs(here, here, interval, CarRentalOption.ZONE, null))) as ReturnFeeActivity
        // The rental's start and return times read as dates, as the app writes them, not as numbers of milliseconds.
        assertTrue(Screens.idleUntil { activity.binding.returnLocationTime.timeResult.text.isNotEmpty() })
        // Both labels must equal the app's dotted date-time form of the interval's ends; the wait
        // above keeps this from reading empty text.
        assertEquals(listOf(interval.startAt.toDateTimeStringWithDotted(), interval.endAt.toDateTimeStringWithDotted()),
            listOf(activity.binding.rentLocationTime.timeResult.text.toString(), activity.binding.returnLocationTime.timeResult.text.toString()))
    }

    @Test
    fun theTooltipShowsTheServersWords() {
        val backend = Screens.backend()
        backend.onewayPrice = kr.mellevo.protocol.server.GetOnewayPriceV2Result(price = 7000)
        // The recommended price carries both a title and a separate StringValue; the tooltip must
        // show the StringValue's text, not the title.
        backend.onewayRecommendedPrice = kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult(3000, Interval(0L, 3_600_000L),
            kr.mellevo.protocol.server.OnewayPriceDiscountType.ZONE_ONEWAY_MIDNIGHT, "Return at night for less", kr.mellevo.protocol.StringValue("Return between 10 pm and 7 am"))
        val here = PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), GetAddressResult())
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, ReturnFeeActivity.StartArgs(here, here, Interval(0L, 3_600_000L), CarRentalOption.ZONE, null))) as ReturnFeeActivity
        assertTrue(Screens.idleUntil { activity.binding.recommendTooltip.isShown })
        assertEquals("Return between 10 pm and 7 am", activity.binding.recommendTooltipText.text.toString())
    }

    @Test
    fun aRentalsNewEndIsPaidAndKeptByTheServerAndHandedBack() {
        val backend = Screens.backend()
        // The rental belongs to a signed-in member with an approved card tied to it, so payment
        // has a card to authenticate against.
        val driver = backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val office = AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office")
        val station = AddressedLocation(Location(127.1, 37.51), "Olympic-ro 240", "Jamsil Station")
        val home = AddressedRentalLocation(memo = "", deliveryLocation = office)
        // Rental r1 starts and ends at the office; the test moves its end to the station.
        backend.carRentals[driver.member.id] = listOf(CarRentalCompact("r1", interval = Interval(0L, 3_600_000L), createdAt = 0L, startPoint = home, endPoint = home))
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Shinhan", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["r1"] = "card-1"
        // The server's change price, 5000, is what the result must report, not the 500 passed as
        // the last start argument.
        backend.endLocationChangePrice = 5_000
        fun place(at: AddressedLocation) = PinLocationDetail(at.location.toMapLocation(), GetAddressResult(at))
        val args = ReturnFeeActivity.StartArgs(place(office), place(station), Interval(0L, 3_600_000L), CarRentalOption.DELIVERY, "r1", 500)
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, args)) as ReturnFeeActivity
        // Waits for the change-price request before any payment.
        assertTrue(Screens.idleUntil { "POST v4/GetUpdateEndLocationPrice" in backend.served })
        // Paying, once confirmed, authenticates against the rental's card and moves the end: refused as unpaid (shown),
        // then, paid, the server keeps the new end and the screen hands it back.
        pay(activity, backend)
        // endLocationChangePaid is still unset, so the first attempt is refused, and its message
        // is read from the alert's android.R.id.message view.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The payment was not made." })
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        backend.endLocationChangePaid = true
        pay(activity, backend)
        assertTrue(Screens.idleUntil { shadowOf(activity).resultCode == Activity.RESULT_OK })
        // The backend's copy of the rental now ends at the station's coordinates, 127.1, 37.51.
        assertEquals(station.location, backend.carRentals[driver.member.id]!!.single().endPoint!!.deliveryLocation!!.location)
        val item = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, ReturnFeeActivity.ResultItem::class.qualifiedName + "<result-intent-item>", ReturnFeeActivity.ResultItem::class) as ReturnFeeActivity.ResultItem
        // anyName yields the name given in the station's AddressedLocation.
        assertEquals(listOf("Jamsil Station", 5_000), listOf(item.endLocation.anyName, item.price))
    }

    @Test
    fun anEndOutsideTheStartsRegionOrTooNearTheReturnIsRefusedWithTheServersMessage() {
        val backend = Screens.backend()
        val driver = backend.addMember("far@example.com", "secret", "Far")
        Screens.signIn(backend, "far@example.com")
        val pier = AddressedLocation(Location(129.0, 35.1), "Haeun-daero 264", "Haeundae Pier")
        val home = AddressedRentalLocation(memo = "", deliveryLocation = pier)
        backend.carRentals[driver.member.id] = listOf(CarRentalCompact("r2", interval = Interval(0L, 3_600_000L), createdAt = 0L, startPoint = home, endPoint = home))
        backend.members.getValue("far@example.com").paymentCards += PaymentCard("card-2", "Hana", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["r2"] = "card-2"
        backend.endLocationChangePrice = 5_000
        fun place(at: AddressedLocation) = PinLocationDetail(at.location.toMapLocation(), GetAddressResult(at))
        val airport = AddressedLocation(Location(128.94, 35.18), "Gonghang-jinip-ro 108", "Gimhae Airport")
        // The pier at 129.0, 35.1 is the start, and the airport at 128.94, 35.18 is the new end.
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, ReturnFeeActivity.StartArgs(place(pier), place(airport), Interval(0L, 3_600_000L), CarRentalOption.DELIVERY, "r2", 500))) as ReturnFeeActivity
        assertTrue(Screens.idleUntil { "POST v4/GetUpdateEndLocationPrice" in backend.served })
        // Returns the title and message of the latest dialog only while it is showing, so a
        // dismissed alert reads as null and cannot match.
        fun alert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.let { listOf(it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString(), it.findViewById<TextView>(android.R.id.message)?.text?.toString()) }
        val oh = activity.getString(R.string.alert_title_oh)
        // The pier's delivery region is drawn meanwhile: the airport lies outside it, which the screen tells and stays.
        backend.deliveryRegions["busan"] = listOf(Location(128.98, 35.08), Location(129.03, 35.08), Location(129.03, 35.12), Location(128.98, 35.12))
        pay(activity, backend)
        assertTrue(Screens.idleUntil { alert() == listOf(oh, "The car can't be returned outside its delivery region.") })
        ShadowDialog.getLatestDialog().dismiss()
        // This refusal leaves the screen open for another try.
        assertFalse(activity.isFinishing)
        // Less time left before the return than the cushion: the refusal closes the screen.
        backend.deliveryRegions.clear()
        // A cushion of 1,800,000 ms, half an hour, before the return.
        backend.endLocationChangeCushion = 1_800_000L
        pay(activity, backend)
        assertTrue(Screens.idleUntil { alert() == listOf(oh, "The return place can't change this close to the return time.") })
        // Reset before dismissing, so the backend no longer carries the cushion once this case is
        // done.
        backend.endLocationChangeCushion = null
        ShadowDialog.getLatestDialog().dismiss()
        // Unlike the region refusal, dismissing this one closes the screen.
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }

    /** Confirms the payment for the new end, which asks the server to move it. */
    private fun pay(activity: ReturnFeeActivity, backend: LocalBackend) {
        // Clearing the log makes the final wait see only this round's update request.
        backend.served.clear()
        // The predicate never holds, so this lets 600 ms pass before the tap.
        Screens.idleUntil(600) { false }
        activity.binding.buttonConfirm.performClick()
        // Confirm first raises a confirmation dialog, and only its positive button sends the
        // update.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { "POST v4/UpdateCarRentalEndLocation" in backend.served })
    }
}
