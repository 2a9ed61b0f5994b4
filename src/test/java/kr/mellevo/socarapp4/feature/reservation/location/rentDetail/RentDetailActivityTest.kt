/*
 * Robolectric tests drive RentDetailActivity, the screen where a delivery place is confirmed,
 * against a local backend that `Screens.backend()` sets up before each start. Each test builds a
 * `PinLocationDetail`, wraps it in `RentDetailActivity.StartArgs` and starts the screen from an
 * intent. It then taps bound views or pushes values into the map view model's subjects, and polls
 * with `Screens.idleUntil` until the expected state appears. A confirmed place comes back through
 * the activity's result code and a `ConfirmLocationResult`. `Screens.bundler` extracts that result
 * from the result intent, keyed by the result class's qualified name plus a fixed suffix.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import android.view.View
import app.geo.MapChangeReason
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.toHintText
import kr.mellevo.protocol.toNotificationText
import kr.mellevo.protocol.toTypeText
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.common.view.widget.BottomSheetAddressTypePopup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RentDetailActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        // Starts with only coordinates, an empty GetAddressResult and no optional StartArgs, so
        // this covers the plainest launch.
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()))))
        // The predicate never holds, so this only lets up to 2000 ms of work run before checking
        // that the screen has not closed itself.
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun tickingTheParkingAgreementLetsConfirmHandThePlaceBack() {
        Screens.backend()
        // As the delivery home opens it for the place confirmed on its check sheet (the changed delivery flow).
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        // With fromChangedDeliveryUx = true, the parking agreement section is expected to be
        // expanded on open, and Confirm stays disabled until the agreement is ticked.
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(place, fromChangedDeliveryUx = true))) as RentDetailActivity
        assertTrue(Screens.idleUntil { activity.binding.expandParkingAgree.isExpanded })
        assertFalse(activity.binding.buttonConfirm.isEnabled)
        // Tapping the whole container, not the check button itself, must both tick the check and
        // collapse the section.
        activity.binding.containerParkingAgree.performClick()
        assertTrue(Screens.idleUntil { activity.binding.checkButtonParkingAgree.isChecked && !activity.binding.expandParkingAgree.isExpanded })
        // Ticking the agreement must not raise any dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // Confirm is enabled and hands the place back with its parking kind.
        assertTrue(Screens.idleUntil { activity.binding.buttonConfirm.isEnabled })
        activity.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(RentDetailActivity.ResultCodes.CONFIRM_LOCATION, shadowOf(activity).resultCode)
        // The lookup key joins ConfirmLocationResult's qualified name with the
        // "<result-intent-item>" suffix, the same form the return-fee tests use.
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, RentDetailActivity.ConfirmLocationResult::class.qualifiedName + "<result-intent-item>", RentDetailActivity.ConfirmLocationResult::class)
        // Nothing else was picked, so the place comes back unchanged except for type
        // FREE_PARKING_LOT, the kind tied to the No radio button that starts checked.
        assertEquals(place.copy(type = kr.mellevo.protocol.AddressType.FREE_PARKING_LOT), (result as RentDetailActivity.ConfirmLocationResult).pinLocationDetail)
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun pickingPaidParkingHandsThePlaceBackAsPaid() {
        Screens.backend()
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(place, fromChangedDeliveryUx = true))) as RentDetailActivity
        // The No radio button is checked on open, which is why the previous test gets the free
        // kind without picking one.
        assertTrue(Screens.idleUntil { activity.binding.expandParkingAgree.isExpanded && activity.binding.radioButtonNo.isChecked })
        // The paid kind is picked in the parking-kind group, then the agreement ticked and the place confirmed.
        activity.binding.radioButtonYes.performClick()
        // first().blockingGet() reads the view model's current pick, confirming the Yes tap became
        // PAID_PARKING_LOT before the agreement is ticked.
        assertTrue(Screens.idleUntil { activity.viewModel.selectedRadioButton.first().blockingGet() == kr.mellevo.protocol.AddressType.PAID_PARKING_LOT })
        activity.binding.containerParkingAgree.performClick()
        assertTrue(Screens.idleUntil { activity.binding.buttonConfirm.isEnabled })
        activity.binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, RentDetailActivity.ConfirmLocationResult::class.qualifiedName + "<result-intent-item>", RentDetailActivity.ConfirmLocationResult::class)
        assertEquals(kr.mellevo.protocol.AddressType.PAID_PARKING_LOT, (result as RentDetailActivity.ConfirmLocationResult).pinLocationDetail.type)
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun thePinIsDeliverableInsideADeliveryRegionAndUnableOutside() {
        val backend = Screens.backend()
        // Marks places as offering DELIVERY and draws one region, seoul: a rectangle from
        // longitude 126.9 to 127.1 and latitude 37.5 to 37.6.
        backend.placeServiceTypes += ServiceType.DELIVERY
        backend.deliveryRegions["seoul"] = listOf(kr.mellevo.protocol.Location(126.9, 37.5), kr.mellevo.protocol.Location(127.1, 37.5), kr.mellevo.protocol.Location(127.1, 37.6), kr.mellevo.protocol.Location(126.9, 37.6))
        // The start pin, at 127.0, 37.55, lies inside that rectangle.
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(Location(127.0, 37.55), kr.mellevo.protocol.server.GetAddressResult())
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(place))) as RentDetailActivity
        // Both pin bodies live inside mapPinView, and the test tells the pin's state only by which
        // of them is visible.
        val deliverable = activity.binding.mapPinView.findViewById<View>(R.id.body_pin_car_start)
        val unable = activity.binding.mapPinView.findViewById<View>(R.id.body_pin_unable)
        // Waits until the map state has settled on the start place before any drag, so the drags
        // start from a known camera.
        assertTrue(Screens.idleUntil { activity.mapViewModel.mapState.first().blockingGet().getOrNull()?.latLng == place.anyLocation })
        // What the map tells of a drag: moved by a gesture to its camera there, held there while the gesture has the
        // regions looked up, then stopped.
        fun drag(to: Location) {
            activity.mapViewModel.mapMoving.onNext(MapChangeReason.GESTURE.asOptional())
            activity.mapViewModel.cameraToUpdate.onNext(RentDetailMapViewModel.CameraToShow(to, animate = false).asOptional())
            // Ending the move only after the regions are loaded means the pin is judged against
            // the seoul rectangle rather than an empty list.
            assertTrue(Screens.idleUntil { activity.mapViewModel.deliveryRegion.first().blockingGet().isNotEmpty() })
            // An empty Optional marks the map as no longer moving.
            activity.mapViewModel.mapMoving.onNext(Optional.none())
        }
        // 127.05 lies between 126.9 and 127.1, so the pin lands inside the region and shows the
        // deliverable body.
        drag(Location(127.05, 37.55))
        assertTrue(Screens.idleUntil { deliverable.visibility == View.VISIBLE && unable.visibility != View.VISIBLE })
        // 127.2 lies east of 127.1, outside the rectangle, so the unable body shows instead.
        drag(Location(127.2, 37.55))
        assertTrue(Screens.idleUntil { unable.visibility == View.VISIBLE && deliverable.visibility != View.VISIBLE })
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun eachPlaceTypePickedShowsItsTextsAndKeepsItsOwnMemo() {
        Screens.backend()
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        // Starts with addressType = APT, so the first check expects APT texts and an empty memo.
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(place, addressType = AddressType.APT))) as RentDetailActivity
        val b = activity.binding
        // True only when the type label, memo hint and notification match the given type's
        // resource texts, the memo field holds the given text, and the entry restriction container
        // shows exactly for APT and HSE.
        fun shows(type: AddressType, memo: String) = b.locationTypeText.text.toString() == type.toTypeText(activity.resources) &&
            b.locationMemoHint.text.toString() == type.toHintText(activity.resources) && b.locationNotify.text.toString() == type.toNotificationText(activity.resources) &&
            b.locationMemo.text.toString() == memo && b.enterRestrictContainer.isShown == (type == AddressType.APT || type == AddressType.HSE)
        // The type row opens the type sheet, whose pick closes it.
        fun pick(type: AddressType) {
            // (Taps closer than the screen's throttle are one tap.)
            Screens.idleUntil(500) { false }
            b.locationTypeContainer.performClick()
            assertTrue(Screens.idleUntil {
                val sheet = activity.supportFragmentManager.findFragmentByTag(BottomSheetAddressTypePopup.TAG)?.view as? RecyclerView
                // Finds the sheet's row whose text equals the type's label and clicks it. The
                // predicate holds once a matching row was found and clicked, whatever performClick
                // returns, and keeps polling while the sheet or its rows are not laid out yet.
                sheet?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text == type.toTypeText(activity.resources) }?.performClick() } != null
            })
            // The sheet's fragment disappearing shows that the pick closed it.
            assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomSheetAddressTypePopup.TAG) == null })
        }
        assertTrue(Screens.idleUntil { shows(AddressType.APT, "") })
        // What is typed is kept for the type shown.
        fun type(memo: String) {
            b.locationMemo.setText(memo)
            // Waits for the view model to take the typed text, so the memo is stored under the
            // current type before the next pick.
            assertTrue(Screens.idleUntil { activity.viewModel.locationMemo.blockingFirst() == memo })
        }
        type("Gate 3, code 1234")
        // Switching to HSE shows an empty memo, because APT's text is not carried over.
        pick(AddressType.HSE)
        assertTrue(Screens.idleUntil { shows(AddressType.HSE, "") })
        type("Blue door")
        pick(AddressType.APT)
        // Back on APT its own memo returns, while HSE keeps "Blue door" for later.
        assertTrue(Screens.idleUntil { shows(AddressType.APT, "Gate 3, code 1234") })
        // Another kind of place has no entry restrictions to tell, and nothing typed for it yet.
        pick(AddressType.ETC)
        assertTrue(Screens.idleUntil { shows(AddressType.ETC, "") })
        pick(AddressType.HSE)
        assertTrue(Screens.idleUntil { shows(AddressType.HSE, "Blue door") })
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun aParkingLotPickedOnTheMapShowsWhetherItIsFreeOrPaid() {
        Screens.backend()
        val place = kr.mellevo.socarapp4.common.model.PinLocationDetail(Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult())
        // As the location map opens it for a parking lot picked there.
        fun open(lot: ParkingLot?) = Screens.start(Screens.startIntent(RentDetailActivity::class.java,
            RentDetailActivity.StartArgs(place, fromChangedDeliveryUx = true, parkingLot = lot))) as RentDetailActivity
        // Each open starts a separate activity, and each check reads the instance just returned. A
        // free lot shows the recommended-parking title with the free subtitle in place of the
        // form, and no fee agreement text.
        val free = open(ParkingLot("Seocho Public Parking", "Public", "00:00-24:00", isFree = true, "https://example.com/lot/1"))
        assertTrue(Screens.idleUntil { free.binding.recommendParkingTitle.isShown && !free.binding.containerForm.isShown &&
            free.binding.recommendParkingTitle.text.toString() == free.getString(R.string.nvrconfirm_parkinglot_subtitle_free) })
        assertFalse(free.binding.recommendParkingFeeAgreeDescription.isShown)
        // A paid lot adds the fee agreement description and uses the paid subtitle.
        val paid = open(ParkingLot("Gangnam Tower Parking", "Private", "07:00-22:00", isFree = false, "https://example.com/lot/2"))
        assertTrue(Screens.idleUntil { paid.binding.recommendParkingFeeAgreeDescription.isShown &&
            paid.binding.recommendParkingTitle.text.toString() == paid.getString(R.string.nvrconfirm_parkinglot_subtitle_pay) })
        // A place that is no parking lot shows its own form instead.
        val none = open(null)
        assertTrue(Screens.idleUntil { none.binding.containerForm.isShown && !none.binding.containerRecommendParkingForm.isShown })
    }
}
