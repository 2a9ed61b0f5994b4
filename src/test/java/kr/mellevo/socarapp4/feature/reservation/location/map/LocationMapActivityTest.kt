/*
 * Exercises the location map screen, where a reservation's start or end place is set, under
 * Robolectric with a test backend. The tests open the screen from deep links or StartArgs. They
 * check that an unknown rental is reported and then closed. They follow the linked rental's end
 * pin as it is resolved, moved by a search result and confirmed into ReturnFeeActivity's
 * arguments. They also cover parking lot markers toggled on the Naver map with their details, the
 * zone one-way notice page and the tooltip after it, and ReturnRegionRepository reading a region
 * again when only its updatedAt changes. Screens started for a result are answered with
 * receiveResult.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import app.deeplink.LocationMapDeepLink
import mellevo.Mellevo.Screens
import android.view.View
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.AddressedRentalLocation
import app.api.CarRentalApi
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.DeliveryRegion
import kr.mellevo.protocol.server.GetReturnRegionResult
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.Way
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.CarRentalOption
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity
import android.os.Looper
import app.map.MapIntegrator
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import java.time.Duration
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.MarkerImageFile
import kr.mellevo.protocol.server.MarkerShape
import kr.mellevo.protocol.server.MarkerV2
import kr.mellevo.protocol.server.ParkingLot
import mellevo.Mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationMapActivityTest {

    @Test
    fun opensFromItsDeepLinkAndTellsOfARentalTheServerDoesNotHold() {
        val backend = Screens.backend()
        // The member holds no rentals, so r1 from the link cannot be found.
        backend.addMember("rider@example.com", "secret", "Rider")
        Screens.signIn(backend, "rider@example.com")
        val intent = LocationMapDeepLink(Screens.bundler, Uri.parse("mellevo://location-map?carRentalId=r1")).createIntent(Screens.app)
        val activity = Screens.start(intent)
        // The map of the return page comes up with its confirm button; the rental, unknown, is told, and the map closes.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirm)!!.visibility)
        assertTrue(Screens.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.aos_only_rental_not_found_error), notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The screen stays open while the dialog is up instead of closing on its own.
        assertFalse(activity.isFinishing)
        // Only the positive button press finishes the activity.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
    }

    @Test
    fun theLinkedRentalsPinIsAnsweredMovedAndConfirmedToItsReturnFee() {
        val backend = Screens.backend()
        val driver = backend.addMember("driver@example.com", "secret", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val office = AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office")
        val station = AddressedLocation(Location(127.1, 37.51), "Olympic-ro 240", "Jamsil Station")
        // Both the office and the station are served as places, so the pin can be answered with a
        // name at either point.
        backend.places += listOf(Place(office), Place(station))
        backend.placeServiceTypes += ServiceType.RETURN_BY_DELIVERY
        // A rectangle from 126.8 to 127.3 in longitude and 37.4 to 37.7 in latitude, which holds
        // both the office at 127.0 and the station at 127.1.
        backend.deliveryRegions["seoul"] = listOf(Location(126.8, 37.4), Location(127.3, 37.4), Location(127.3, 37.7), Location(126.8, 37.7))
        // Carried unchanged into ReturnFeeActivity's freeChangeDistance, which is asserted as 500
        // at the end.
        backend.returnFreeChangeDistance = 500
        val home = AddressedRentalLocation(memo = "", deliveryLocation = office)
        // A delivery round trip whose start and end are both the office; the link below targets
        // its end.
        backend.carRentals[driver.member.id] = listOf(CarRentalCompact("r1", interval = Interval(0L, 3_600_000L), createdAt = 0L, way = Way.DELIVERY_ROUND, startPoint = home, endPoint = home))
        // Set before the screen starts, so the flag already reads as requested when the screen
        // opens.
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        // The v2 scheme's change-end-location path opens the end page for rental r1.
        val uri = Uri.parse("mellevo-v2://location-map/change-end-location?carRentalId=r1")
        val activity = Screens.start(LocationMapDeepLink(Screens.bundler, uri).createIntent(Screens.app)) as LocationMapActivity
        // The camera opens at the rental's end place.
        assertTrue(Screens.idleUntil { activity.viewModel.mapState.first().blockingGet().getOrNull()?.latLng == office.location.toMapLocation() })
        // The rental's places give the return region; the pin at the map's center is answered with its place.
        val pinText = activity.binding.locationMapPinDetail.mapPinDetailSearchBarText
        assertTrue(Screens.idleUntil { pinText.text.toString() == "Seocho Office" })
        // The served log must show the rental, its return region and the place check requested
        // from the backend.
        assertTrue(backend.served.containsAll(listOf("POST v4/GetCarRentalCompact", "POST v4/GetReturnRegion", "POST v4/CheckPlace")))
        // The rental's notice page (a delivery round trip after a reservation) opens first; the member comes back from it.
        var notice: Intent? = null
        // Polls until the screen has started an activity for a result; that intent is the notice
        // page.
        assertTrue(Screens.idleUntil { notice = shadowOf(activity).nextStartedActivityForResult?.intent; notice != null })
        // The started intent is passed back so the result is matched to the notice page's request.
        shadowOf(activity).receiveResult(notice, Activity.RESULT_OK, null)
        // Tapping the panel searches a place; the place found moves the pin, which is answered with it.
        activity.binding.locationMapPinDetail.root.performClick()
        var search: Intent? = null
        assertTrue(Screens.idleUntil { search = shadowOf(activity).nextStartedActivityForResult?.intent; search != null })
        // The panel tap must start SearchLocationActivity for a result.
        assertEquals(SearchLocationActivity::class.java.name, search!!.component!!.className)
        // The found place: the station's point with an address result that names Jamsil Station.
        val found = PinLocationDetail(station.location.toMapLocation(), kr.mellevo.protocol.server.GetAddressResult(station))
        // The found place is packed under a key formed from the result class's qualified name and
        // a fixed suffix, through the same bundler the screen reads with.
        val data = Intent().also { Screens.bundler.putToResultIntent(it, SearchLocationActivity.ResultChangeLocation::class.qualifiedName + "<result-intent-item>",
            SearchLocationActivity.ResultChangeLocation(found), SearchLocationActivity.ResultChangeLocation::class) }
        // CHANGE_LOCATION as the result code marks the data as holding a new place.
        shadowOf(activity).receiveResult(search, SearchLocationActivity.ChangeLocationResult.CHANGE_LOCATION, data)
        assertTrue(Screens.idleUntil { pinText.text.toString() == "Jamsil Station" })
        // Confirmed, the new end opens the rental's return fee.
        activity.binding.confirm.performClick()
        // The next intent started for a result after confirming is the return fee screen.
        var fee: Intent? = null
        assertTrue(Screens.idleUntil { fee = shadowOf(activity).nextStartedActivityForResult?.intent; fee != null })
        val args = Screens.bundler.extractStartIntent<ReturnFeeActivity.StartArgs>(fee!!)!!
        // The start stays the office, the end is now the station, and the rental id carries
        // through.
        assertEquals(listOf("Seocho Office", "Jamsil Station", "r1"), listOf(args.startLocation.anyName, args.endLocation.anyName, args.carRentalId))
        assertEquals(500, args.freeChangeDistance)
    }

    @Test
    fun theParkingButtonTogglesTheLotsAndATappedLotShowsItsDetail() {
        val backend = Screens.backend()
        val driver = backend.addMember("parker@example.com", "secret", "Parker")
        Screens.signIn(backend, "parker@example.com")
        val office = AddressedLocation(Location(127.0, 37.5), "Seocho-daero 77", "Seocho Office")
        backend.places += Place(office)
        backend.placeServiceTypes += ServiceType.RETURN_BY_DELIVERY
        backend.deliveryRegions["seoul"] = listOf(Location(126.8, 37.4), Location(127.3, 37.4), Location(127.3, 37.7), Location(126.8, 37.7))
        // The policy stored under the false key is the text the pin panel is expected to show for
        // this return place.
        backend.deliveryParkingFeePolicies[false] = "Parking at the return place is paid by the member."
        // The two lots differ in isFree: the paid one should show a fee policy and the free one
        // should not; detailUrl is left empty.
        val paid = ParkingLot("Banpo Public Lot", "Public", "06:00-22:00", isFree = false, detailUrl = "")
        val free = ParkingLot("Seocho Free Lot", "Free", "00:00-24:00", isFree = true, detailUrl = "")
        // Both markers below refer to this image by its type name, lot.
        backend.markerImages += MarkerImage("lot", MarkerImageFile("http://127.0.0.1/lot.png", 24, 24))
        // Markers a thousandth and two thousandths of a degree east of the office, each carrying
        // one of the lots.
        backend.mapMarkers += listOf(MarkerV2("lot-1", Location(127.001, 37.5), MarkerShape(defaultMarkerImageType = "lot", priority = 0), parkingLot = paid),
            MarkerV2("lot-2", Location(127.002, 37.5), MarkerShape(defaultMarkerImageType = "lot", priority = 0), parkingLot = free))
        val home = AddressedRentalLocation(memo = "", deliveryLocation = office)
        backend.carRentals[driver.member.id] = listOf(CarRentalCompact("r1", interval = Interval(0L, 3_600_000L), createdAt = 0L, way = Way.DELIVERY_ROUND, startPoint = home, endPoint = home))
        Screens.app.devicePref.get().locationPermissionRequested.set(true)
        val uri = Uri.parse("mellevo-v2://location-map/change-end-location?carRentalId=r1")
        val activity = Screens.start(LocationMapDeepLink(Screens.bundler, uri).createIntent(Screens.app)) as LocationMapActivity
        val pin = activity.binding.locationMapPinDetail
        val lot = activity.binding.locationMapParkingDetail
        // The pin's place shows with the server's parking fee policy for a return place.
        assertTrue(Screens.idleUntil { pin.mapPinDetailSearchBarText.text.toString() == "Seocho Office" })
        assertTrue(Screens.idleUntil { pin.deliveryParkingFeePolicyText.isShown && pin.deliveryParkingFeePolicyText.text.toString() == "Parking at the return place is paid by the member." })
        var map: NaverMap? = null
        (activity.supportFragmentManager.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { map = it }
        // Counts Naver Marker overlays; until getMapAsync has answered, map is null and the list
        // is empty.
        fun lots() = map?.overlays.orEmpty().filterIsInstance<Marker>()
        // The parking button puts the lots on the map and looks selected; tapped again, it takes them off. (The button
        // takes a tap only 300 ms of the wall clock after the one before.)
        val button = activity.binding.buttonParkingLot
        fun tap() = Thread.sleep(300).also { button.performClick() }
        // The lots start hidden and the button unselected.
        assertTrue(lots().isEmpty() && !button.isSelected)
        tap()
        // Two lots, one for each marker served.
        assertTrue(Screens.idleUntil { button.isSelected && lots().size == 2 })
        tap()
        assertTrue(Screens.idleUntil { !button.isSelected && lots().isEmpty() })
        tap()
        // The third tap shows the lots again, so the clicks below have markers to hit.
        assertTrue(Screens.idleUntil { button.isSelected && lots().size == 2 })
        // A tapped paid lot swaps the pin panel for the lot's name, tag, hours, kind and fee policy.
        lots().single { it.position == LatLng(37.5, 127.001) }.performClick()
        assertTrue(Screens.idleUntil {
            // Advancing the main looper by 50 ms on each poll lets posted and delayed main-thread
            // work run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            lot.mapParkingDetailTitle.text.toString() == "Banpo Public Lot" && lot.root.isShown && !pin.root.isShown
        })
        // Tag, the working hours formatted into their string, and the paid kind string.
        assertEquals(listOf("Public", activity.getString(R.string.mellevo_working_hours, "06:00-22:00"), activity.getString(R.string.mellevo_paid_parking_lot)),
            listOf(lot.mapParkingDetailTag.text.toString(), lot.mapParkingDetailDescTimeText.text.toString(), lot.mapParkingDetailDescTypeText.text.toString()))
        // Only the paid lot shows a fee policy.
        assertTrue(lot.mapParkingDetailDescFeePolicyText.isShown)
        // A free lot shows as free, with no fee policy.
        lots().single { it.position == LatLng(37.5, 127.002) }.performClick()
        assertTrue(Screens.idleUntil { lot.mapParkingDetailTitle.text.toString() == "Seocho Free Lot" && !lot.mapParkingDetailDescFeePolicyText.isShown })
        // The kind line switches to the free string for this lot.
        assertEquals(activity.getString(R.string.mellevo_free_parking_lot), lot.mapParkingDetailDescTypeText.text.toString())
    }

    @Test
    fun aZoneOneWayReturnOpensItsNoticePageAndTheTooltipShowsAfterItsReturn() {
        val backend = Screens.backend()
        backend.addMember("zoner@example.com", "secret", "Zoner")
        Screens.signIn(backend, "zoner@example.com")
        // A zone start and an address end, with isStartPage false and the ZONE rental option; the
        // test name calls this a zone one-way return.
        val zone = PinLocationDetail(Zone("z1", "Gangnam Zone", Location(127.03, 37.5), alias = "Gangnam", availableCarCount = 1, totalCarCount = 2))
        val station = AddressedLocation(Location(127.1, 37.51), "Olympic-ro 240", "Jamsil Station")
        val end = PinLocationDetail(station.location.toMapLocation(), kr.mellevo.protocol.server.GetAddressResult(station))
        val args = LocationMapActivity.StartArgs(zone, end, isStartPage = false, interval = Interval(0L, 3_600_000L), rentalOption = CarRentalOption.ZONE)
        val activity = Screens.start(Screens.startIntent(LocationMapActivity::class.java, args)) as LocationMapActivity
        // The map opens the zone one-way notice page in the web view; the tooltip waits for its return.
        var notice: Intent? = null
        assertTrue(Screens.idleUntil { notice = shadowOf(activity).nextStartedActivityForResult?.intent; notice != null })
        // The url in the started page's StartArgs must be WebUrls.ZONE_ONEWAY_NOTICE.
        assertEquals(WebUrls.ZONE_ONEWAY_NOTICE, Screens.bundler.extractStartIntent<WebViewActivity.StartArgs>(notice!!)!!.url)
        // Before the page returns, the tooltip stays hidden.
        assertFalse(activity.binding.parkingTooltip.isShown)
        shadowOf(activity).receiveResult(notice, Activity.RESULT_OK, null)
        // The tooltip appears only after the notice page has returned.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.binding.parkingTooltip.isShown })
    }

    @Test
    fun afterTheNoticePageReturnsTheTooltipIsLaidOutWithItsWords() {
        val backend = Screens.backend()
        backend.addMember("reader@example.com", "secret", "Reader")
        Screens.signIn(backend, "reader@example.com")
        val zone = PinLocationDetail(Zone("z2", "Mapo Zone", Location(126.95, 37.55), alias = "Mapo", availableCarCount = 1, totalCarCount = 2))
        val station = AddressedLocation(Location(127.1, 37.51), "Olympic-ro 240", "Jamsil Station")
        val end = PinLocationDetail(station.location.toMapLocation(), kr.mellevo.protocol.server.GetAddressResult(station))
        // The same kind of zone one-way start as the test above, at a different zone.
        val args = LocationMapActivity.StartArgs(zone, end, isStartPage = false, interval = Interval(0L, 3_600_000L), rentalOption = CarRentalOption.ZONE)
        val activity = Screens.start(Screens.startIntent(LocationMapActivity::class.java, args)) as LocationMapActivity
        var notice: Intent? = null
        assertTrue(Screens.idleUntil { notice = shadowOf(activity).nextStartedActivityForResult?.intent; notice != null })
        // The member reads the notice page for a while after the map has set its padding, then comes back.
        assertTrue(Screens.idleUntil { activity.binding.mapUiLayer.paddingTop == LocationMapActivity.PIN_OFFSET_PX })
        // Real wall-clock time passes while the page is open, which idling the looper alone does
        // not provide.
        Thread.sleep(500)
        shadowOf(activity).receiveResult(notice, Activity.RESULT_OK, null)
        val words = activity.binding.textTooltip
        // Being shown is not enough: a width and height above zero prove the tooltip was laid out.
        assertTrue(Screens.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); words.isShown && words.width > 0 && words.height > 0 })
        // The tooltip text is the recommend-parking-lot string.
        assertEquals(activity.getString(R.string.LocationMap_tooltip_recommend_parking_lot), words.text.toString())
    }

    @Test
    fun aReturnRegionUpdatedAtTheSameFileUrlIsReadAgain() {
        val backend = Screens.backend()
        // The region file's first shape has its west edge at 126.8.
        backend.deliveryRegions["seoul"] = listOf(Location(126.8, 37.4), Location(127.3, 37.4), Location(127.3, 37.7), Location(126.8, 37.7))
        // The proxy reads this on each call, so changing it changes the next result.
        var updatedAt = 0L
        // A dynamic proxy implementing CarRentalApi: every method called on it returns a
        // GetReturnRegionResult for seoul, with the same file url and the current updatedAt.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRentalApi::class.java)) { _, _, _ ->
            Single.just(GetReturnRegionResult(DeliveryRegion("seoul", "${backend.baseUrl}/geojson/DeliveryRegion?id=seoul", updatedAt)))
        } as CarRentalApi
        // The repository gets the device preferences and the proxy, handed over through a
        // dagger.Lazy.
        val repository = ReturnRegionRepository(Screens.app.devicePref, dagger.Lazy { api })
        val at = RentalLocation(memo = "", deliveryLocation = Location(127.0, 37.5))
        // The westmost longitude on the outer boundary of the region's only polygon; single()
        // fails if the region parses to more or fewer than one polygon.
        fun west() = repository.getReturnRegion(at, ServiceType.RETURN_BY_DELIVERY).blockingGet().polygons.single().outerBoundaryCoordinates.minOf { it.longitude }
        assertEquals(126.8, west(), 0.0)
        // The server updates the region but keeps its file url: the new boundary is drawn, not the cached body.
        backend.deliveryRegions["seoul"] = listOf(Location(126.9, 37.4), Location(127.3, 37.4), Location(127.3, 37.7), Location(126.9, 37.7))
        updatedAt = 1L
        // Same url, but updatedAt is now 1 instead of 0, so the repository reads the file again
        // and finds the west edge at 126.9; reusing the earlier body would still give 126.8.
        assertEquals(126.9, west(), 0.0)
    }
}
