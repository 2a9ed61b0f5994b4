package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    @Test
    fun opensWithTheMapsArgs() {
        Screens.backend()
        val here = PinLocationDetail(Location(127.0, 37.5), GetAddressResult())
        val args = SearchLocationActivity.StartArgs("gangnam", true, here, here, CarRentalOption.DELIVERY, false)
        val intent = Screens.startIntent(SearchLocationActivity::class.java, args)
        val activity = Screens.start(intent)
        // The keyword is put in the input and the start page's header is shown.
        assertTrue(Screens.idleUntil { "gangnam" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)
    }
}
