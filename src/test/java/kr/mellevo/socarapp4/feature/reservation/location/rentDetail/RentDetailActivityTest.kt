package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentDetailActivityTest {

    @Test
    fun opensFromItsLauncher() {
        Screens.backend()
        val activity = Screens.start(Screens.startIntent(RentDetailActivity::class.java, RentDetailActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()))))
        Screens.idleUntil(2000) { false }
        assertFalse(activity.isFinishing)
    }
}
