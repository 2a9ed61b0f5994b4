package kr.mellevo.socarapp4.feature.drive

import android.net.Uri
import kr.mellevo.protocol.server.AdditionalDriver
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.Way
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalTask
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.CarWashPhoto
import kr.mellevo.protocol.server.Car
import kr.mellevo.protocol.server.PowerSource
import kr.mellevo.protocol.server.PowerSourceLevelWarning
import kr.mellevo.protocol.server.toButtonStringResId
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.protocol.server.CarWashState
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.driving.CarRentalProgress
import app.format.toDateTimeString
import app.format.toWon
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.deeplink.DriveStatusSchemeIntent
import android.view.View
import android.widget.TextView
import kr.mellevo.protocol.server.CarReturnCondition
import kr.mellevo.protocol.server.CarReturnConditionType
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnNotificationPopup
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.modify.IntervalChangeType
import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.LocalBackend
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drive screen of the member driver@example.com, set up by [member], in rental-1, whose task list holds [tasks], as [view] gives it.
 * The member has allowed the Bluetooth permissions if [bluetooth] (without them, the screen asks for them on opening, once a rental),
 * and turned the Bluetooth on if [on] (off, the screen asks to turn it on). The screen opens from the app's [link] (drive or smart-key).
 */
internal fun drive(vararg tasks: CarRentalTask, member: LocalBackend.MemberAccount.() -> Unit = {}, view: CarRentalViewV2.() -> CarRentalViewV2 = { this }, bluetooth: Boolean = true, on: Boolean = bluetooth, link: String = "drive"): DriveStatusActivity {
    if (bluetooth) shadowOf(Screens.app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
    if (on) android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable()
    val backend = Screens.backend()
    val driver = backend.addMember("driver@example.com", "pw", "Driver").apply(member)
    Screens.signIn(backend, "driver@example.com")
    val now = System.currentTimeMillis()
    val rental = CarRentalCompact("rental-1", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
    driver.currentRentalViews += CarRentalViewV2(rental, "Avante", mainTasks = tasks.toList(), smartKeyAvailable = true, expiresAt = now + 600_000L).view()
    val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://$link")).createIntent(Screens.app)) as DriveStatusActivity
    assertTrue(Screens.idleUntil { "On" in Screens.texts(activity) })
    return activity
}

/** Waits for the shown dialog that says [message] and presses its positive button. */
internal fun confirm(message: String) {
    fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString()?.contains(message) == true } as AlertDialog?
    assertTrue(Screens.idleUntil { dialog() != null })
    dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

@RunWith(RobolectricTestRunner::class)
class DriveStatusRoutesTest {

    @Test
    fun aCarReportingTaskOpensTheReportOfTheRental() {
        Screens.backend()
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        Screens.idleUntil(1000) { false }
        // What the view model sends for a CAR_REPORTING task of the rental.
        activity.viewModel.sendSignal(DriveStatusViewModel.MoveToReportActivity("rental-1", isReporting = true))
        val report = Screens.follow(activity, ReportCarActivity::class.java)
        assertTrue(report is ReportCarActivity)
        assertFalse(report.isFinishing)
    }

    @Test
    fun aReturnRefusedForItsConditionsListsThemAndItsHelpOpensTheCallCentre() {
        Screens.backend()
        val activity = Screens.start(DriveStatusSchemeIntent(Screens.bundler, uri = Uri.parse("mellevo://drive")).createIntent(Screens.app)) as DriveStatusActivity
        Screens.idleUntil(1000) { false }
        // What the smart key view model sends when the car's return conditions are not met.
        val conditions = CarReturnConditions(listOf(CarReturnCondition(CarReturnConditionType.DOOR_CLOSED, valid = false)))
        activity.smartKeyViewModel.sendSignal(SmartKeyViewModel.ReadyToReturnFailSignal(conditions))
        assertTrue(Screens.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomSheetReturnNotificationPopup.TAG) != null })
        val popup = activity.supportFragmentManager.findFragmentByTag(BottomSheetReturnNotificationPopup.TAG) as BottomSheetReturnNotificationPopup
        val status = popup.requireView().findViewById<TextView>(R.id.door_status)
        assertEquals(activity.getString(R.string.noti_unable_to_closed_door), status.text.toString())
        assertTrue(status.isShown)
        popup.requireView().findViewById<View>(R.id.help).performClick()
        val help = Screens.follow(activity, TorroRelActivity::class.java)
        assertTrue(help is TorroRelActivity)
    }

    /** Scrolls to the task row that shows [name] and taps it. */
    private fun tapRow(activity: DriveStatusActivity, name: String) {
        val list = activity.binding.recyclerView
        var row: View? = null
        assertTrue(Screens.idleUntil {
            row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                Screens.idleUntil(1000) { list.findViewHolderForAdapterPosition(position) != null }
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewWithText(name) }
            }
            row != null
        })
        // The row's clicks pass at most one per 300 ms of real time (throttleUi), so a tap soon after the last one waits past it.
        Thread.sleep((lastTap + 350 - System.currentTimeMillis()).coerceAtLeast(0))
        lastTap = System.currentTimeMillis()
        // A snackbar (the return time's change notice) lies over the list's bottom rows until its time passes.
        assertTrue(Screens.idleUntil { activity.snackBar?.isShownOrQueued != true || false.also { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) } })
        // A tap at the row's place, through the activity: the smart key sheet lies over the list.
        val at = android.graphics.Rect().also { row!!.getGlobalVisibleRect(it) }
        val time = android.os.SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
    }

    private var lastTap = 0L

    @Test
    fun theRemovalLinkTakesTheAdditionalDriverOffTheRentalAndSaysSo() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "pw", "Driver")
        val me = driver.member
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        val rental = CarRentalCompact("rental-1", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now, additionalDriver = AdditionalDriver(me.id, me.email, me.name))
        driver.currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mellevo-v2://car-rental/additional-driver/cancel?carRentalId=rental-1"))
            .setClassName(Screens.app, LaunchActivity::class.java.name)
        val activity = Screens.follow(Screens.start(link), DriveStatusActivity::class.java)
        confirm(activity.getString(R.string.alert_delete_additional_driver))
        assertTrue(Screens.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.alert_complete_deleted_additional_driver) })
        assertEquals(null, driver.currentRentalViews.single().carRental!!.additionalDriver)
    }

    private fun View.findViewWithText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) })

    @Test
    fun theReportRowOpensTheReportAgainAfterComingBackFromIt() {
        val activity = drive(CarRentalTask("t-1", CarRentalTaskType.CAR_REPORTING, "Check the car", "Before driving", action = CarRentalTaskAction("Check", "mellevo://report")))
        for (time in 1..2) {
            tapRow(activity, "Check the car")
            val report = Screens.follow(activity, ReportCarActivity::class.java)
            assertEquals(ReportCarActivity.StartArgs("rental-1", true), Screens.bundler.extractStartIntent<ReportCarActivity.StartArgs>(report.intent))
            report.finish()
            shadowOf(activity).receiveResult(report.intent, Activity.RESULT_CANCELED, null)
        }
    }

    @Test
    fun theReturnTimeRowOpensTheModifyScreenToExtendTheRental() {
        val hour = 3_600_000L
        val end = (System.currentTimeMillis() / hour + 1) * hour
        val backend = Screens.backend()
        backend.editableIntervals["rental-1"] = Interval(end - 2 * hour, end + 4 * hour)
        val extend = "mellevo-v2://car-rental/extend?carRentalId=rental-1&intervalStart=${end - 2 * hour}&intervalEnd=$end"
        val activity = drive(CarRentalTask("t-3", CarRentalTaskType.END_AT, "Return by the set time", "Extend", action = CarRentalTaskAction("Extend", extend)))
        tapRow(activity, "Return by the set time")
        val modify = Screens.follow(activity, ModifyIntervalActivity::class.java)
        assertEquals(ModifyIntervalActivity.StartArgs("rental-1", Interval(end - 2 * hour, end), IntervalChangeType.EXTEND),
            Screens.bundler.extractStartIntent<ModifyIntervalActivity.StartArgs>(modify.intent))
        assertTrue(Screens.idleUntil { "POST v4/GetEditableInterval" in backend.served })
        assertFalse(modify.isFinishing)
        // Cancel closes it, cancelled; opened again as the drive screen opened it, Back closes it.
        modify.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(Screens.idleUntil { modify.isFinishing && shadowOf(modify).resultCode == Activity.RESULT_CANCELED })
        val again = Screens.start(modify.intent) as ModifyIntervalActivity
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { again.isFinishing })
    }

    @Test
    fun anExtensionPaidFromTheReturnTimeRowShowsTheNewEnd() {
        val hour = 3_600_000L
        val end = (System.currentTimeMillis() / hour + 1) * hour
        val backend = Screens.backend()
        backend.editableIntervals["rental-1"] = Interval(end - 2 * hour, end + 4 * hour)
        val extend = "mellevo-v2://car-rental/extend?carRentalId=rental-1&intervalStart=${end - 2 * hour}&intervalEnd=$end"
        val activity = drive(CarRentalTask("t-3", CarRentalTaskType.END_AT, "Return by the set time", "Extend", action = CarRentalTaskAction("Extend", extend)))
        // The server holds the member's rental, driving until the end, whose added time it charges to the rental's card.
        val driver = backend.members.getValue("driver@example.com")
        val view = driver.currentRentalViews.single()
        val rental = view.carRental!!.copy(interval = Interval(end - 2 * hour, end))
        driver.currentRentalViews[0] = view.copy(carRental = rental, progress = CarRentalProgress.DRIVING)
        backend.carRentals[backend.members.getValue("driver@example.com").member.id] = listOf(rental)
        backend.rentalHourlyFees["rental-1"] = 10_000
        driver.paymentCards += PaymentCard("card-1", "Shinhan", "", state = PaymentCardState.APPROVED, stateMessage = "")
        backend.rentalCards["rental-1"] = "card-1"
        backend.rentalEditPaid = true
        tapRow(activity, "Return by the set time")
        val modify = Screens.follow(activity, ModifyIntervalActivity::class.java)
        assertTrue(Screens.idleUntil { "POST v4/GetEditableInterval" in backend.served })
        // 30 minutes more, priced and paid once confirmed; the modify screen closes with its result, handed to the drive screen.
        modify.findViewById<View>(R.id.btn_30_amount).performClick()
        assertTrue(Screens.idleUntil { modify.getString(R.string._won, 5_000.toWon(true)) in Screens.texts(modify) })
        Screens.idleUntil(400) { false }
        modify.findViewById<View>(R.id.confirm_button).performClick()
        // The fee's dialog, found by its Pay button: the drive screen's phone-number notice may come up after it.
        fun pay() = ShadowDialog.getShownDialogs().mapNotNull { (it as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE) }
            .lastOrNull { it.text == modify.getString(R.string.pay) }
        assertTrue(Screens.idleUntil { pay() != null })
        pay()!!.performClick()
        assertTrue(Screens.idleUntil { modify.isFinishing })
        shadowOf(activity).receiveResult(modify.intent, shadowOf(modify).resultCode, null)
        // The drive screen reloads the rental in use and shows its new end on the time row (the list's second).
        assertTrue(Screens.idleUntil { activity.binding.recyclerView.scrollToPosition(1); (end + hour / 2).toDateTimeString(false) in Screens.texts(activity) })
        // A second extension from the row starts at the end paid for, and 30 minutes more are priced from it.
        backend.served.clear()
        tapRow(activity, "Return by the set time")
        val second = Screens.follow(activity, ModifyIntervalActivity::class.java)
        assertEquals(Interval(end - 2 * hour, end + hour / 2), Screens.bundler.extractStartIntent<ModifyIntervalActivity.StartArgs>(second.intent)!!.interval)
        assertTrue(Screens.idleUntil { "POST v4/GetEditableInterval" in backend.served })
        // Its answer, within which the 30 minutes are priced, has come back.
        assertTrue(Screens.idleUntil { (second as ModifyIntervalActivity).viewModel.availableInterval.flowable().blockingFirst().isDefined() })
        second.findViewById<View>(R.id.btn_30_amount).performClick()
        assertTrue(Screens.idleUntil { second.getString(R.string._won, 5_000.toWon(true)) in Screens.texts(second) })
    }

    @Test
    fun theChangeEndLocationRowOpensTheRentalsLocationMap() {
        val backend = Screens.backend()
        val activity = drive(CarRentalTask("t-4", CarRentalTaskType.UPDATE_END_LOCATION, "Change the return place", "One way", action = CarRentalTaskAction("Change", "mellevo://location-map")))
        // The server holds the member's rental, which ends at the office.
        val office = AddressedLocation(Location(lng = 127.0, lat = 37.5), "Seocho-daero 77", "Seocho Office")
        val end = AddressedRentalLocation(memo = "", deliveryLocation = office)
        val rental = backend.members.getValue("driver@example.com").currentRentalViews.single().carRental!!.copy(way = Way.DELIVERY_ROUND, startPoint = end, endPoint = end)
        backend.carRentals[backend.members.getValue("driver@example.com").member.id] = listOf(rental)
        backend.places += Place(office)
        tapRow(activity, "Change the return place")
        val map = Screens.follow(activity, LocationMapActivity::class.java) as LocationMapActivity
        assertEquals(LocationMapActivity.StartArgs(isStartPage = false, carRentalId = "rental-1"), Screens.bundler.extractStartIntent<LocationMapActivity.StartArgs>(map.intent))
        // The map holds the rental's end, as the server gave it.
        assertTrue(Screens.idleUntil { map.viewModel.endLocation.first().blockingGet().getOrNull()?.anyName == "Seocho Office" })
        assertTrue("POST v4/GetCarRentalCompact" in backend.served)
    }

    @Test
    fun theCarWashRowOpensTheWashScreenAndOnceAWashIsSentSaysSo() {
        val url = "mellevo://car-rental/car-wash?carRentalId=rental-1"
        val activity = drive(CarRentalTask("t-2", CarRentalTaskType.CAR_WASH, "Wash the car", "Get a reward", action = CarRentalTaskAction("Wash", url)))
        val backend = Screens.backend()
        tapRow(activity, "Wash the car")
        // The wash already sent for the rental is read: none, so the task's link opens, through the app's links, the wash screen.
        var link: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { link = it } != null })
        assertEquals(url, link!!.dataString)
        assertTrue("POST v4/GetReportedCarWash" in backend.served)
        assertTrue(Screens.follow(Screens.start(Intent(link)), CarWashActivity::class.java) is CarWashActivity)
        shadowOf(activity).receiveResult(link, Activity.RESULT_CANCELED, null)

        // A wash sent and waiting: the row only says so.
        while (shadowOf(Screens.app).nextStartedActivity != null) Unit
        backend.reportedCarWashPhotos["rental-1"] = listOf(CarWashPhoto("${backend.baseUrl}/photos/wash-1", CarWashState.WAIT))
        tapRow(activity, "Wash the car")
        // Any shown dialog: the phone-number notice may come up after it, a second after the list settles.
        assertTrue(Screens.idleUntil { ShadowDialog.getShownDialogs().any { (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.alert_carwash_status_complete) } })
        assertEquals(null, shadowOf(Screens.app).nextStartedActivity)
    }

    @Test
    fun aChargeWarningOnTheCarRowShowsBeforeTheCarsInfo() {
        val car = Car("car-7", "Ioniq 5", carNumber = "12가3456", zoneId = "zone-1", powerSource = PowerSource.EV, delegateId = 1)
        val warning = PowerSourceLevelWarning(PowerSourceLevelWarning.State.SHOW, "Only 12% charge left: charge it before a long drive.", PowerSourceLevelWarning.Color.RED)
        val activity = drive(view = { copy(carRental = carRental!!.copy(car = car), powerSourceLevelWarning = warning) })
        tapRow(activity, "12가3456")
        // The warning shows, with the car's charge button, and no car info opens under it.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(ErrorPopupSheet.TAG) as ErrorPopupSheet?
        assertTrue(Screens.idleUntil { sheet()?.view != null })
        assertEquals(warning.message, sheet()!!.requireView().findViewById<TextView>(R.id.text).text.toString())
        val confirm = sheet()!!.requireView().findViewById<kr.mellevo.designsystem.button.DesignComponentButton>(R.id.button_confirm)
        assertEquals(activity.getString(PowerSource.EV.toButtonStringResId()), confirm.text.toString())
        assertFalse(generateSequence { shadowOf(Screens.app).nextStartedActivity }.any { it.component?.className == WebViewActivity::class.java.name })
        // Its button closes it and opens the car's info.
        confirm.performClick()
        var info: Intent? = null
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).nextStartedActivity?.also { info = it } != null })
        assertEquals(WebViewActivity::class.java.name, info!!.component?.className)
        assertEquals(WebViewActivity.StartArgs.toCarInfo("car-7"), Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(info!!))
        assertTrue(Screens.idleUntil { sheet() == null })
    }
}
