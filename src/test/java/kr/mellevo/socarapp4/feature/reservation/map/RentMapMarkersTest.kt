package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.RentMapRoute
import app.map.MapIntegrator
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.PolygonOverlay
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassSection
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.MarkerImageFile
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The car map with Play services (the device's part): the zones the server marks, a zone's cars, the delivery regions. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class RentMapMarkersTest {

    @Test
    fun theZoneLandsOnTheMapAndItsCarsInTheList() {
        val backend = Screens.backend()
        val at = Location(lng = 127.0276, lat = 37.4979)
        val zone = Zone(id = "zone-1", name = "Gangnam Station Lot", location = at, alias = "Gangnam", serviceTypes = listOf(ServiceType.MELLEVO), availableCarCount = 1, totalCarCount = 1)
        backend.markerImages += MarkerImage("zone", MarkerImageFile("http://127.0.0.1/zone.png", 24, 24))
        backend.mapMarkers += MarkerV2(zone.id, at, MarkerShape(defaultMarkerImageType = "zone", priority = 0), zone = zone)
        backend.zoneDetails[zone.id] = ZoneDetail(zone.id, zone.name, location = at, alias = zone.alias, serviceTypes = zone.serviceTypes)
        backend.zoneCarClassSections[zone.id] = listOf(CarClassSection(carClasses = listOf(CarClass("avante", "Avante", "", lowestPrice = 9_000, available = true))))
        // As RentMapRoute composes it for the map links (and Main's entry to the map).
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = activity.supportFragmentManager
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var map: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        // The zone's marker stands on the map where the server puts the zone.
        assertTrue(Screens.idleUntil { map?.overlays.orEmpty().any { it is Marker } })
        val marker = map!!.overlays.filterIsInstance<Marker>().single()
        assertEquals(LatLng(at.lat, at.lng), marker.position)
        // Tapping it opens the car list sheet with the zone's cars; tapping the free car opens its reservation.
        marker.performClick()
        assertTrue(Screens.idleUntil { "Avante" in Screens.texts(activity) })
        var row: View = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Avante", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(ReservationActivity::class.java.name, next!!.component?.className)
        assertTrue("POST v4/GetInsuranceOptions" in backend.served)
    }

    @Test
    fun theDeliveryRegionAroundTheMapCenterIsShadedWhereTheServerDrawsIt() {
        val backend = Screens.backend()
        // A square around Seoul Station, where the map opens; the app reads it from the GeoJSON file the server links.
        val ring = listOf(Location(126.96, 37.55), Location(126.98, 37.55), Location(126.98, 37.56), Location(126.96, 37.56))
        backend.deliveryRegions["seoul-station"] = ring
        val activity = Screens.start(RentMapRoute(Screens.bundler, Uri.parse("mellevo://view")).createIntent(Screens.app)) as RentMapActivity
        val fragments = activity.supportFragmentManager
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var map: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        assertTrue(Screens.idleUntil { map?.overlays.orEmpty().any { it is PolygonOverlay } })
        assertTrue("GET geojson/DeliveryRegion" in backend.served)
        val polygon = map!!.overlays.filterIsInstance<PolygonOverlay>().single()
        assertEquals((ring + ring.first()).map { LatLng(it.lat, it.lng) }, polygon.coords)
    }
}
