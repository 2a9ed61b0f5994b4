package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.content.Intent
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesLocationListActivityTest {

    @Test
    fun opensAsTheSearchScreenOpensIt() {
        val backend = Screens.backend()
        backend.favoritesLocations += kr.mellevo.protocol.server.location.FavoritesLocation(name = "Grandma", type = kr.mellevo.protocol.server.location.FavoritesLocation.Type.ETC, location = kr.mellevo.protocol.AddressedLocation(kr.mellevo.protocol.Location(127.0, 37.5), "Seoul"))
        val activity = Screens.start(Intent(Screens.app, FavoritesLocationListActivity::class.java))
        // The member's favorites are listed.
        assertTrue(Screens.idleUntil { "Grandma" in Screens.texts(activity) })
    }
}
