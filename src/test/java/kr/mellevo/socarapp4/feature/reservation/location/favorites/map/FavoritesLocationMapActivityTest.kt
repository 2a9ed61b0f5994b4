package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesLocationMapActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(FavoritesLocationMapActivity::class.java, FavoritesLocationMapActivity.StartArgs(kr.mellevo.protocol.AddressedLocation(kr.mellevo.protocol.Location(127.0, 37.5), "Seoul"))))
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }
}
