package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesLocationDetailActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(FavoritesLocationDetailActivity::class.java, FavoritesLocationDetailActivity.StartArgs(name = "Home", location = kr.mellevo.protocol.Location(127.0, 37.5), type = kr.mellevo.protocol.server.location.FavoritesLocation.Type.values()[1])))
        // The favorite's name is shown for editing.
        assertTrue(Screens.idleUntil { "Home" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)
    }
}
