package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnFeeActivityTest {

    @Test
    fun opensFromItsLauncher() {
        val backend = Screens.backend()
        backend.onewayPrice = kr.mellevo.protocol.server.GetOnewayPriceV2Result(price = 7000)
        val activity = Screens.start(Screens.startIntent(ReturnFeeActivity::class.java, ReturnFeeActivity.StartArgs(kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), kr.mellevo.socarapp4.common.model.PinLocationDetail(kr.mellevo.map.model.Location(127.0, 37.5), kr.mellevo.protocol.server.GetAddressResult()), kr.mellevo.protocol.Interval(0L, 3600_000L), kr.mellevo.protocol.server.CarRentalOption.DELIVERY, null)))
        // The one-way price of the two places is asked for and the screen stays open on it.
        assertTrue(Screens.idleUntil { "POST v4/GetOnewayPrice/v2" in backend.served })
        Screens.idleUntil(1000) { false }
        assertFalse(activity.isFinishing)
    }
}
