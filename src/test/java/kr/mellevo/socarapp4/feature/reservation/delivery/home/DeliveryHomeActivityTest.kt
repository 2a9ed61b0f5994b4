package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.toDurationTime
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.di.DeliveryLocationCheckDialogFragment
import app.deeplink.DeliveryHomeSchemeIntent
import app.di.delivery.DeliveryTimeCheckFragment
import androidx.fragment.app.DialogFragment
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.lib.view.design.widget.DesignTabLayout
import kr.mellevo.protocol.LongRange
import androidx.recyclerview.widget.LinearLayoutManager
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryHomeActivityTest {

    /** The home opened from its link with two cars delivered; the place check sheet shown on choosing the Sonata. */
    private fun chooseACar(backend: server.LocalBackend): DeliveryHomeActivity {
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.places += Place(AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office"))
        backend.carClasses["class-1"] = CarClass("class-1", "Avante", "", lowestPrice = 30000, available = true)
        backend.carClasses["class-2"] = CarClass("class-2", "Sonata", "", lowestPrice = 40000, available = true)
        backend.deliveryCarSegments["Compact"] = listOf("class-1", "class-2")
        val uri = Uri.parse("mellevo-v2://delivery?startLat=37.5&startLng=127.0")
        val activity = Screens.start(DeliveryHomeSchemeIntent(Screens.bundler, uri).createIntent(Screens.app)) as DeliveryHomeActivity
        // The link's place is looked up and shown, its time validated and shown, and the cars delivered there listed.
        val motion = activity.binding.layoutMotion
        // (The time shows a default before its check is asked.)
        assertTrue(Screens.idleUntil { motion.textRentLocationStart.text.toString() == "Seocho Office" && motion.textTimeDetail.text.isNotEmpty() &&
            backend.served.containsAll(listOf("POST v4/GetAddress", "POST v4/Delivery/ValidateCarRentalInterval", "POST v4/Delivery/GetCarClasses")) })
        val list = activity.binding.stickHeadRecyclerViewCarList.recyclerView
        // Choosing a car asks to confirm the place first.
        assertTrue(Screens.idleUntil {
            (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); shadowOf(android.os.Looper.getMainLooper()).idle()
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.car_name_text)?.text?.toString() == "Sonata" }
                    ?.findViewById<View>(R.id.car_background)?.performClick() != null }
        })
        assertTrue(Screens.idleUntil { activity.sheet(DeliveryLocationCheckDialogFragment.TAG)?.view != null })
        return activity
    }

    private fun DeliveryHomeActivity.sheet(tag: String?): DialogFragment? = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun fromItsLinkThePlaceTimeAndCarsShowAndTheCarChosenAfterTheChecksOpensTheForm() {
        val backend = Screens.backend()
        val insurance = kr.mellevo.protocol.server.InsuranceOption("ins-1", "Standard", "Standard cover", "Own damage up to 700,000 won", 9900, 700000)
        backend.insuranceOptions += insurance
        val activity = chooseACar(backend)
        fun sheet(tag: String?) = activity.sheet(tag)
        // Confirmed, its rent detail opens, and the place it hands back is taken.
        sheet(DeliveryLocationCheckDialogFragment.TAG)!!.requireView().findViewById<View>(R.id.button_positive).performClick()
        var detail: android.content.Intent? = null
        assertTrue(Screens.idleUntil { detail = shadowOf(activity).nextStartedActivityForResult?.intent; detail != null })
        assertEquals(RentDetailActivity::class.java.name, detail!!.component!!.className)
        val place = Screens.bundler.extractStartIntent<RentDetailActivity.StartArgs>(detail!!)!!.location
        val confirmed = android.content.Intent().also { Screens.bundler.putToResultIntent(it, RentDetailActivity.ConfirmLocationResult::class.qualifiedName + "<result-intent-item>",
            RentDetailActivity.ConfirmLocationResult(place), RentDetailActivity.ConfirmLocationResult::class) }
        shadowOf(activity).receiveResult(detail, RentDetailActivity.ResultCodes.CONFIRM_LOCATION, confirmed)
        // The time, never chosen, is asked next; kept, the form opens for the chosen car at the place and time shown.
        assertTrue(Screens.idleUntil { sheet(DeliveryTimeCheckFragment.TAG)?.view != null })
        sheet(DeliveryTimeCheckFragment.TAG)!!.requireView().findViewById<View>(R.id.button_positive).performClick()
        var form: android.content.Intent? = null
        assertTrue(Screens.idleUntil { form = shadowOf(activity).nextStartedActivityForResult?.intent; form?.component?.className == ReservationActivity::class.java.name })
        val options = Screens.bundler.extractStartIntent<ReservationActivity.StartArgs>(form!!)!!.reservationOptions
        assertEquals("class-2", options.carClass.id)
        assertEquals("Seocho Office", options.startPoint.anyName)
        assertEquals(activity.timeViewModel.selectedInterval.first().blockingGet().getOrNull(), options.interval)
        // With the car's insurance for the trip, the server's default chosen, so the form offers it.
        assertEquals(listOf(insurance) to insurance, options.insuranceOptions to options.insuranceOption)
        backend.insuranceOptions.clear()
    }

    @Test
    fun changingThePlaceOnTheCheckSheetOpensThePlaceHomeWhoseConfirmAsksForTheRentDetail() {
        val activity = chooseACar(Screens.backend())
        activity.sheet(DeliveryLocationCheckDialogFragment.TAG)!!.requireView().findViewById<View>(R.id.button_negative).performClick()
        var home: android.content.Intent? = null
        assertTrue(Screens.idleUntil { home = shadowOf(activity).nextStartedActivityForResult?.intent; home != null })
        assertTrue(Screens.bundler.extractStartIntent<kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity.StartArgs>(home!!)!!.needToCheckRentDetail)
        // The place home's confirm, its start place not yet confirmed, opens the rent detail of that place.
        val placeHome = Screens.start(home!!) as kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity
        Screens.idleUntil(1000) { false }
        placeHome.binding.buttonConfirm.performClick()
        var detail: android.content.Intent? = null
        assertTrue(Screens.idleUntil { detail = shadowOf(placeHome).nextStartedActivityForResult?.intent; detail != null })
        assertEquals(RentDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("Seocho Office", Screens.bundler.extractStartIntent<RentDetailActivity.StartArgs>(detail!!)!!.location.anyName)
    }

    @Test
    fun aLinkWithATimeOpensAtItsStartAndLength() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.places += Place(AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office"))
        val hour = 3_600_000L
        val link = DeliveryHomeSchemeIntent(Screens.bundler, Uri.parse("mellevo-v2://delivery?startLat=37.5&startLng=127.0&fromNow=${3 * hour}&duration=${5 * hour}"))
            .createIntent(Screens.app)
        val interval = Screens.bundler.extractStartIntent(link, DeliveryHomeActivity.SchemeArgs::class.qualifiedName + "<scheme-intent-args>", DeliveryHomeActivity.SchemeArgs::class)!!.interval!!
        val activity = Screens.start(link) as DeliveryHomeActivity
        // The server checks the link's own time for the place (it answers an empty one with its earliest slot), and the
        // screen shows it.
        assertTrue(Screens.idleUntil { activity.binding.layoutMotion.textTimeDetail.text.toString() == interval.toDateFormattedText() })
        assertTrue("POST v4/Delivery/ValidateCarRentalInterval" in backend.served)
        assertEquals(interval, activity.timeViewModel.selectedInterval.first().blockingGet().getOrNull())
    }

    @Test
    fun aLinkWithAValueThatIsNoNumberLeavesItOut() {
        Screens.backend()
        val link = DeliveryHomeSchemeIntent(Screens.bundler, Uri.parse("mellevo-v2://delivery?startLat=37.5&startLng=east&fromNow=soon&segmentName=suv"))
            .createIntent(Screens.app)
        assertEquals(DeliveryHomeActivity.SchemeArgs(segmentName = "suv"),
            Screens.bundler.extractStartIntent(link, DeliveryHomeActivity.SchemeArgs::class.qualifiedName + "<scheme-intent-args>", DeliveryHomeActivity.SchemeArgs::class))
    }

    @Test
    fun aLinkedTimeTooSoonForADeliveryIsMovedAndTheMoveShown() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.places += Place(AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office"))
        val link = Uri.parse("mellevo-v2://delivery?startLat=37.5&startLng=127.0&fromNow=0&duration=${5 * 3_600_000L}")
        val activity = Screens.start(DeliveryHomeSchemeIntent(Screens.bundler, link).createIntent(Screens.app)) as DeliveryHomeActivity
        // A delivery can't start now: the server's earliest start is taken, and the screen says to what.
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val moved = activity.timeViewModel.selectedInterval.first().blockingGet().getOrThrow()
        assertTrue(moved.startAt >= System.currentTimeMillis() + backend.deliveryLeadTime - 60_000)
        assertEquals(activity.getString(R.string.nvrhome_alert_time_correction, moved.toDurationTime(), moved.toDateFormattedText()),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** The home opened from its link to the place of [backend] (the link's own [query] added), for a signed-in member. */
    private fun openFromALink(backend: server.LocalBackend, query: String = ""): DeliveryHomeActivity {
        backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        backend.places += Place(AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office"))
        val link = Uri.parse("mellevo-v2://delivery?startLat=37.5&startLng=127.0$query")
        return Screens.start(DeliveryHomeSchemeIntent(Screens.bundler, link).createIntent(Screens.app)) as DeliveryHomeActivity
    }

    @Test
    fun theTimeRowOpensThePickerWithTheServersRangesForThePlace() {
        val backend = Screens.backend()
        val hour = 3_600_000L
        // Two servers' rules: how soon a delivery may start, and how long it may last.
        for ((lead, longest) in listOf(hour to 30 * 24 * hour, 5 * hour to 2 * 24 * hour)) {
            backend.deliveryLeadTime = lead
            backend.deliveryMaxDuration = longest
            val activity = openFromALink(backend)
            val now = System.currentTimeMillis()
            assertTrue(Screens.idleUntil { activity.viewModel.intervalRule.first().blockingGet().isDefined })
            activity.binding.layoutMotion.viewTimeClickBackground.performClick()
            var picker: android.content.Intent? = null
            assertTrue(Screens.idleUntil { picker = shadowOf(activity).nextStartedActivityForResult?.intent; picker != null })
            assertEquals(DateTimePickerActivity::class.java.name, picker!!.component!!.className)
            val args = Screens.bundler.extractStartIntent<DateTimePickerActivity.StartArgs>(picker!!)!!
            assertEquals(LongRange(hour, longest), args.duration)
            assertTrue(args.startAtRange!!.start in now + lead..now + lead + 600_000)
            assertEquals(longest, args.startAtRange!!.end - args.startAtRange!!.start)
            assertEquals(args.startAtRange!!.start + hour, args.endAtRange!!.start)
        }
    }

    @Test
    fun theListShowsItsSegmentTabsAndGoesToTheLinkedOrTappedSegment() {
        val backend = Screens.backend()
        // Enough cars that the last segment too can be brought up under the tabs.
        listOf("Compact", "SUV", "Van").forEachIndexed { i, segment ->
            val ids = (1..5).map { n -> "class-$i-$n".also { backend.carClasses[it] = CarClass(it, "$segment car $n", "", lowestPrice = 30000, available = true) } }
            backend.deliveryCarSegments[segment] = ids
        }
        fun DeliveryHomeActivity.tabs() = binding.stickHeadRecyclerViewCarList.headerView as DesignTabLayout
        // The row just under the tabs held over the list.
        fun DeliveryHomeActivity.rowUnderTabs(): DeliveryHomeViewModel.ItemHolder? {
            val list = binding.stickHeadRecyclerViewCarList.recyclerView
            val row = list.findChildViewUnder(1f, tabs().height + 1f) ?: return null
            return (list.adapter as DeliveryHomeActivity.CarListAdapter).currentList[list.getChildAdapterPosition(row)]
        }
        fun DeliveryHomeActivity.shows(segment: String) = tabs().isShown && tabs().getTabAt(tabs().selectedTabPosition)?.text == segment &&
            rowUnderTabs() == DeliveryHomeViewModel.ItemHolder.EntrySection(segment)
        // A member's taps keep the window in touch mode, where no car row takes the focus (and scrolls the list to itself).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // A link's segment opens the list at it, under the place's segment tabs; a tab brings the list to its own.
        val activity = openFromALink(backend, "&segmentName=SUV")
        assertTrue(Screens.idleUntil { activity.shows("SUV") })
        assertEquals(listOf("Compact", "SUV", "Van"), (0 until activity.tabs().tabCount).map { activity.tabs().getTabAt(it)!!.text.toString() })
        activity.tabs().getTabAt(2)!!.view.performClick()
        assertTrue(Screens.idleUntil { activity.shows("Van") })
        activity.tabs().getTabAt(0)!!.view.performClick()
        assertTrue(Screens.idleUntil { activity.shows("Compact") })
        // A segment the place has no cars of opens the list at its top.
        val other = openFromALink(backend, "&segmentName=Truck")
        assertTrue(Screens.idleUntil { other.tabs().isShown && other.tabs().tabCount == 3 })
        Screens.idleUntil(1000) { false }
        assertEquals(0, (other.binding.stickHeadRecyclerViewCarList.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }
}
