/*
 * Tests the favourite place detail screen, which is started with StartArgs holding a name, a
 * location and a type. One test checks that the screen opens showing the name. The other signs a
 * member in, serves a place at the pinned point and an existing favourite named Gym, then confirms
 * twice. A clashing name is refused in a dialog; a new name finishes with ResultCodes.UPDATE and
 * adds a favourite that carries the place's address.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import android.widget.TextView
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.location.FavoritesLocation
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
class FavoritesLocationDetailActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        // Type.values()[1] picks the enum's second constant by position, so reordering the enum
        // changes the type used here.
        val activity = Screens.start(Screens.startIntent(FavoritesLocationDetailActivity::class.java, FavoritesLocationDetailActivity.StartArgs(name = "Home", location = kr.mellevo.protocol.Location(127.0, 37.5), type = kr.mellevo.protocol.server.location.FavoritesLocation.Type.values()[1])))
        // The favorite's name is shown for editing.
        assertTrue(Screens.idleUntil { "Home" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aNewFavoriteIsSavedAndANameInUseIsRefused() {
        val backend = Screens.backend()
        val member = backend.addMember("driver@example.com", "pw", "Driver")
        Screens.signIn(backend, "driver@example.com")
        // The place sits at the same point, 127.02 and 37.49, that both screens below are opened
        // on, so its name and address are what the screen shows and saves.
        backend.places += Place(AddressedLocation(Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station"))
        // An existing favourite whose name, Gym, the first attempt reuses.
        member.favoritesLocations += FavoritesLocation(StringValue("fav-1"), "Gym", FavoritesLocation.Type.ETC, AddressedLocation(Location(127.1, 37.6), "Seoul"))
        // As the favorites map opens it for the place it settled on (LocationCreateToStartArgs), named by the member.
        fun open(name: String) = Screens.start(Screens.startIntent(FavoritesLocationDetailActivity::class.java,
            FavoritesLocationDetailActivity.StartArgs(name = name, location = Location(127.02, 37.49), type = FavoritesLocation.Type.ETC))) as FavoritesLocationDetailActivity
        val taken = open("Gym")
        // Waiting for the place name before confirming makes sure the address is loaded when the
        // button is pressed.
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(taken) })
        taken.binding.buttonConfirm.performClick()
        // A name another favourite has is refused with the server's reason; the screen stays.
        assertTrue(Screens.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "A favourite is already named Gym." })
        // The refusal keeps the screen open so the member can rename.
        assertFalse(taken.isFinishing)
        val screen = open("Office")
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(screen) })
        screen.binding.buttonConfirm.performClick()
        // Office clashes with nothing, so the save completes and the screen finishes.
        assertTrue(Screens.idleUntil { screen.isFinishing })
        assertEquals(FavoritesLocationDetailActivity.ResultCodes.UPDATE, shadowOf(screen).resultCode)
        // The new favourite is the member's last; its address comes from the served place, because
        // the StartArgs held only coordinates.
        val saved = member.favoritesLocations.last()
        assertEquals(listOf("Office", "Gangnam-daero 396"), listOf(saved.name, saved.location?.address))
    }
}
