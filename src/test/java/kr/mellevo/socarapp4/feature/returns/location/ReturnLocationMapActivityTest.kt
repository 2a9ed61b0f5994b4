/*
 * Tests the map screen where the renter reports where the car stands for its return. The activity
 * is opened with a rental id and a ReportCarLocationTask. A shadow makes Play services report as
 * available. Instead of real gestures, the tests push values into the map view model's subjects.
 * They then check the confirm button, the shown place name, the result code, the location the
 * backend recorded, and where the pin sits.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.Context
import android.view.View
import app.geo.MapChangeReason
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.ReportCarLocationTask
import kr.mellevo.protocol.toMapLocation
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReturnLocationMapActivityTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class ReturnLocationMapActivityTest {

    /** Play services as on a phone that has them: without them the map leaves its streams unwired. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReturnLocationMapActivity::class.java, ReturnLocationMapActivity.StartArgs("rental-1", kr.mellevo.protocol.server.ReportCarLocationTask(canChangeCarLocation = true))))
        // This is a fixed 2-second wait, because the condition never holds.
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPlaceTheMapIsMovedToIsNamedAndConfirmedAsTheCarsPlace() {
        val backend = Screens.backend()
        backend.addMember("driver@example.com", "secret-1", "Driver")
        Screens.signIn(backend, "driver@example.com")
        val now = System.currentTimeMillis()
        // The rental is DRIVING, running from an hour before now to an hour after, and was created
        // two hours ago.
        val rental = CarRentalCompact("rental-1", CarRentalState.DRIVING, Interval(now - 3_600_000L, now + 3_600_000L), createdAt = now - 7_200_000L)
        // The rental is added to the member's current rentals, expiring ten minutes from now.
        backend.members.getValue("driver@example.com").currentRentalViews += CarRentalViewV2(rental, "Avante", smartKeyAvailable = true, expiresAt = now + 600_000L)
        val carAt = AddressedLocation(Location(lng = 126.9779, lat = 37.5663), "Sejong-daero 110", "City Hall parking")
        val gate = AddressedLocation(Location(lng = 126.9790, lat = 37.5670), "Sejong-daero 125", "East gate")
        // Both locations go into backend.places, so a place exists to be named at either spot.
        backend.places += listOf(Place(carAt), Place(gate))
        val args = ReturnLocationMapActivity.StartArgs("rental-1", ReportCarLocationTask(carAt, canChangeCarLocation = true))
        val activity = Screens.start(Screens.startIntent(ReturnLocationMapActivity::class.java, args)) as ReturnLocationMapActivity
        // The map opens on the car, and that first move has ended (it holds the car's place only while it moves).
        assertTrue(Screens.idleUntil { activity.mapViewModel.mapState.first().blockingGet().getOrNull()?.latLng == carAt.location.toMapLocation() && activity.mapViewModel.carLocation.first().blockingGet().isEmpty })
        // Before the member moves the map, there is nothing new to confirm.
        assertFalse(activity.binding.locationChangeConfirm.isEnabled)
        // The member drags the map to the gate (what the map tells of a drag: its camera there, moved by a gesture).
        activity.mapViewModel.cameraToUpdate.onNext(ReturnLocationMapViewModel.CameraToShow(gate.location.toMapLocation(), null).asOptional())
        // GESTURE marks the move as made by the member, as a drag would be.
        activity.mapViewModel.mapMoving.onNext(MapChangeReason.GESTURE.asOptional())
        // The place there is named, and confirming reports it as the car's place.
        assertTrue(Screens.idleUntil { activity.binding.locationChangeConfirm.isEnabled })
        assertEquals("East gate", activity.binding.locationChangeName.text.toString())
        activity.binding.locationChangeConfirm.performClick()
        assertTrue(Screens.idleUntil { activity.isFinishing })
        assertEquals(ReturnLocationMapActivity.ResultCodes.REPORTED, shadowOf(activity).resultCode)
        // The backend records the reported location under the rental id, and it must be the
        // gate's.
        assertEquals(gate.location, backend.carReturnLocations["rental-1"])
    }

    @Test
    fun theCarsPinStandsAtTheMapsCentre() {
        Screens.backend()
        val carAt = AddressedLocation(Location(lng = 129.0756, lat = 35.1796), "Jungang-daero 1", "Busan Station lot")
        val activity = Screens.start(Screens.startIntent(ReturnLocationMapActivity::class.java, ReturnLocationMapActivity.StartArgs("rental-2", ReportCarLocationTask(carAt, canChangeCarLocation = true)))) as ReturnLocationMapActivity
        val pin = activity.binding.mapPinView
        // The test waits until the pin is in its car-location pin state and the car-end body view
        // is shown.
        assertTrue(Screens.idleUntil { pin.condition.isPin && pin.condition.isCarLocation && pin.findViewById<View>(R.id.body_pin_car_end).isShown })
        assertTrue(pin.width > 0 && pin.height > 0)
        // pin.left is relative to the pin's parent, so the check holds when that parent lines up
        // with mapParent. Both sides use integer division.
        assertEquals(activity.binding.mapParent.width / 2, pin.left + pin.width / 2)
    }
}
