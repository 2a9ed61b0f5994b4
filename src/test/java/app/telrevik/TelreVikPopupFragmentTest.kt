/*
 * Drives the rent map end to end against Screens' backend: one zone marker holding one car class
 * whose timeline is busy for the next eight hours. The test taps the marker, then the car's row,
 * and waits for TelreVikPopupFragment. It then presses the popup's delay button and expects
 * ReservationActivity to start at the busy interval's end, with the popup removed. Each step waits
 * with idleUntil for what the previous one produced before acting on it.
 */
package app.telrevik

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.RentMapRoute
import app.map.MapIntegrator
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassSection
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.MarkerImageFile
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.Timeline
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The popup the rent map shows when the server refuses the chosen car's time. */
@RunWith(RobolectricTestRunner::class)
class TelreVikPopupFragmentTest {

    /**
     * Applies BookingFromWebViewTest's PlayServices shadow and has Robolectric instrument the gms
     * common package so that shadow can take effect.
     */
    @Test
    @Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun aCarBookedMeanwhileIsOfferedAtItsNextFreeTimeWhichOpensTheReservation() {
        val backend = Screens.backend()
        val at = Location(lng = 127.0276, lat = 37.4979)
        // One available car out of one, so the zone offers a car. Its alias and service types are
        // repeated in the zone detail below.
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 1, totalCarCount = 1)
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        // The shape's image type "zone" matches the marker image registered on the line above.
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        val car = CarClass("avante", "Avante", "", lowestPrice = 9_000, available = true)
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = listOf(car)))
        // The list still offers the car, but the server has it booked for the next eight hours.
        val now = System.currentTimeMillis()
        // One hour is 3_600_000 ms. The timeline spans now to now + 48 hours, and its one busy
        // interval runs from an hour ago to now + 8 hours, so the car is taken at the moment of
        // the tap.
        backend.carClasses[car.id] = car.copy(timeline = Timeline(Interval(now, now + 48 * 3_600_000L), listOf(Interval(now - 3_600_000L, now + 8 * 3_600_000L))))
        // A phone the map asked for its location before: the map doesn't ask again.
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = activity.supportFragmentManager
        // The map fragment is found by MapIntegrator's tag once it has been added.
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var map: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        assertTrue(Screens.idleUntil { map?.overlays.orEmpty().any { it is Marker } })
        // single() also requires that the backend's one marker is the only marker drawn.
        map!!.overlays.filterIsInstance<Marker>().single().performClick()
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(activity) })
        // findViewsWithText fills the list with the views showing "Avante", and the first of them
        // is taken.
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Avante", View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from that text view to the RecyclerView's direct child, so the click goes to the
        // whole row view.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The refusal shows the popup with the car; taking the offered time opens the car's reservation.
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(TelreVikPopupFragment.TAG) != null })
        val popup = fragments.findFragmentByTag(TelreVikPopupFragment.TAG) as TelreVikPopupFragment
        assertTrue(Screens.idleUntil { popup.view?.findViewById<TextView>(R.id.car_name)?.text == "Avante" })
        // Pressing the delay button takes the later time the popup offers.
        popup.requireView().findViewById<View>(R.id.button_delay_rental_change).performClick()
        var next: Intent? = null
        // The started intent is kept inside the wait, because reading nextStartedActivity takes it
        // off Robolectric's queue.
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(ReservationActivity::class.java.name, next!!.component?.className)
        // At the offered time: from the end of the booking.
        assertEquals(now + 8 * 3_600_000L, Screens.bundler.extractStartIntent<ReservationActivity.StartArgs>(next!!)?.reservationOptions?.interval?.startAt)
        // The popup is also removed after the choice.
        assertTrue(Screens.idleUntil { !popup.isAdded })
    }
}
