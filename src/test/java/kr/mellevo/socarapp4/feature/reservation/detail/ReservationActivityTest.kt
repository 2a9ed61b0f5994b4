package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.format.toDateTimeString
import java.time.Duration
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationAgreement
import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.protocol.server.CarRentalRegulationType
import kr.mellevo.protocol.server.Coupon
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.BusinessOption
import kr.mellevo.protocol.server.ZoneDetail
import android.widget.NumberPicker
import app.web.WebUrls
import org.junit.Assert.assertNull
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LocalBackend

@RunWith(RobolectricTestRunner::class)
class ReservationActivityTest {

    /** The form's member starts each test with no cards, credit or coupons; a test may give it some before the form opens. */
    @Before
    fun aFreshMember() {
        Screens.backend().addMember("driver@example.com", "secret", "Driver")
    }

    /** The class's tests share one stand-in: what a test set there is taken back after it. */
    @After
    fun forgetTheStandInsState() = Screens.backend().run {
        insuranceOptions.clear(); rentalRegulations.clear()
        bookings.clear(); cartItems.clear(); reservationPaid = false
        zoneDetails.clear(); reservationsReceived.clear()
    }

    private val insurance = InsuranceOption("ins-1", "Standard", "Standard cover", "Own damage up to 700,000 won", 9900, 700000)

    /**
     * The form for a car of 8,000 won an hour, four hours, as the map opens it; its member has an approved card, and the
     * server asks the member to agree to [regulations]; [option] is the car's rental option, [changedDelivery] the changed
     * delivery flow, [car] the car's class.
     */
    private fun open(backend: LocalBackend, regulations: List<CarRentalRegulation>, option: CarRentalOption = CarRentalOption.values()[1], changedDelivery: Boolean = false, car: String = "class-1"): ReservationActivity {
        // Stored as the app's sign-in stores it: the root account with its token.
        Screens.signIn(backend, "driver@example.com")
        backend.carClassDetails[car] = CarClassDetail(id = car, name = "Avante CN7", imageUrl = "", seats = 5, drivingFeePerKm = 190)
        backend.hourlyFees[car] = 8000
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Shinhan", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.insuranceOptions += insurance
        backend.rentalRegulations += regulations
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 2) * hour
        val zone = Zone(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", availableCarCount = 1, totalCarCount = 2)
        // As the map's ShowReservationHandler opens it: the chosen car, interval and zone, and the insurance offered, as StartArgs.
        val args = ReservationActivity.StartArgs(
            ReservationOptions(
                carClass = CarClass(id = car, name = "Avante", imageUrl = "", rentalOption = option, lowestPrice = 30000, available = true),
                interval = Interval(start, start + 4 * hour),
                startPoint = PinLocationDetail(zone), endPoint = PinLocationDetail(zone),
                rentalOption = option,
                billing = RentalBilling(insuranceId = "", cardId = ""),
                insuranceOption = null, insuranceOptions = listOf(insurance),
            ),
            fromChangedDeliveryUx = changedDelivery,
        )
        val activity = Screens.start(Screens.startIntent(ReservationActivity::class.java, args)) as ReservationActivity
        // The form loads the car, insurance, cards, credit and coupons, then prices the itinerary.
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarRental" in backend.served })
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarClassDetail/v2", "POST v4/GetInsuranceOptions", "POST v4/GetPaymentCards/v2")))
        return activity
    }

    /** The row of the form's list that holds a view [id] whose text holds [text], scrolled into view. */
    private fun ReservationActivity.row(id: Int, text: String): View = row(findViewById(R.id.recycler_view)!!, id, text)

    private fun row(list: RecyclerView, id: Int, text: String): View {
        var found: View? = null
        Screens.idleUntil(30_000) {
            for (i in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                found = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { row -> row.findViewById<View>(id)?.let { text.isEmpty() || (it as? TextView)?.text?.contains(text) == true } == true }
                if (found != null) break
            }
            found != null
        }
        return found ?: throw AssertionError("No row shows $text")
    }

