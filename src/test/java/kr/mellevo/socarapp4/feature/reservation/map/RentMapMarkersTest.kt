/*
 * Robolectric tests of the car map with Play services reported present. Each test fills the local
 * backend with markers, zone details, car classes, delivery regions, places or rentals, signs a
 * member in, and starts RentMapActivity from its route. The tests reach the map through the
 * MapFragment found by MapIntegrator.fragmentTag and its getMapAsync callback. They assert on
 * marker and polygon overlays, tap them or rows found by text, and follow the screens the map
 * starts. The results of child screens are handed back by hand with receiveResult, and the
 * backend's served list checks which requests were made and how often.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.RentMapKeywordRoute
import app.deeplink.RentMapRoute
import app.map.MapIntegrator
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.PolygonOverlay
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassError
import kr.mellevo.protocol.server.CarClassSection
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.MarkerImageFile
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.Timeline
import kr.mellevo.protocol.server.Way
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneCompact
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.LocalBackend
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The car map with Play services (the device's part): the zones the server marks, a zone's cars, the delivery regions, a searched place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class RentMapMarkersTest {

    /** The server with a member signed in, as a link reaches the map after the start has signed someone in. */
    private fun member(): LocalBackend = Screens.backend().also {
        // Adds the member only if absent, so calling member() again on one backend adds no
        // duplicate, while sign-in runs each time.
        if ("driver@example.com" !in it.members) it.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(it, "driver@example.com")
    }

    @Test
    fun theZoneLandsOnTheMapAndItsCarsInTheList() {
        val backend = member()
        // Uses named arguments because Location is longitude first, while LatLng below takes
        // latitude first.
        val at = Location(lng = 127.0276, lat = 37.4979)
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 1, totalCarCount = 1)
        // The image type "zone" is what ties the marker's defaultMarkerImageType to this 24 by 24
        // image file.
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        // One section holding one available car class, priced from 9,000.
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = listOf(CarClass("avante", "Avante", "", lowestPrice = 9_000, available = true))))
        // A phone the map asked for its location before: the map doesn't ask again.
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        // As RentMapRoute composes it for the map links (and Main's entry to the map).
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = activity.supportFragmentManager
        // The map fragment is added after the activity starts, so the test waits for it before
        // asking for the map.
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        // Filled by the getMapAsync callback and polled below until it is set.
        var map: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        // The zone's marker stands on the map where the server puts the zone.
        assertTrue(Screens.idleUntil { map?.overlays.orEmpty().any { it is Marker } })
        // single() fails unless the server's one marker produced exactly one Marker overlay.
        val marker = map!!.overlays.filterIsInstance<Marker>().single()
        // The order is swapped into LatLng(lat, lng) to compare with the marker's position.
        assertEquals(LatLng(at.lat, at.lng), marker.position)
        // Tapping it opens the car list sheet with the zone's cars; tapping the free car opens its reservation.
        marker.performClick()
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(activity) })
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Avante", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        // The sheet opens half way, its car row on screen.
        assertTrue(Screens.idleUntil { row.getGlobalVisibleRect(Rect()) })
        row.performClick()
        var next: Intent? = null
        // nextStartedActivity removes one intent from the app's queue, so the first non-null
        // intent must be the reservation.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(ReservationActivity::class.java.name, next!!.component?.className)
        // Opening the reservation is expected to have fetched the insurance options from the
        // backend.
        assertTrue("POST v4/GetInsuranceOptions" in backend.served)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun oneTimeBarShowsAtATimeAndTheCarListReachesIt() {
        val backend = member()
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        val at = Location(lng = 127.0276, lat = 37.4979)
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 3, totalCarCount = 3)
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        val names = listOf("Avante", "Sonata", "Grandeur")
        // Three cars lengthen the list so it has to scroll, with ids in lower case, such as
        // "avante".
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = names.map { CarClass(it.lowercase(), it, "", lowestPrice = 9_000, available = true) }))
        val map = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val (viewer, bar) = map.binding.rentMapTimeViewer to map.binding.carListTimeBar
        // Nothing picked: the map's own time viewer, alone.
        assertTrue(Screens.idleUntil { viewer.isShown && !bar.isShown })
        var naver: NaverMap? = null
        (map.supportFragmentManager.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { naver = it }
        assertTrue(Screens.idleUntil { naver?.overlays.orEmpty().any { it is Marker } })
        // Uses first rather than single and picks the marker that stands at the zone's position.
        naver!!.overlays.filterIsInstance<Marker>().first { it.position == LatLng(at.lat, at.lng) }.performClick()
        // The zone's list opens half way with its own time bar, the viewer gone.
        assertTrue(Screens.idleUntil { names.first() in Screens.texts(map) && bar.isShown && !viewer.isShown })
        // Pulled up to full and scrolled to its end, the list's last row ends right on the bar, not clipped above it.
        val (sheet, list) = map.binding.carList.binding.bottomSheet to map.binding.carList.binding.carListRecyclerView
        // The bar's top is read once, after the bar shows. The pulls below move the sheet and
        // list, and the bar is expected to stay put.
        val barTop = Rect().also { bar.getGlobalVisibleRect(it) }.top
        val seen = Rect()
        // Checks both the visible rect's bottom and the window position plus height against the
        // bar's top, so the row is neither clipped nor overlapping. It returns false while the
        // last row isn't bound.
        fun lastRowEndsOnTheBar(): Boolean {
            var row: View = ArrayList<View>().also { map.window.decorView.findViewsWithText(it, names.last(), View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() ?: return false
            while (row.parent !is RecyclerView) row = row.parent as View
            return row.getGlobalVisibleRect(seen) && seen.bottom == barTop && IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height == barTop
        }
        // Makes up to six drags. Each goes from 10 px above the list's bottom to 10 px below its
        // top in 20 moves of 20 ms, ending at 420 ms. For a 300 px list, each move travels 280 /
        // 20 = 14 px. The drags stop once the sheet's top is 0 and the last row sits on the bar.
        for (pull in 1..6) {
            if (sheet.top == 0 && lastRowEndsOnTheBar()) break
            val from = Rect().also { list.getGlobalVisibleRect(it) }
            val t = SystemClock.uptimeMillis()
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.exactCenterX(), from.bottom - 10f, 0))
            for (i in 1..20) map.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, MotionEvent.ACTION_MOVE, from.exactCenterX(), from.bottom - 10f - (from.height() - 20f) * i / 20, 0))
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, from.exactCenterX(), from.top + 10f, 0))
            // The result is ignored, and the check at the top of the next pass decides whether
            // another drag is needed.
            Screens.idleUntil(10_000) { sheet.top == 0 && lastRowEndsOnTheBar() }
        }
        // A longer 30,000 wait for the final state, which also requires the time viewer to stay
        // hidden.
        assertTrue(Screens.idleUntil(30_000) { sheet.top == 0 && lastRowEndsOnTheBar() && !viewer.isShown })
        // The bar's tap opens the time picker.
        val tapAt = Rect().also { bar.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, tapAt.exactCenterX(), tapAt.exactCenterY(), 0))
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(DateTimePickerActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun theShortcutToTheLastRentalsZoneSelectsIt() {
        val backend = member()
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        val at = Location(lng = 127.0276, lat = 37.4979)
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 1, totalCarCount = 1)
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = listOf(CarClass("avante", "Avante", "", lowestPrice = 9_000, available = true))))
        // The member's last rental, returned, started at the zone.
        val lot = AddressedRentalLocation(memo = "", zone = ZoneCompact(zone.id, zone.name, zone.alias, location = at))
        // Keyed by the member's id. The rental is one completed round trip, from epoch 0 for one
        // hour.
        backend.carRentals[backend.members.getValue("driver@example.com").member.id] =
            listOf(CarRentalCompact("r1", CarRentalState.COMPLETED, Interval(0L, 3_600_000L), createdAt = 0L, way = Way.ROUND, startPoint = lot, endPoint = lot))
        val map = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        // The map shows the shortcut to the zone; tapping it selects the zone, whose cars the list shows.
        val shortcut = map.findViewById<View>(R.id.container_short_cut)
        assertTrue(Screens.idleUntil { shortcut.isShown })
        shortcut.performClick()
        // Selecting the zone loads its car classes, and the car's name then shows in the list.
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(map) })
    }

    @Test
    fun theDeliveryRegionAroundTheMapCenterIsShadedWhereTheServerDrawsIt() {
        val backend = member()
        // A square around Seoul Station, where the map opens; the app reads it from the GeoJSON file the server links.
        val ring = listOf(Location(126.96, 37.55), Location(126.98, 37.55), Location(126.98, 37.56), Location(126.96, 37.56))
        backend.deliveryRegions["seoul-station"] = ring
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = activity.supportFragmentManager
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var map: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        // Waits until the region is drawn as a polygon overlay.
        assertTrue(Screens.idleUntil { map?.overlays.orEmpty().any { it is PolygonOverlay } })
        assertTrue("GET geojson/DeliveryRegion" in backend.served)
        // The services at the center inside the region are asked for and answered: no error alert.
        assertTrue(Screens.idleUntil { "POST v4/GetServiceTypes" in backend.served })
        // A null latest dialog means no dialog appeared at all, which covers the error alert.
        assertNull(ShadowDialog.getLatestDialog())
        val polygon = map!!.overlays.filterIsInstance<PolygonOverlay>().single()
        // The overlay's coordinates repeat the first corner at the end to close the ring, so four
        // corners give five coordinates.
        assertEquals((ring + ring.first()).map { LatLng(it.lat, it.lng) }, polygon.coords)
    }

    @Test
    fun aPlaceSearchedFromTheKeywordLinkCentresTheMap() {
        val backend = member()
        val at = Location(lng = 127.0276, lat = 37.4979)
        backend.places += Place(AddressedLocation(at, "Gangnam-daero 396", "Gangnam Station"))
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        // The route reads the keyword from the link's query parameter.
        val map = Screens.start(RentMapKeywordRoute(Screens.bundler, Uri.parse("mellevo://view/input-keyword?keyword=Gangnam")).createIntent(Screens.app)) as RentMapActivity
        // The link's keyword opens the search; the place picked there goes back to the map.
        val search = Screens.idleUntil { shadowOf(map).peekNextStartedActivityForResult() != null }.let { shadowOf(map).nextStartedActivityForResult }
        val searchScreen = Screens.start(search.intent)
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(searchScreen) })
        var row: View = ArrayList<View>().also { searchScreen.window.decorView.findViewsWithText(it, "Gangnam Station", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(Screens.idleUntil { searchScreen.isFinishing })
        // Delivers the search screen's result code and intent to the map, paired with the intent
        // that requested it.
        shadowOf(map).receiveResult(search.intent, shadowOf(searchScreen).resultCode, shadowOf(searchScreen).resultIntent)
        // The map centres on it and names it, with no error alert.
        assertTrue(Screens.idleUntil { map.rentMapViewModel.mapState.first().blockingGet().getOrNull()?.latLng == at.toMapLocation() })
        // Uses contains rather than equals, since the map's text may wrap the place name with
        // other words.
        assertTrue(Screens.idleUntil { Screens.texts(map).any { "Gangnam Station" in it } })
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aTimeChosenInTheSliderOpensTheReservationAtIt() {
        val backend = member()
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        val at = Location(lng = 127.0276, lat = 37.4979)
        // No car is free now, so tapping the car should lead through the slider rather than
        // straight to the reservation.
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 0, totalCarCount = 1)
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        // The car is booked for the next eight hours: the list offers it with the time after, through the slider.
        // On the hour, as the server's times are: the slider's bar keeps times in slots, which an odd millisecond doesn't fit.
        val now = System.currentTimeMillis() / 3_600_000L * 3_600_000L
        // The timeline covers 48 hours from now, with the car busy from an hour ago until eight
        // hours on. The error's interval, eight to twelve hours on, is the time after that the
        // list offers.
        val car = CarClass("avante", "Avante", "", rentalOption = CarRentalOption.ZONE, lowestPrice = 9_000, available = false,
            timeline = Timeline(Interval(now, now + 48 * 3_600_000L), listOf(Interval(now - 3_600_000L, now + 8 * 3_600_000L))),
            error = CarClassError(Interval(now + 8 * 3_600_000L, now + 12 * 3_600_000L), "Booked"))
        // Registered by id as well as in the zone's section.
        backend.carClasses[car.id] = car
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = listOf(car)))
        val map = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = map.supportFragmentManager
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var naver: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { naver = it }
        assertTrue(Screens.idleUntil { naver?.overlays.orEmpty().any { it is Marker } })
        naver!!.overlays.filterIsInstance<Marker>().first { it.position == LatLng(at.lat, at.lng) }.performClick()
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(map) })
        var row: View = ArrayList<View>().also { map.window.decorView.findViewsWithText(it, "Avante", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        // For this unavailable car, the row starts the slider for a result instead of the
        // reservation.
        row.performClick()
        // The slider applies the recommended time and goes back to the map, which opens the reservation at it.
        val slider = Screens.idleUntil { shadowOf(map).peekNextStartedActivityForResult() != null }.let { shadowOf(map).nextStartedActivityForResult }
        val sliderScreen = Screens.start(slider.intent)
        val autoApply = sliderScreen.findViewById<View>(R.id.button_auto_apply_time)
        assertTrue(Screens.idleUntil { autoApply.isShown })
        autoApply.performClick()
        val apply = sliderScreen.findViewById<View>(R.id.button_apply)
        // Waits until the applied time enables the apply button.
        assertTrue(Screens.idleUntil { apply.isEnabled })
        apply.performClick()
        assertTrue(Screens.idleUntil { sliderScreen.isFinishing })
        shadowOf(map).receiveResult(slider.intent, shadowOf(sliderScreen).resultCode, shadowOf(sliderScreen).resultIntent)
        var next: Intent? = null
        // takeIf skips intents for other screens. Each one checked is removed from the queue, so
        // those intents are dropped on the way.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity?.takeIf { it.component?.className == ReservationActivity::class.java.name }; next != null })
        // The reservation must start at now plus eight hours, where the busy interval ends and the
        // offered interval begins.
        assertEquals(now + 8 * 3_600_000L, Screens.bundler.extractStartIntent<ReservationActivity.StartArgs>(next!!)?.reservationOptions?.interval?.startAt)
    }

    @Test
    fun aTimePickedOnTheMapOpensTheDeliveryHomeAtIt() {
        val backend = member()
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        // The map opens at Seoul Station, in a delivery region the server draws around it.
        backend.deliveryRegions["seoul-station"] = listOf(Location(126.96, 37.55), Location(126.98, 37.55), Location(126.98, 37.56), Location(126.96, 37.56))
        // Makes the backend's places report delivery as an available service.
        backend.placeServiceTypes += ServiceType.DELIVERY
        backend.places += Place(AddressedLocation(Location(126.97, 37.555), "Hangang-daero 405", "Seoul Station"))
        // Delivered from the next ten minutes, so the map's time, kept to the next day, needs no move.
        backend.deliveryLeadTime = 0L
        // A controller is used instead of Screens.start so the test can pause and resume the map
        // around the picker.
        val controller = Robolectric.buildActivity(RentMapActivity::class.java, RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)).setup()
        val map = controller.get()
        val (pin, row) = map.binding.mapPinView to map.binding.rentMapTimeViewer
        // Waits until the pin reports delivery on at a deliverable place and the time row has
        // text.
        assertTrue(Screens.idleUntil { pin.condition.run { isDeliveryServiceOn && isDeliverableLocation } && row.findViewById<TextView>(R.id.text_time).text.isNotEmpty() })
        // The member moves the return a day on in the map's picker (the map paused under it) and confirms it.
        row.performClick()
        // Peeks without removing, so the map can be paused before the picker's intent is taken.
        assertTrue(Screens.idleUntil { shadowOf(Screens.app).peekNextStartedActivity() != null })
        controller.pause()
        val pickerIntent = shadowOf(Screens.app).nextStartedActivity
        // selectedInterval is the interval the picker opens with, and the day added below extends
        // its end.
        val shown = Screens.bundler.extractStartIntent<DateTimePickerActivity.StartArgs>(pickerIntent)!!.selectedInterval!!
        val picker = Screens.start(pickerIntent) as DateTimePickerActivity
        // The return picker's day column has the id start_date_picker.
        val day = picker.binding.returnDateTimePicker.findViewById<NumberPicker>(R.id.start_date_picker)
        assertTrue(Screens.idleUntil { day.maxValue > day.value })
        // Setting value doesn't call the listener, so the test sets it and calls the shadow's
        // listener itself with the old and new values.
        shadowOf(day).onValueChangeListener.onValueChange(day, day.value, (day.value + 1).also { day.value = it })
        // 86,400,000 ms is one day, added only to the end.
        val picked = Interval(shown.startAt, shown.endAt + 86_400_000L)
        val confirm = picker.findViewById<View>(R.id.time_picker_confirm_button)
        // Waits until the picker shows the new range in its own date format and the confirm button
        // is enabled.
        assertTrue(Screens.idleUntil { DateTimePickerActivity.dateFormat.run { "${format(picked.startAt)} - ${format(picked.endAt)}" } in Screens.texts(picker) && confirm.isEnabled })
        confirm.performClick()
        assertTrue(Screens.idleUntil { picker.isFinishing })
        // Resumes the map after the picker has finished, before the pin is tapped.
        controller.resume()
        // The delivery pin opens the delivery home, which checks that time for the place once and shows it.
        pin.findViewById<View>(R.id.click_area).performClick()
        var home: Intent? = null
        assertTrue(Screens.idleUntil { home = shadowOf(Screens.app).nextStartedActivity?.takeIf { it.component?.className == DeliveryHomeActivity::class.java.name }; home != null })
        val delivery = Screens.start(home!!) as DeliveryHomeActivity
        // The delivery home's time must match the picked interval in toDateFormattedText's format.
        assertTrue(Screens.idleUntil { delivery.binding.layoutMotion.textTimeDetail.text.toString() == picked.toDateFormattedText() })
        // A second check of the time, had one been asked, would have answered meanwhile.
        Screens.idleUntil(2000) { false }
        assertEquals(picked.toDateFormattedText(), delivery.binding.layoutMotion.textTimeDetail.text.toString())
        // Exactly one validation request was served for the place and time.
        assertEquals(1, backend.served.count { it == "POST v4/Delivery/ValidateCarRentalInterval" })
    }
}
