package kr.mellevo.socarapp4.feature.reservation.time

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.test.platform.app.InstrumentationRegistry
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import app.dialog.DebugLogWidget
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import kr.mellevo.socarapp4.feature.reservation.map.DateTimePickerArgsMapper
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
class DateTimePickerActivityTest {

    @Test
    fun opensWithTheIntervalTheMapPasses() {
        val backend = Screens.backend()
        val hour = 3_600_000L
        // Two days on, so that a return moved to the first day ends before the rental starts.
        val start = (System.currentTimeMillis() / hour + 50) * hour
        // As RentMapActivity opens it (DateTimePickerLauncher): the map's interval and center through its mapper.
        val args = DateTimePickerArgsMapper(Tuple6(Interval(start, start + 4 * hour), Optional.none(), Optional.none(), Location(127.02, 37.49), true, Optional.none()))
        val intent = Screens.startIntent(DateTimePickerActivity::class.java, args, DateTimePickerActivity.StartArgs::class)
        val activity = Screens.start(intent)
        // The member-chosen interval is shown in the title; confirming checks it with the server and hands it back.
        val title = DateTimePickerActivity.dateFormat.run { "${format(start)} - ${format(start + 4 * hour)}" }
        assertTrue(Screens.idleUntil { title in Screens.texts(activity) })
        // Each change is checked with the server: the interval passed is valid, so confirming is open.
        val confirm = activity.findViewById<View>(R.id.time_picker_confirm_button)!!
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        // A return scrolled to the first day ends before the rental: refused with the server's message.
        val returnDay = (activity as DateTimePickerActivity).binding.returnDateTimePicker.findViewById<NumberPicker>(R.id.start_date_picker)
        val day = returnDay.value
        fun scrollTo(value: Int) = shadowOf(returnDay).onValueChangeListener.onValueChange(returnDay, returnDay.value, value.also { returnDay.value = it })
        scrollTo(0)
        assertTrue(Screens.idleUntil { !confirm.isEnabled && "The return time must come after the rental time." in Screens.texts(activity) })
        // Scrolled back, it is valid again; confirming hands it back.
        scrollTo(day)
        assertTrue(Screens.idleUntil { confirm.isEnabled })
        confirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL, shadowOf(activity).resultCode)
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, DateTimePickerActivity.ResultInterval::class.qualifiedName + "<result-intent-item>", DateTimePickerActivity.ResultInterval::class)
        assertEquals(Interval(start, start + 4 * hour), result?.interval)
    }

    @Test
    fun showsTheGivenAndPickedTimesItsBannersOpenTheirLinksAndTheCheckShowsProgress() {
        val backend = Screens.backend()
        backend.bannerAds[BannerType.TIME_PICKER_BOTTOM] = listOf(BannerAd("ad-1", "", "mellevo://passport", listOf(BannerText(BannerText.Type.HEADER, "Passport days"))))
        backend.bannerAds[BannerType.DELIVERY_TIME_PICKER_PROMOTION] = listOf(BannerAd("ad-2", "", "mellevo://delivery-week", listOf(BannerText(BannerText.Type.TEXT, "Free delivery week"))))
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 50) * hour
        val given = Interval(start, start + 4 * hour)
        // As delivery home opens it (its DateTimePickerLauncher): a delivery from the changed delivery flow.
        val args = DateTimePickerActivity.StartArgs(given, false, null, CarRentalOption.DELIVERY, null, null, null, true)
        val activity = Screens.start(Screens.startIntent(DateTimePickerActivity::class.java, args)) as DateTimePickerActivity
        val binding = activity.binding
        fun shown() = listOf(binding.rentTimePickerTitle, binding.rentDurationTimeDetail, binding.rentTimeDetail, binding.returnTimeDetail).map { it.text.toString() }
        fun times(interval: Interval) = listOf(interval.toDateFormattedText(), DateTimePickerActivity.dateFormat.format(interval.startAt), DateTimePickerActivity.dateFormat.format(interval.endAt))
        // The given interval: its length, its dates, its start and return.
        assertTrue(Screens.idleUntil { shown() == listOf(activity.getString(R.string.reserve_time_after_setting, given.toDurationTime())) + times(given) })
        // The return row opens the return picker; a day later picked there shows with its length.
        assertFalse(binding.returnDateTimePicker.isShown)
        binding.containerReturnTimePicker.performClick()
        assertTrue(Screens.idleUntil { binding.returnDateTimePicker.isShown })
        val returnDay = binding.returnDateTimePicker.findViewById<NumberPicker>(R.id.start_date_picker)
        shadowOf(returnDay).onValueChangeListener.onValueChange(returnDay, returnDay.value, (returnDay.value + 1).also { returnDay.value = it })
        val picked = Interval(start, start + 28 * hour)
        assertTrue(Screens.idleUntil { shown() == listOf(activity.getString(R.string.reserve_time_after_setting, picked.toDurationTime())) + times(picked) })
        // The ad banner shows its header and opens its link; so does the delivery banner.
        assertTrue(Screens.idleUntil { binding.banner.isShown && binding.bannerText.text.toString() == "Passport days" && binding.textDeliveryBanner.isShown })
        binding.banner.performClick()
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(Intent.ACTION_VIEW to "mellevo://passport", next!!.action to next!!.dataString)
        // Back from each link's screen, the picker takes taps again.
        fun back() = InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        back()
        binding.textDeliveryBanner.performClick()
        next = null
        assertTrue(Screens.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(Intent.ACTION_VIEW to "mellevo://delivery-week", next!!.action to next!!.dataString)
        back()
        // Closed, the ad banner goes.
        binding.bannerCloseButton.performClick()
        assertTrue(Screens.idleUntil { !binding.banner.isShown })
        // Confirming shows progress while the server checks the interval, then hands it back.
        val progressShown = ShadowDialog.getShownDialogs().count { it is DebugLogWidget }
        binding.timePickerConfirmButton.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertTrue(ShadowDialog.getShownDialogs().count { it is DebugLogWidget } > progressShown)
        assertTrue(ShadowDialog.getShownDialogs().none { it is DebugLogWidget && it.isShowing })
        val result = Screens.bundler.extractResultIntent(shadowOf(activity).resultIntent, DateTimePickerActivity.ResultInterval::class.qualifiedName + "<result-intent-item>", DateTimePickerActivity.ResultInterval::class)
        assertEquals(picked, result?.interval)
    }

    /** The picker for a delivery of four hours from [start], once it shows the return time. */
    private fun openDelivery(start: Long): DateTimePickerActivity {
        Screens.backend() // before the first screen: the app reads its server once per process
        val args = DateTimePickerActivity.StartArgs(Interval(start, start + 4 * 3_600_000L), false, null, CarRentalOption.DELIVERY, null, null, null, true)
        val activity = Screens.start(Screens.startIntent(DateTimePickerActivity::class.java, args)) as DateTimePickerActivity
        assertTrue(Screens.idleUntil { activity.binding.returnTimeDetail.text.toString() == DateTimePickerActivity.dateFormat.format(start + 4 * 3_600_000L) })
        return activity
    }

    @Test
    fun aSetReturnAndTheHourPresetMoveThePickerOnTheMainThread() {
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 50) * hour
        val activity = openDelivery(start)
        val shown = activity.binding.returnTimeDetail
        val onMain = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        activity.binding.returnDateTimePicker.dateChanges.skip(1).subscribe { onMain += Looper.myLooper() == Looper.getMainLooper() }
        activity.binding.returnDateTimePicker.setSelectedDateTime(java.util.Date(start + 5 * hour)) // as a fixed interval is applied
        assertTrue(Screens.idleUntil { shown.text.toString() == DateTimePickerActivity.dateFormat.format(start + 5 * hour) })
        activity.binding.presetHours.performClick()
        assertTrue(Screens.idleUntil { shown.text.toString() == DateTimePickerActivity.dateFormat.format(start + 6 * hour) })
        assertEquals(listOf(true, true), onMain) // the picker's views were moved on the main thread, where they live
    }

    @Test
    fun aTimeInTheLastMinutesOfADayIsShownAndGivenAsMidnightOfTheNextDay() {
        val hour = 3_600_000L
        val start = (System.currentTimeMillis() / hour + 50) * hour
        val activity = openDelivery(start)
        val shown = activity.binding.returnTimeDetail
        val late = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Seoul")).apply {
            timeInMillis = start + 24 * hour
            set(java.util.Calendar.HOUR_OF_DAY, 23); set(java.util.Calendar.MINUTE, 55); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis
        activity.binding.returnDateTimePicker.setSelectedDateTime(java.util.Date(late))
        // The pickers round up to 00:00 of the next day, and the time they give is the one they show.
        assertTrue(Screens.idleUntil { shown.text.toString() == DateTimePickerActivity.dateFormat.format(late + 5 * 60_000L) })
        assertEquals(0, activity.binding.returnDateTimePicker.binding.startHourPicker.value)
    }
}