    /**
     * Opens the screen that the button [id] of the form's list starts for a result, lets [use] act on it, and hands its
     * result back to the form.
     */
    private fun ReservationActivity.handBack(id: Int, use: (android.app.Activity) -> Unit) {
        row(id, "").findViewById<View>(id).performClick()
        var request: Intent? = null
        assertTrue(Screens.idleUntil { request = shadowOf(this).nextStartedActivityForResult?.intent; request != null })
        val opened = Screens.start(request!!)
        use(opened)
        assertTrue(Screens.idleUntil { opened.isFinishing })
        shadowOf(this).receiveResult(request, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    /** The coupon row's button opens the coupon book; its page hands back the coupon [code]. */
    private fun ReservationActivity.chooseCoupon(code: String) = handBack(R.id.button_apply_coupon_discount) { book ->
        val web = shadowOf(book.findViewById<WebView>(R.id.web_view_select_coupon)!!)
        assertTrue(Screens.idleUntil { web.lastLoadedUrl != null })
        (web.getJavascriptInterface("AndroidInterface") as jsbridge.JavascriptBridge)
            .postAction("""{"requestCode":1,"action":"SelectCoupon","body":{"value":"{\"couponCode\":\"$code\"}"}}""")
    }

    /** Picks the card [name] in the card sheet that the payment row (or the [payment] row given) opens. */
    private fun ReservationActivity.chooseCard(name: String, payment: View = row(R.id.text_select_payment_method, "Shinhan")) {
        payment.findViewById<View>(R.id.container_select_payment_method).performClick()
        var sheet: kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod? = null
        assertTrue(Screens.idleUntil { sheet = supportFragmentManager.findFragmentByTag("BottomSheetSelectPaymentMethod") as? kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
            sheet?.view != null })
        val cards = sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        row(cards, R.id.payment_card_item, "Shinhan")
        row(cards, R.id.payment_card_item, name).findViewById<View>(R.id.payment_card_item).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // past the click throttle
        Screens.idleUntil(500) { false } // the list the click changed is applied before the sheet closes
        sheet!!.requireView().findViewById<View>(R.id.button_confirm)!!.performClick()
        assertTrue(Screens.idleUntil { sheet!!.view == null })
    }

    /** Chooses the insurance, which lets the member reserve or add the car to the cart. */
    private fun ReservationActivity.chooseInsurance() {
        row(R.id.text_insurance_name, insurance.description).performClick()
        assertTrue(Screens.idleUntil { binding.buttonConfirm.isEnabled })
        Screens.idleUntil(400) { false }
    }

    /** Reserves, confirming the payment popup. */
    private fun ReservationActivity.reserve() {
        binding.buttonConfirm.performClick()
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The message of the alert shown last, once it shows. */
    private fun alertMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun ReservationActivity.texts(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); Screens.idleUntil(300) { false }; Screens.texts(this) }
    }

    @Test
    fun everyCardIsListedAndTheChosenOneIsTakenWithTheTotalShown() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-2", "Hana", "", state = PaymentCardState.APPROVED, stateMessage = "")
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.toString().endsWith("32,000 won") })
        // The payment row opens the card sheet with every card of the member; the one confirmed is taken by the form.
        screen.chooseCard("Hana")
        screen.row(R.id.text_select_payment_method, "Hana")
    }

    @Test
    fun aCardWithAStateMessageIsTakenWithItsMessageShown() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-2", "Hana", "", state = PaymentCardState.APPROVED, stateMessage = "The card expires this month.")
        screen.chooseCard("Hana")
        assertTrue(Screens.idleUntil { alertMessage() == "The card expires this month." })
    }

    @Test
    fun theLocationRowOpensTheSheetOfTheRentalsPlaces() {
        val screen = open(Screens.backend(), emptyList())
        screen.row(R.id.container_location_detail, "").findViewById<View>(R.id.container_location_detail).performClick()
        val sheet = { screen.supportFragmentManager.findFragmentByTag(ReservationLocationBottomSheet.TAG) as? ReservationLocationBottomSheet }
        assertTrue(Screens.idleUntil { sheet()?.dialog?.isShowing == true })
        // The form's data reaches the sheet once the sheet is up, with no alert over it: the start place, a zone with no
        // map position, whose address can't be changed.
        assertTrue(Screens.idleUntil { sheet()!!.requireView().findViewWithText(screen.getString(R.string.reservation_place_start_label_address_not_change)) })
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null })
    }

    private fun View.findViewWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

    @Test
    fun aPaidReservationClosesTheFormWithItsResultAndBooksTheCar() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        backend.reservationPaid = true
        screen.chooseInsurance()
        screen.reserve()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(ReservationActivity.ResultCodes.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(1, backend.bookings["class-1"]?.size)
    }

    /** A finger's tap: DOWN and UP through the window (an activity's or a dialog's) at the shown view's centre. */
    private fun tap(window: android.view.Window.Callback, v: View) {
        val at = Rect().also { assertTrue(v.isShown && v.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aPaidReservationMadeWithThePayButtonShowsOnMainsReservationCard() {
        val backend = Screens.backend()
        backend.zoneDetails["zone-1"] = ZoneDetail(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam")
        val screen = open(backend, emptyList())
        backend.reservationPaid = true
        tap(screen, screen.row(R.id.text_insurance_name, insurance.description))
        assertTrue(Screens.idleUntil { screen.binding.buttonConfirm.isEnabled })
        Screens.idleUntil(400) { false }
        // The pay button, then the payment popup's confirm.
        tap(screen, screen.binding.buttonConfirm)
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        tap(popup, popup.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(Screens.idleUntil { screen.isFinishing })
        // Main's reservation card shows the car reserved and its start place.
        val main = Screens.start(Intent(Screens.app, MainActivity::class.java)) as MainActivity
        val card = main.binding.bottomSheetReservationList.binding.shortcutItem
        assertTrue(Screens.idleUntil(30_000) { card.itemTitle.isShown && card.itemTitle.text == "Avante CN7" && card.itemLocationStart.text == "Gangnam Station Exit 5" })
    }

    @Test
    fun aCarBookedMeanwhileIsRefusedWithARecommendedTimeThatTheFormTakes() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        screen.chooseInsurance()
        val booked = Interval(0, System.currentTimeMillis() + 10 * 3_600_000L)
        backend.bookings["class-1"] = mutableListOf(booked)
        screen.reserve()
        // The refusal recommends the same four hours from the end of the booking; closing the alert takes them.
        val recommended = booked.endAt.toDateTimeString()
        assertTrue(Screens.idleUntil { alertMessage()?.contains(recommended) == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrNull()?.interval?.startAt == booked.endAt })
    }

    @Test
    fun theNextButtonAddsTheCarToTheCartAndClosesTheFormWithTheCartResult() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        screen.chooseInsurance()
        assertTrue(Screens.idleUntil { screen.binding.groupButtonNext.buttonNext.isEnabled })
        screen.binding.groupButtonNext.buttonNext.performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(ReservationActivity.ViewTypeIdSequence.CART_CARSHARING, shadowOf(screen).resultCode)
        assertEquals("class-1", backend.cartItems.values.single().single().itinerary?.classId)
    }

    @Test
    fun theToolbarsBackAndCloseIconsCloseTheForm() {
        val screen = open(Screens.backend(), emptyList())
        screen.findViewById<View>(R.id.area_back).performClick()
        assertTrue(Screens.idleUntil { screen.isFinishing })
        val again = Screens.start(screen.intent) as ReservationActivity
        Screens.idleUntil(600) { false }
        again.findViewById<View>(R.id.area_close).performClick()
        assertTrue(Screens.idleUntil { again.isFinishing })
    }

    @Test
    fun aTripWithTermsIsConfirmedOnceTheTitleChecksThemAndTheIconOpensAndClosesTheirList() {
        val backend = Screens.backend()
        val terms = CarRentalRegulationTerms("I agree to the cover terms", listOf(CarRentalRegulationTerm("Own damage cover", ""), CarRentalRegulationTerm("Personal data use", "")))
        val screen = open(backend, listOf(CarRentalRegulation(CarRentalRegulationType.TERMS, terms = terms)))
        screen.row(R.id.text_insurance_name, insurance.description).performClick()
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/PreviewCarRental" } >= 2 })
        Screens.idleUntil(400) { false }
        // The icon shows its chevron over the hidden list of the two terms; its clicks open and close the list.
        val row = { screen.row(R.id.terms_title, terms.confirmMessage) }
        assertTrue(Screens.idleUntil { row().findViewById<android.widget.ImageView>(R.id.icon_expand).drawable != null })
        assertFalse(row().findViewById<View>(R.id.terms_container).isShown)
        row().findViewById<View>(R.id.icon_expand).performClick()
        assertTrue(Screens.idleUntil { row().findViewById<RecyclerView>(R.id.terms_container).run { isShown && adapter?.itemCount == 2 } })
        Screens.idleUntil(400) { false } // past the click throttle
        row().findViewById<View>(R.id.icon_expand).performClick()
        assertTrue(Screens.idleUntil { !row().findViewById<View>(R.id.terms_container).isShown })
        // Reserving waits for the terms: the title checks them, a second tap unchecks them.
        assertFalse(screen.binding.buttonConfirm.isEnabled)
        row().findViewById<View>(R.id.terms_title).performClick()
        assertTrue(Screens.idleUntil { screen.binding.buttonConfirm.isEnabled })
        Screens.idleUntil(400) { false }
        row().findViewById<View>(R.id.terms_title).performClick()
        assertTrue(Screens.idleUntil { !screen.binding.buttonConfirm.isEnabled })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theTermsListOpenedByItsIconStillShowsEachTermOnceItsRowWasScrolledAwayAndBack() {
        val terms = CarRentalRegulationTerms("I agree to the cover terms", listOf(CarRentalRegulationTerm("Own damage cover", ""), CarRentalRegulationTerm("Personal data use", "")))
        val screen = open(Screens.backend(), listOf(CarRentalRegulation(CarRentalRegulationType.TERMS, terms = terms)))
        val shown = { Screens.texts(screen).containsAll(terms.terms.map { it.title }) }
        val icon = screen.row(R.id.terms_title, terms.confirmMessage).findViewById<View>(R.id.icon_expand)
        icon.requestRectangleOnScreen(Rect(0, 0, icon.width, icon.height), true)
        Screens.idleUntil(400) { false }
        val at = Rect().also { assertTrue(icon.getGlobalVisibleRect(it)) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        assertTrue(Screens.idleUntil { shown() })
        // The row leaves the window (the form is longer than it) and comes back: its list is laid out anew.
        val away = screen.row(R.id.terms_title, terms.confirmMessage)
        screen.findViewById<RecyclerView>(R.id.recycler_view)!!.scrollToPosition(0)
        assertTrue(Screens.idleUntil { !away.isAttachedToWindow })
        screen.row(R.id.terms_title, terms.confirmMessage)
        assertTrue(Screens.idleUntil { shown() })
    }

    @Test
    fun theFormsSpinnerShowsUntilItsFirstStateArrives() {
        val backend = Screens.backend()
        val first = open(backend, emptyList())
        // The form opened again, as it is created: its first state has not reached the main thread yet.
        val screen = Robolectric.buildActivity(ReservationActivity::class.java, first.intent).create()
        assertEquals(View.VISIBLE, screen.get().binding.progressBaseLoading.visibility)
        screen.start().postCreate(null).resume().visible()
        assertTrue(Screens.idleUntil(30_000) { screen.get().binding.progressBaseLoading.visibility == View.GONE && screen.get().binding.amountInputWrapLayout.isShown })
    }

    @Test
    fun theDrivePriceRowOpensItsSheetWithTheFee() {
        val screen = open(Screens.backend(), emptyList())
        val fee = screen.getString(R.string.won_per_km, "190")
        screen.row(R.id.text_drive_price, fee).performClick()
        val sheet = { screen.supportFragmentManager.findFragmentByTag(BottomSheetDrivePricePopup.TAG) as? BottomSheetDrivePricePopup }
        assertTrue(Screens.idleUntil { sheet()?.dialog?.isShowing == true })
        assertTrue(Screens.idleUntil { sheet()!!.requireView().findViewWithText(fee) })
        assertTrue(sheet()!!.requireView().findViewWithText(screen.getString(R.string.noti_msg_drive_fee_not_ev, "Avante", "190")))
    }

    @Test
    fun theBackupCardRowOpensTheCardSheetNotAtOpeningAndTheCardPickedThereIsTheBackupCard() {
        val backend = Screens.backend()
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-2", "Hana", "", state = PaymentCardState.APPROVED, stateMessage = "")
        val screen = open(backend, emptyList())
        val backup = { screen.row(R.id.text_notice, "") }
        backup()
        Screens.idleUntil(1000) { false }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("BottomSheetSelectPaymentMethod") == null)
        // The backup row's sheet (the main card, the first listed, can't be picked there) takes the card picked as the
        // backup card.
        screen.chooseCard("Shinhan", backup())
        assertTrue(Screens.idleUntil { "Shinhan" in backup().findViewById<TextView>(R.id.text_select_payment_method).text })
    }

    @Test
    fun checkingTheTermsOfADeliveryWithoutAParkingMemoAsksForTheMemo() {
        val backend = Screens.backend()
        val terms = CarRentalRegulationTerms("I agree to the delivery terms", listOf(CarRentalRegulationTerm("Delivery terms", "")))
        val screen = open(backend, listOf(CarRentalRegulation(CarRentalRegulationType.TERMS, terms = terms)), CarRentalOption.DELIVERY, changedDelivery = true)
        // With the insurance chosen, Next waits for the memo.
        screen.row(R.id.text_insurance_name, insurance.description).performClick()
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/PreviewCarRental" } >= 2 })
        Screens.idleUntil(400) { false }
        assertFalse(screen.binding.groupButtonNext.buttonNext.isEnabled)
        screen.row(R.id.terms_title, terms.confirmMessage).findViewById<View>(R.id.terms_title).performClick()
        val message = screen.getString(R.string.nvrreserveinfo_noinput_alert)
        assertTrue(Screens.idleUntil { message in Screens.texts(screen) })
    }

    @Test
    fun theMemoSnackbarsConfirmScrollsTheFormToTheDeliveryMemo() {
        val backend = Screens.backend()
        val terms = CarRentalRegulationTerms("I agree to the delivery terms", listOf(CarRentalRegulationTerm("Delivery terms", "")))
        val screen = open(backend, listOf(CarRentalRegulation(CarRentalRegulationType.TERMS, terms = terms)), CarRentalOption.DELIVERY, changedDelivery = true)
        screen.row(R.id.text_insurance_name, insurance.description).performClick()
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/PreviewCarRental" } >= 2 })
        Screens.idleUntil(400) { false }
        // Going on from the terms, far below the memo, shows the snackbar; its confirm brings the memo into view.
        screen.row(R.id.terms_title, terms.confirmMessage).findViewById<View>(R.id.terms_title).performClick()
        val memoShown = { screen.binding.recyclerView.findViewById<View>(R.id.text_field_memo)?.getGlobalVisibleRect(Rect()) == true }
        var confirm: View? = null
        assertTrue(Screens.idleUntil { confirm = screen.findViewById(R.id.text_action); confirm?.isShown == true })
        assertFalse(memoShown())
        tap(screen, confirm!!)
        assertTrue(Screens.idleUntil { memoShown() })
    }

    @Test
    fun aMemoTypedOnADeliveryFormIsTheOneSavedWithTheReservation() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList(), CarRentalOption.DELIVERY, changedDelivery = true)
        // The memo typed in the delivery row lets the member reserve, and the reservation carries it.
        screen.row(R.id.text_field_memo, "").findViewById<kr.mellevo.designsystem.textfield.DesignComponentTextField>(R.id.text_field_memo).text = "Gate 3, call on arrival"
        screen.chooseInsurance()
        screen.reserve()
        assertTrue(Screens.idleUntil { backend.reservationsReceived.size == 1 })
        assertEquals("Gate 3, call on arrival", backend.reservationsReceived[0].itinerary?.startPoint?.memo)
        closeRefusal()
    }

    @Test
    fun theBusinessMemoTypedIsWhatTheFormSendsAsThePurpose() {
        // A member whose company profile the map selected: the form's corporate row asks for the kind of trip.
        val corp = BusinessProfile("p-2", email = "driver@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION, memberName = "Driver", phone = "")
        Screens.app.accountPref.get().run { listBusinessProfiles.set(ListBusinessProfilesResult(listOf(corp))); selectedCorpBusinessProfileId.set(corp.id) }
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        screen.chooseInsurance()
        val row = { screen.row(R.id.radio_business, "") }
        row().findViewById<View>(R.id.radio_business).performClick()
        val memo = { row().findViewById<kr.mellevo.designsystem.textfield.DesignComponentTextField>(R.id.business_memo) }
        assertTrue(Screens.idleUntil { memo().isShown })
        memo().text = "Client visit"
        // The reservation asks the business option with the memo as its purpose.
        Screens.idleUntil(500) { false }
        screen.reserve()
        assertTrue(Screens.idleUntil { backend.reservationsReceived.size == 1 })
        assertEquals("Client visit", backend.reservationsReceived[0].metadata?.businessOption?.purpose?.value)
        closeRefusal()
    }

    @Test
    fun theLocationSheetShowsTheOneWayNoticeOnlyForARoundTripFromAOneWayZone() {
        val backend = Screens.backend()
        // Returned where it starts, at a zone that takes one-way returns and at one that doesn't: the notice with its
        // words for the first only, never the one-way label.
        for (oneway in listOf(true, false)) {
            forgetTheStandInsState()
            backend.zoneDetails["zone-1"] = ZoneDetail("zone-1", "Gangnam Station Exit 5", alias = "Gangnam", serviceTypes = listOfNotNull(ServiceType.ZONE_ONE_WAY.takeIf { oneway }))
            val screen = open(backend, emptyList())
            screen.row(R.id.container_location_detail, "").findViewById<View>(R.id.container_location_detail).performClick()
            val sheet = { screen.supportFragmentManager.findFragmentByTag(ReservationLocationBottomSheet.TAG) as? ReservationLocationBottomSheet }
            assertTrue(Screens.idleUntil { sheet()?.dialog?.isShowing == true })
            assertTrue(Screens.idleUntil { sheet()!!.requireView().findViewWithText(screen.getString(R.string.noti_return_another_place_round_and_oneway)) == oneway })
            assertFalse(sheet()!!.requireView().findViewById<View>(R.id.text_on_oneway).isShown)
        }
    }

    @Test
    fun aCouponHandedBackByTheCouponBookLowersTheTotalAndTheFormKeepsItsRows() {
        val backend = Screens.backend()
        backend.members.getValue("driver@example.com").couponAvailabilities += CouponAvailability(Coupon("WELCOME", "Welcome 5,000", "", startAt = 0, expiresAt = Long.MAX_VALUE), available = true, discountAmount = 5000)
        val screen = open(backend, emptyList())
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("32,000 won") })
        val rows = screen.binding.recyclerView.adapter!!.itemCount
        screen.chooseCoupon("WELCOME")
        // Priced again with the coupon (32,000 - 5,000 won), shown applied, every row kept.
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("27,000 won") })
        Screens.idleUntil(1000) { false }
        screen.row(R.id.text_coupon_discount_detail, "Welcome 5,000")
        assertEquals(rows, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aCouponTheMemberDoesNotHoldIsRefusedWithTheServersReason() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("32,000 won") })
        screen.chooseCoupon("SPRING")
        // The server refuses it (COUPON_ERROR): the form tells its reason on a snackbar and keeps its price.
        assertTrue(Screens.idleUntil { "The coupon SPRING can't be used." in Screens.texts(screen) })
        assertTrue(screen.binding.textTotalPrice.text.endsWith("32,000 won"))
    }

    @Test
    fun aCouponChosenAfterCreditDropsTheCreditAndTellsTheMemberToCheckTheDiscount() {
        val backend = Screens.backend()
        backend.members.getValue("driver@example.com").creditBalance = 5000
        backend.members.getValue("driver@example.com").couponAvailabilities += CouponAvailability(Coupon("WELCOME", "Welcome 5,000", "", startAt = 0, expiresAt = Long.MAX_VALUE), available = true, discountAmount = 5000)
        val screen = open(backend, emptyList())
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("32,000 won") })
        // All the credit is used through the credit row's screen, then a coupon moves the total.
        screen.handBack(R.id.button_credit_apply) { use ->
            assertTrue(Screens.idleUntil { Screens.texts(use).any { it.endsWith("5,000 credits") } })
            use.findViewById<View>(R.id.button_set_max).performClick()
            Screens.idleUntil(2_000) { false }
            use.findViewById<View>(R.id.button_apply).performClick()
        }
        screen.row(R.id.text_discount_credit_price, "5,000")
        screen.chooseCoupon("WELCOME")
        // The preview drops the credit (isResetDiscount) and the form says to check the discount.
        val message = screen.getString(R.string.mellevo_payment_info_snackbar_discount_check)
        assertTrue(Screens.idleUntil { message in Screens.texts(screen) })
        assertTrue(screen.binding.textTotalPrice.text.endsWith("27,000 won"))
    }

    @Test
    fun theInsuranceChosenInItsRowIsPricedAndWithTheAgreementCheckedTheUnpaidReservationIsRefused() {
        val backend = Screens.backend()
        val agreement = CarRentalRegulationAgreement("I agree to the rental terms", "")
        val screen = open(backend, listOf(CarRentalRegulation(CarRentalRegulationType.AGREEMENT, agreement = agreement)))
        // The insurance the server offers is listed, none chosen yet: reserving waits.
        assertTrue(Screens.idleUntil { screen.texts().any { it.endsWith("32,000 won") } })
        assertFalse(screen.binding.buttonConfirm.isEnabled)
        val row = screen.row(R.id.text_insurance_name, insurance.description)
        assertFalse((row.findViewById<View>(R.id.text_insurance_name) as Checkable).isChecked)
        // Tapping its row prices the rental with it (32,000 + 9,900 won) and marks it chosen.
        row.performClick()
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/PreviewCarRental" } >= 2 })
        assertTrue(Screens.idleUntil { (screen.row(R.id.text_insurance_name, insurance.description).findViewById<View>(R.id.text_insurance_name) as Checkable).isChecked })
        assertTrue(screen.texts().any { it.endsWith("41,900 won") })
        // Reserving still waits for the agreement the server asks; checking it lets the member reserve.
        assertFalse(screen.binding.buttonConfirm.isEnabled)
        screen.row(R.id.agreement_title, agreement.title).findViewById<View>(R.id.agreement_title).performClick()
        assertTrue(Screens.idleUntil { screen.binding.buttonConfirm.isEnabled })
        // Reserving asks to confirm, authenticates the approved card and sends the reservation, whose charge the
        // stand-in refuses as unpaid; the form stays open with the server's reason.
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
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aDeliveryCarFromAZonesListIsReservedThroughTheRentDetailScreen() {
        val backend = Screens.backend()
        // Two delivery cars of a zone's list, each opened as the map opens it: the delivery option, not the changed delivery flow.
        for (car in listOf("class-1", "class-2")) {
            forgetTheStandInsState()
            val screen = open(backend, emptyList(), CarRentalOption.DELIVERY, car = car)
            // No parking memo is asked of it: with the insurance chosen, reserving opens the rent detail screen with the form's choices.
            screen.chooseInsurance()
            screen.binding.buttonConfirm.performClick()
            var request: Intent? = null
            assertTrue(Screens.idleUntil { request = shadowOf(screen).nextStartedActivityForResult?.intent; request != null })
            assertEquals(RentDetailActivity::class.java.name, request!!.component!!.className)
            val options = Screens.bundler.extractStartIntent<RentDetailActivity.StartArgs>(request!!)!!.options!!
            val form = screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrThrow()
            assertEquals(listOf(car, form.interval, "zone-1", CarRentalOption.DELIVERY, "card-1", insurance),
                listOf(options.carClass.id, options.interval, options.startPoint.zoneData?.zone?.id, options.rentalOption, options.billing.cardId, options.insuranceOption))
        }
    }

    @Test
    fun theSheetsZonePlaceOpensTheZonesPageOnceWithThePageOfItsServices() {
        val backend = Screens.backend()
        // A zone whose preview names no services opens its plain page; one that delivers, its delivery page.
        for ((services, url) in listOf(emptyList<ServiceType>() to WebUrls.toZoneDetailUrl("zone-1"),
            listOf(ServiceType.DELIVERY) to WebUrls.toZoneDetailUrl("zone-1", "delivery"))) {
            forgetTheStandInsState()
            backend.zoneDetails["zone-1"] = ZoneDetail(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", serviceTypes = services)
            val screen = open(backend, emptyList())
            assertTrue(Screens.idleUntil { screen.viewModel.previewResult.first().blockingGet().getOrNull()?.availableServiceTypes == services })
            screen.row(R.id.container_location_detail, "").findViewById<View>(R.id.container_location_detail).performClick()
            val sheet = { screen.supportFragmentManager.findFragmentByTag(ReservationLocationBottomSheet.TAG) as? ReservationLocationBottomSheet }
            assertTrue(Screens.idleUntil { sheet()?.dialog?.isShowing == true })
            sheet()!!.requireView().findViewById<View>(R.id.place_start_item).performClick()
            var page: Intent? = null
            assertTrue(Screens.idleUntil { page = shadowOf(screen).nextStartedActivity; page != null })
            assertEquals(url, Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(page!!)!!.url)
            Screens.idleUntil(1000) { false }
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }

    @Test
    fun theReturnRowsChangeOpensTheLocationMapWhosePlaceBecomesTheReturnPlace() {
        val backend = Screens.backend()
        // A zone whose cars may be returned to another zone: the return row can be changed.
        backend.zoneDetails["zone-1"] = ZoneDetail(id = "zone-1", name = "Gangnam Station Exit 5", alias = "Gangnam", serviceTypes = listOf(ServiceType.ZONE_ONE_WAY))
        backend.onewayPrice = kr.mellevo.protocol.server.GetOnewayPriceV2Result(price = 5000)
        val screen = open(backend, emptyList())
        val change = { screen.row(R.id.container_return_location, "").findViewById<View>(R.id.container_return_location).findViewById<View>(R.id.button_change_location) }
        assertTrue(Screens.idleUntil { change().isShown })
        change().performClick()
        var request: Intent? = null
        assertTrue(Screens.idleUntil { request = shadowOf(screen).nextStartedActivityForResult?.intent; request != null })
        val args = Screens.bundler.extractStartIntent<LocationMapActivity.StartArgs>(request!!)!!
        val form = screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrThrow()
        assertEquals(listOf(form.startLocation, form.endLocation, form.interval, false), listOf(args.startLocation, args.endLocation, args.interval, args.isStartPage))
        // The map hands back another zone: the form takes it as its return place, a one-way trip, and prices it again
        // with the one-way fee (32,000 + 5,000 won).
        val station = PinLocationDetail(Zone(id = "zone-2", name = "Seoul Station West", alias = "Seoul", availableCarCount = 0, totalCarCount = 3))
        val previews = backend.served.count { it == "POST v4/PreviewCarRental" }
        val data = Intent().also { Screens.bundler.putToResultIntent(it, LocationMapActivity.ResultData::class.qualifiedName + "<result-intent-item>",
            LocationMapActivity.ResultData(form.startLocation, station, isStartLocationChanged = false), LocationMapActivity.ResultData::class) }
        shadowOf(screen).receiveResult(request, LocationMapActivity.ResultCodes.CHANGE_LOCATION, data)
        assertTrue(Screens.idleUntil { screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrNull()?.endLocation == station })
        assertTrue(Screens.idleUntil { backend.served.count { it == "POST v4/PreviewCarRental" } > previews })
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("37,000 won") })
        screen.row(R.id.badge_way, screen.getString(R.string.common_str_way_oneway))
    }

    @Test
    fun theTimeRowsChangeOpensThePickerWhoseTimeTheRowAndPriceTake() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("32,000 won") })
        val interval = screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrThrow().interval
        val shown = screen.row(R.id.text_rent_time, "").findViewById<TextView>(R.id.text_rent_time).text.toString()
        // The picker opens with the form's interval; the return moved a day on comes back.
        screen.handBack(R.id.button_change) { picker ->
            assertEquals(interval, Screens.bundler.extractStartIntent<DateTimePickerActivity.StartArgs>(picker.intent)!!.selectedInterval)
            val confirm = picker.findViewById<View>(R.id.time_picker_confirm_button)!!
            assertTrue(Screens.idleUntil(30_000) { confirm.isEnabled })
            val returnDay = (picker as DateTimePickerActivity).binding.returnDateTimePicker.findViewById<NumberPicker>(R.id.start_date_picker)
            shadowOf(returnDay).onValueChangeListener.onValueChange(returnDay, returnDay.value, (returnDay.value + 1).also { returnDay.value = it })
            Screens.idleUntil(1000) { false }
            assertTrue(Screens.idleUntil { confirm.isEnabled })
            confirm.performClick()
        }
        // 28 hours at 8,000 won.
        assertTrue(Screens.idleUntil { screen.binding.textTotalPrice.text.endsWith("224,000 won") })
        assertEquals(interval.endAt + 86_400_000L, screen.viewModel.itineraryLocationDetail.first().blockingGet().getOrThrow().interval.endAt)
        assertTrue(Screens.idleUntil { screen.row(R.id.text_rent_time, "").findViewById<TextView>(R.id.text_rent_time).text.toString() != shown })
    }

    /** Closes the alert of the stand-in's refusal of an unpaid reservation. */
    private fun closeRefusal() {
        assertTrue(Screens.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            alertMessage() == "The payment was not made."
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun businessPicksAreReservedWithACompanyProfileOrTheSwitchOnAndNothingWithTheSwitchOff() {
        val backend = Screens.backend()
        // A company profile chosen on the map (as the start and the map store it): its row's Business pick is reserved as work.
        val corp = BusinessProfile("p-2", email = "driver@corp.example", autoSendEmail = true, type = BusinessProfile.Type.CORPORATION, memberName = "Driver", phone = "")
        Screens.app.accountPref.get().run { listBusinessProfiles.set(ListBusinessProfilesResult(listOf(corp))); selectedCorpBusinessProfileId.set(corp.id) }
        val company = open(backend, emptyList())
        company.chooseInsurance()
        var section = company.row(R.id.radio_business, "")
        Screens.idleUntil(500) { false } // past the click throttle, which the row's binding restarts
        section.findViewById<View>(R.id.radio_business).performClick()
        Screens.idleUntil(500) { false }
        company.reserve()
        assertTrue(Screens.idleUntil { backend.reservationsReceived.size == 1 })
        assertEquals(BusinessOption.Type.WORK, backend.reservationsReceived[0].metadata?.businessOption?.type)
        closeRefusal()
        // Without it, with a personal profile, the switch on and Commute picked: the reservation asks the commute option.
        val personal = BusinessProfile("p-1", email = "driver@example.com", autoSendEmail = true, type = BusinessProfile.Type.INDIVIDUAL, memberName = "Driver", phone = "")
        Screens.app.accountPref.get().run { listBusinessProfiles.set(ListBusinessProfilesResult(listOf(corp, personal))); selectedCorpBusinessProfileId.set(null) }
        val screen = Screens.start(company.intent) as ReservationActivity
        screen.chooseInsurance()
        section = screen.row(R.id.switch_business_type, "")
        Screens.idleUntil(500) { false }
        section.findViewById<View>(R.id.switch_business_type).performClick()
        Screens.idleUntil(500) { false }
        section.findViewById<View>(R.id.radio_commute).performClick()
        Screens.idleUntil(500) { false }
        screen.reserve()
        assertTrue(Screens.idleUntil { backend.reservationsReceived.size == 2 })
        assertEquals(true, backend.reservationsReceived[1].metadata?.isBusiness)
        assertEquals(BusinessOption.Type.COMMUTE, backend.reservationsReceived[1].metadata?.businessOption?.type)
        // Refused as unpaid; the switch turned off, the next reservation asks none.
        closeRefusal()
        section = screen.row(R.id.switch_business_type, "")
        assertTrue((section.findViewById<View>(R.id.switch_business_type) as Checkable).isChecked)
        Screens.idleUntil(500) { false }
        section.findViewById<View>(R.id.switch_business_type).performClick()
        Screens.idleUntil(500) { false }
        screen.reserve()
        assertTrue(Screens.idleUntil { backend.reservationsReceived.size == 3 })
        assertEquals(false, backend.reservationsReceived[2].metadata?.isBusiness)
        assertNull(backend.reservationsReceived[2].metadata?.businessOption)
        closeRefusal()
    }

    @Test
    fun theBusinessSwitchOfAMemberWithoutAPersonalProfileOffersToRegisterOne() {
        val screen = open(Screens.backend(), emptyList())
        val section = screen.row(R.id.switch_business_type, "")
        Screens.idleUntil(500) { false } // past the click throttle, which the row's binding restarts
        section.findViewById<View>(R.id.switch_business_type).performClick()
        assertTrue(Screens.idleUntil { alertMessage() == screen.getString(R.string.personalbusiness_alert_register) })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var request: Intent? = null
        assertTrue(Screens.idleUntil { request = shadowOf(screen).nextStartedActivityForResult?.intent; request != null })
        assertEquals(kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity::class.java.name, request!!.component!!.className)
    }

    @Test
    fun confirmingAfterTheStartTimeHasPassedAsksForANewTime() {
        val backend = Screens.backend()
        val screen = open(backend, emptyList())
        screen.chooseInsurance()
        screen.viewModel.invalidStartAt.onNext(System.currentTimeMillis() - 60_000L) // the form stayed open past its start
        screen.binding.buttonConfirm.performClick()
        val message = String.format(screen.getString(R.string.reserve_to_long_alert_message), screen.viewModel.rentalInfo.name)
        assertTrue(Screens.idleUntil { alertMessage() == message })
    }
}
