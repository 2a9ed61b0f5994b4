package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.map.model.Location
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchLocationActivityTest {

    @Test
    fun opensWithTheMapsArgsAndListsThePlacesFound() {
        val backend = Screens.backend()
        backend.places += Place(AddressedLocation(kr.mellevo.protocol.Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station"))
        backend.places += Place(AddressedLocation(kr.mellevo.protocol.Location(127.03, 37.50), "Gangnam-daero 420", "Gangnam Tower"))
        val here = PinLocationDetail(Location(127.0, 37.5), GetAddressResult())
        val args = SearchLocationActivity.StartArgs("Gangnam", true, here, here, CarRentalOption.DELIVERY, false)
        val intent = Screens.startIntent(SearchLocationActivity::class.java, args)
        val activity = Screens.start(intent)
        // The keyword is put in the input and the start page's header is shown.
        assertTrue(Screens.idleUntil { "Gangnam" in Screens.texts(activity) })
        // The places the keyword finds are listed.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_search_location)
        assertTrue(Screens.idleUntil {
            (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); Screens.texts(activity) }
                .containsAll(listOf("Gangnam Station", "Gangnam Tower"))
        })
        assertFalse(activity.isFinishing)
    }
}
