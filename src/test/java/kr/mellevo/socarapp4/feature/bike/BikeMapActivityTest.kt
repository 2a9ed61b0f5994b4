package kr.mellevo.socarapp4.feature.bike

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import app.deeplink.BikeMapComposer
import app.map.MapIntegrator
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.PolygonOverlay
import androidx.appcompat.app.AlertDialog
import kr.mellevo.map.model.Location as MapLocation
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult.BikeStatus
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult.JaltaLixStatus
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix
import kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity
import org.robolectric.shadows.ShadowDialog
import server.LocalBackend
import android.view.View
import android.widget.TextView
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.protocol.server.bike.v1.BikeServerMaintenanceResult
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.bike.v1.GetBikeResult
import kr.mellevo.protocol.server.bike.v1.GetBikeShotResult
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.socarapp4.common.view.widget.BikeEnforceReturnBottomSheet
import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import kr.mellevo.socarapp4.feature.account.ProcessRestart
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BikeMapActivityTest {

    /** Each test's screens close at its end, so that their background work can't reach the next test. */
    @After
    fun closeTheScreens() = Screens.closeAll()

    /** The messages of the alerts shown on [screen] other than [asked]: the errors it met. */
    private fun alerts(screen: Activity, asked: Dialog? = null) = ShadowDialog.getShownDialogs()
        .filter { d -> d is AlertDialog && d !== asked && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }
        .map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }

    /** The showing alert on [screen] whose negative button reads [negative]. */
    private fun alertBy(screen: Activity, negative: Int) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.getButton(DialogInterface.BUTTON_NEGATIVE)?.text?.toString() == screen.getString(negative) }

    @Test
    fun bikeMapOpensForAMember() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        backend.bikeMapZoomLevels = backend.bikeMapZoomLevels.copy(default = 15.0)
        backend.bikePromotionBanner = PromotionBanner(PromotionBanner.Type.BIKE_MAP_FULL_BANNER, "Ride free today")
        backend.bikeDisallowedZones["zone-1"] = listOf(Location(126.97, 37.56), Location(126.97, 37.57), Location(126.98, 37.57))

        // BikeMapComposer's intent (the bike deep link).
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)) as BikeMapActivity
        assertTrue(Screens.idleUntil { map.findViewById<View>(R.id.button_go_to_bike_scan)!!.isShown })
        // The map keeps to the server's zoom levels, shows its banner and takes its no-ride zone, with no error shown.
        assertTrue(Screens.idleUntil { map.bikeMapViewModel.getZoomLevel().get().blockingGet() == backend.bikeMapZoomLevels
            && "Ride free today" in Screens.texts(map) && map.bikeMapViewModel.bikeDisallowedZoneToShow.first().blockingGet().getOrNull()?.size == 1 })
        assertEquals(emptyList<String>(), alerts(map))
    }

    @Test
    fun theMapOpenedByItsLinkDrawsTheServersReturnRegionsAndNoRideZones() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        backend.bikeReturnRegions["region-1"] = listOf(Location(126.96, 37.55), Location(126.98, 37.55), Location(126.98, 37.57)) to 1L
        backend.bikeReturnRegions["region-2"] = listOf(Location(127.02, 37.49), Location(127.04, 37.49), Location(127.04, 37.51)) to 2L
        backend.bikeDisallowedZones["zone-1"] = listOf(Location(126.97, 37.56), Location(126.97, 37.57), Location(126.98, 37.57))

        val map = Screens.start(BikeMapComposer(Screens.bundler, location = Location(126.97, 37.56),
            uri = Uri.parse("mellevo-v2://bike?latitude=37.56&longitude=126.97")).createIntent(Screens.app)!!) as BikeMapActivity
        val fragments = map.supportFragmentManager
        assertTrue(Screens.idleUntil { fragments.findFragmentByTag(MapIntegrator.fragmentTag) != null })
        var naver: NaverMap? = null
        (fragments.findFragmentByTag(MapIntegrator.fragmentTag) as MapFragment).getMapAsync { naver = it }
        // One polygon for each return region (read from its GeoJSON file) and each no-ride zone the server keeps.
        assertTrue(Screens.idleUntil { naver?.overlays.orEmpty().count { it is PolygonOverlay } == backend.bikeReturnRegions.size + backend.bikeDisallowedZones.size })
        assertTrue("GET geojson/BikeGeoBlock" in backend.served)
        assertEquals(emptyList<String>(), alerts(map))
    }

    @Test
    fun aMemberWhoCanPayGoesFromTheScanButtonToTheBikeScan() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java))
        val scan = map.findViewById<View>(R.id.button_go_to_bike_scan)!!
        assertTrue(Screens.idleUntil { scan.isShown })
        scan.performClick()
        // The server validates the member, and with no bike chosen on the map the scan screen opens.
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next != null })
        assertEquals(BikeRentScanActivity::class.java.name, next!!.component!!.className)
        assertTrue("POST ebike/mellevo-app/v1/GetBikeMeValidate" in backend.served)
    }

    @Test
    fun permissionsAllowedFromTheScanAlertOpenTheScanWhoseNextTimeBacksOutOfTheMap() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java))
        val scan = map.findViewById<View>(R.id.button_go_to_bike_scan)!!
        assertTrue(Screens.idleUntil { scan.isShown })
        // Refused, the permissions leave the alert leading to the settings; allowed, the member is checked and the scan opens.
        for (granted in listOf(false, true)) {
            Screens.idleUntil(400) { false } // the scan button takes one press in 300 ms
            scan.performClick()
            assertTrue(Screens.idleUntil { alertBy(map, R.string.cancel) != null })
            // Granted, the prompt answers at once; refused, it is answered here.
            if (granted) shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            alertBy(map, R.string.cancel)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            if (granted) break
            assertTrue(Screens.idleUntil { shadowOf(map).lastRequestedPermission != null })
            val asked = shadowOf(map).lastRequestedPermission
            map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
            assertTrue(Screens.idleUntil { alertBy(map, R.string.mellevo_nextTime) != null })
            alertBy(map, R.string.mellevo_nextTime)!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        var next: Intent? = null
        assertTrue(Screens.idleUntil { next = shadowOf(Screens.app).nextStartedActivity; next?.component?.className == BikeRentScanActivity::class.java.name })
        // Without the location permission the scan shows its notice, whose "next time" closes it and backs out of the map.
        val rent = Screens.start(next!!) as BikeRentScanActivity
        val notice = { rent.supportFragmentManager.fragments.filterIsInstance<LocationPermissionBottomSheet>().firstOrNull { it.view != null } }
        assertTrue(Screens.idleUntil { notice() != null })
        notice()!!.requireView().findViewById<View>(R.id.button_next_time).performClick()
        assertTrue(Screens.idleUntil { rent.isFinishing })
        shadowOf(map).receiveResult(next, shadowOf(rent).resultCode, null)
        assertTrue(Screens.idleUntil { map.isFinishing })
    }

    @Test
    fun theMapListsTheFreeBikesTheServerHolds() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        backend.bikes += listOf("B-1", "B-2")
        backend.bikeMarkers += listOf("B-1", "B-2").mapIndexed { i, serial ->
            ListBikeResult.BikeMarker(ListBikeResult.BikeMarkerType.BLUE_BATTERY_HIGH, Location(37.5665 + i * 0.001, 126.978), bike = ListBikeResult.BikeMarkerDetail("bike-$i", serial))
        }
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java)) as BikeMapActivity
        val markers = map.bikeMapViewModel.markers
        assertTrue(Screens.idleUntil { markers.first().blockingGet().isNotEmpty() })
        assertEquals(setOf("B-1", "B-2"), markers.first().blockingGet().mapNotNull { it.bike?.serialNumber }.toSet())
        assertTrue("POST ebike/mellevo-app/v1/GetBikeUserStatus" in backend.served)
        // A bike chosen on the map shows its detail and photo.
        backend.bikeDetails["B-2"] = GetBikeResult("bike-1", "B-2", "E-bike S", "80%", "40km")
        backend.bikeShots["B-2"] = GetBikeShotResult(StringValue("${backend.baseUrl}/photos/b-2.jpg"))
        map.bikeMapViewModel.onSelectMapMarker(markers.first().blockingGet().single { it.bike?.serialNumber == "B-2" })
        assertTrue(Screens.idleUntil { "E-bike S" in Screens.texts(map) })
        assertTrue("POST ebike/mellevo-app/v1/GetBikeShot" in backend.served)
    }

    @Test
    fun aRideStartedOnTheMapShowsItsInfoPausesResumesAndFinishesThroughTheReturnPhotoAndBill() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        backend.members.getValue("driver@example.com").paymentCards += PaymentCard("card-1", "Hana Card", "", state = PaymentCardState.APPROVED, stateMessage = "")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        shadowOf(Screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        Screens.app.devicePref.get().locationCache.setSingle(MapLocation(lng = 126.978, lat = 37.5665)).blockingGet()
        backend.bikes += "B-9"
        backend.bikeMarkers += ListBikeResult.BikeMarker(ListBikeResult.BikeMarkerType.BLUE_BATTERY_HIGH, Location(37.5665, 126.978),
            bike = ListBikeResult.BikeMarkerDetail("bike-9", "B-9"))
        backend.bikeDetails["B-9"] = GetBikeResult("bike-9", "B-9", "E-bike S", "80%", "40km")
        backend.bikeShots["B-9"] = GetBikeShotResult(StringValue("${backend.baseUrl}/photos/b-9.jpg"))

        // The bike chosen on the map is unlocked from its detail sheet, once confirmed.
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java)) as BikeMapActivity
        val markers = map.bikeMapViewModel.markers
        // Once the map has first moved to the rider (clearing any choice), the bike is chosen.
        assertTrue(Screens.idleUntil { markers.first().blockingGet().isNotEmpty() && map.bikeMapViewModel.cameraInitialPositioned.first().blockingGet() })
        map.bikeMapViewModel.onSelectMapMarker(markers.first().blockingGet().single { it.bike?.serialNumber == "B-9" })
        assertTrue(Screens.idleUntil { "E-bike S" in Screens.texts(map) })
        map.findViewById<View>(R.id.button_elecle_unlock)!!.performClick()
        var unlock: AlertDialog? = null
        assertTrue(Screens.idleUntil {
            unlock = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .lastOrNull { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.toString() == map.getString(R.string.elecle_unlock) }
            unlock != null
        })
        unlock!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The riding sheet shows the ride the server holds; its buttons pause and resume it there.
        val sheet = map.binding.jaltaLixBottomSheet
        assertTrue(Screens.idleUntil { sheet.getState() == BottomSheetJaltaLix.State.FULL && sheet.binding.ridingSerialNumber.text.toString() == "B-9"
            && sheet.binding.ridingInterval.text.toString() == "0" })
        assertEquals("40km", sheet.binding.availableMileage.text.toString())
        val (ridingId, ride) = backend.bikeRideStates.entries.single().toPair()
        // The ride's live status is asked before the pause, which the server then answers after it.
        assertTrue(Screens.idleUntil { "POST ebike/mellevo-stream/v1/GetJaltaLixStream" in backend.served })
        sheet.binding.buttonPauseBike.performClick()
        assertTrue(Screens.idleUntil { ride.pausedAt != null && sheet.binding.buttonResumeBike.isShown })
        sheet.binding.buttonResumeBike.performClick()
        assertTrue(Screens.idleUntil { ride.pausedAt == null && sheet.binding.buttonPauseBike.isShown })

        // Finished, the ride goes on to its return photo, then its bill (paid here) and the succeed screen.
        backend.bikeRides[ridingId] = GetJaltaLixFinishBannerResult(title = "Thanks for riding")
        sheet.binding.buttonFinishRide.performClick()
        val passed = mutableListOf<Activity>()
        val succeed = Screens.follow(map, BraraNixSucceedActivity::class.java) { screen ->
            passed += screen
            if (screen is BikeTakeReturnPhotoActivity) {
                screen.findViewById<View>(R.id.camera_shooting_button)!!.performClick()
                assertTrue(Screens.idleUntil { screen.viewModel.takeAPhotoFile.first().blockingGet().isDefined })
                screen.binding.buttonBriveRexConfirm.performClick()
            }
        }
        assertTrue(ride.finished)
        assertEquals(listOf("BikeMapActivity", "BikeTakeReturnPhotoActivity", "BraraNixLoadingActivity", "BraraNixSucceedActivity"), passed.map { it.javaClass.simpleName })
        assertTrue(Screens.idleUntil { "Thanks for riding" in Screens.texts(succeed) })
        assertTrue(ridingId in backend.bikeReturnShots.values)
        assertEquals(emptyList<String>(), alerts(map, unlock))
        // "Go home" there hands its result back through the screens before it to the map, which closes.
        (succeed as BraraNixSucceedActivity).binding.buttonJaltaLixSucceedConfirm.performClick()
        passed.zipWithNext().asReversed().forEach { (to, from) ->
            assertTrue(Screens.idleUntil { from.isFinishing })
            shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, null)
        }
        assertTrue(Screens.idleUntil { map.isFinishing })
    }

    @Test
    fun aRideInANoRideZoneShowsOutOfTheReturnAreaWithFinishDisabled() {
        val backend = Screens.backend()
        val member = backend.addMember("rider@example.com", "secret-1", "Rider").member
        ProcessRestart.signIn("rider@example.com", "secret-1")
        // The member's ride stands inside one of the server's no-ride zones when the map opens.
        backend.bikeDisallowedZones["zone-1"] = listOf(Location(127.02, 37.49), Location(127.02, 37.51), Location(127.04, 37.51), Location(127.04, 37.49))
        backend.bikeRiders["ride-in-zone"] = member.id
        backend.bikeRideStates["ride-in-zone"] = LocalBackend.BikeRide("B-7", Location(127.03, 37.50), System.currentTimeMillis())
        val controller = Robolectric.buildActivity(BikeMapActivity::class.java, Intent(Screens.app, BikeMapActivity::class.java)).create()
        val seen = CopyOnWriteArrayList<Any>()
        controller.get().bikeMapViewModel.run { jaltaLixStatus.flowable().subscribe { seen += it }; jaltaLixButtonState.flowable().subscribe { seen += it } }
        controller.start().postCreate(null).resume().visible()
        // The ride's info and its live status (a riding status, then the button state it gives) answer it out of the return
        // area: the sheet keeps pause, not finish.
        assertTrue(Screens.idleUntil { seen.dropWhile { it !is JaltaLixStatus }.any { it is BikeStatus } })
        assertEquals(setOf(BikeStatus.RIDE_OUT_RETURN_AREA), seen.filterIsInstance<BikeStatus>().toSet())
        val sheet = controller.get().binding.jaltaLixBottomSheet
        assertTrue(Screens.idleUntil { !sheet.binding.buttonFinishRide.isEnabled && sheet.binding.buttonPauseBike.isEnabled })
        controller.close() // its ride's stream, read every 3 s, stops before the ride leaves the server
        backend.bikeRideStates.remove("ride-in-zone") // the other tests of this class share the server
    }

    @Test
    fun theRidingStreamBringsALockAndAWordToTheMapWhileRiding() {
        val backend = Screens.backend()
        val member = backend.addMember("streamed@example.com", "secret-1", "Rider").member
        ProcessRestart.signIn("streamed@example.com", "secret-1")
        backend.bikeRiders["ride-streamed"] = member.id
        val ride = LocalBackend.BikeRide("B-8", Location(37.5665, 126.978), System.currentTimeMillis())
        backend.bikeRideStates["ride-streamed"] = ride
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java)) as BikeMapActivity
        val sheet = map.binding.jaltaLixBottomSheet
        assertTrue(Screens.idleUntil { "POST ebike/mellevo-stream/v1/GetJaltaLixStream" in backend.served && sheet.binding.buttonPauseBike.isShown })

        // Locked where it stands from elsewhere, with a word from the server: the stream's next read brings both.
        ride.pausedAt = System.currentTimeMillis()
        backend.bikeRideMessages["ride-streamed"] = "Park inside the return area"
        assertTrue(Screens.idleUntil { map.binding.ridingAlertContainer.isShown && map.binding.ridingAlertText.text.toString() == "Park inside the return area" })
        assertEquals(listOf(ride.location), map.bikeMapViewModel.ridingMarkers.first().blockingGet().map { it.location })
        assertTrue(Screens.idleUntil { sheet.binding.buttonResumeBike.isShown })
        // Unlocked and the word withdrawn, the reads that follow clear them.
        ride.pausedAt = null
        backend.bikeRideMessages.remove("ride-streamed")
        assertTrue(Screens.idleUntil { !map.binding.ridingAlertContainer.isShown && sheet.binding.buttonPauseBike.isShown })
        assertTrue(map.bikeMapViewModel.ridingMarkers.first().blockingGet().isEmpty())
        assertEquals(emptyList<String>(), alerts(map))
        Screens.closeAll() // its ride's stream stops before the ride leaves the server
        backend.bikeRideStates.remove("ride-streamed") // the other tests of this class share the server
    }

    @Test
    fun aMaintenanceAnswerOpensTheServerErrorScreen() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        ProcessRestart.signIn("driver@example.com", "secret-1")
        backend.bikeMaintenance = BikeServerMaintenanceResult("Maintenance", "The bike server is under maintenance.", "", "", "", "", "", "", "", "")
        val map = Screens.start(Intent(Screens.app, BikeMapActivity::class.java))
        assertTrue(Screens.follow(map, BikeServerErrorActivity::class.java) is BikeServerErrorActivity)
        backend.bikeMaintenance = null // the class's one stand-in serves the tests run after this one
    }

    @Test
    fun theEnforcedReturnLinkDuringARideShowsTheServersMessage() {
        val backend = Screens.backend()
        val member = backend.addMember("enforced@example.com", "secret-1", "Rider").member
        ProcessRestart.signIn("enforced@example.com", "secret-1")
        backend.bikeRiders["ride-enforced"] = member.id
        backend.bikeRideStates["ride-enforced"] = LocalBackend.BikeRide("B-5", Location(126.978, 37.5665), System.currentTimeMillis())
        backend.bikeEnforceReturnMessages["ride-enforced"] = "Please return the bike now."
        // As the enforce-return link opens it: the flag comes before the ride's info names the riding id.
        val map = Screens.start(BikeMapComposer(Screens.bundler, true, uri = Uri.parse("mellevo-v2://bike/enforce-return")).createIntent(Screens.app)!!) as BikeMapActivity
        val sheet = { map.supportFragmentManager.fragments.filterIsInstance<BikeEnforceReturnBottomSheet>().firstOrNull { it.dialog?.isShowing == true } }
        assertTrue(Screens.idleUntil { sheet()?.dialog?.findViewById<TextView>(R.id.description)?.text?.toString() == "Please return the bike now." })
        assertEquals(emptyList<String>(), alerts(map))
        Screens.closeAll() // its ride's stream stops before the ride leaves the server
        backend.bikeRideStates.remove("ride-enforced") // the other tests of this class share the server
        backend.bikeEnforceReturnMessages.clear()
    }
}
