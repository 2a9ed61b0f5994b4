/*
 * Tests the favourite place map screen in two ways. The first checks that it opens and stays open.
 * The second checks that its pin switches between deliverable and unable as the map centre moves
 * into and out of a delivery region served by the test backend. A drag is simulated by pushing a
 * gesture reason, then a camera, then a stop into the view model's mapMoving and cameraToUpdate
 * subjects, in that order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import android.view.View
import app.geo.MapChangeReason
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.toMapLocation
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FavoritesLocationMapActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(FavoritesLocationMapActivity::class.java, FavoritesLocationMapActivity.StartArgs(kr.mellevo.protocol.AddressedLocation(kr.mellevo.protocol.Location(127.0, 37.5), "Seoul"))))
        // The condition never holds, so the wait ends only on its limit; the screen must still be
        // open after it.
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(shadows = [kr.mellevo.socarapp4.feature.reservation.map.BookingFromWebViewTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun thePinIsDeliverableInsideADeliveryRegionAndUnableOutside() {
        val backend = Screens.backend()
        backend.placeServiceTypes += ServiceType.DELIVERY
        // The region is the rectangle from 126.9 to 127.1 in longitude and 37.5 to 37.6 in
        // latitude, with longitude first in each Location.
        backend.deliveryRegions["seoul"] = listOf(Location(126.9, 37.5), Location(127.1, 37.5), Location(127.1, 37.6), Location(126.9, 37.6))
        // 127.2 lies east of 127.1, so the starting place is outside the region.
        val start = AddressedLocation(Location(127.2, 37.55), "Hanam")
        val activity = Screens.start(Screens.startIntent(FavoritesLocationMapActivity::class.java, FavoritesLocationMapActivity.StartArgs(start))) as FavoritesLocationMapActivity
        val deliverable = activity.binding.mapPinView.findViewById<View>(R.id.body_pin_rent_without_text)
        val unable = activity.binding.mapPinView.findViewById<View>(R.id.body_pin_unable)
        // The map opens on the place, outside the region.
        assertTrue(Screens.idleUntil { "GET geojson/DeliveryRegion" in backend.served && activity.viewModel.mapState.first().blockingGet().getOrNull()?.latLng == start.location.toMapLocation() })
        // What the map tells of a drag: moved by a gesture to its camera there, then stopped.
        fun drag(to: Location) {
            // The same three pushes make up each drag below; only the camera target differs.
            activity.viewModel.mapMoving.onNext(MapChangeReason.GESTURE.asOptional())
            activity.viewModel.cameraToUpdate.onNext(FavoritesLocationMapViewModel.CameraToShow(to, 15.0, false).asOptional())
            activity.viewModel.mapMoving.onNext(Optional.none())
        }
        // 127.0 and 37.55 lie inside the rectangle, so the pin should turn deliverable with no
        // message.
        drag(Location(127.0, 37.55))
        val message = activity.binding.mapPinMessage
        assertTrue(Screens.idleUntil { deliverable.visibility == View.VISIBLE && unable.visibility != View.VISIBLE && message.visibility != View.VISIBLE })
        // Stopped outside, the pin tells the place can't be had.
        drag(start.location)
        // Each state is checked as a triple of both pin bodies and the message's visibility, so a
        // pin left over from the previous drag fails the wait.
        assertTrue(Screens.idleUntil { unable.visibility == View.VISIBLE && deliverable.visibility != View.VISIBLE && message.visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.FavoritesLocationMap_pin_unavailable), message.text.toString())
    }
}
