package kr.mellevo.socarapp4.feature.reservation.search

import android.content.Intent
import app.device2.StateBundler
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.Place
import mellevo.Mellevo.Screens
import moshi.adapter.MoshiSerializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchesTheKeywordTheMapPassesOn() {
        val backend = Screens.backend()
        backend.places += Place(AddressedLocation(Location(127.02, 37.49), "Gangnam-daero 396", "Gangnam Station"))
        backend.places += Place(AddressedLocation(Location(126.97, 37.55), "Hangang-daero 405", "Seoul Station"))
        // As RentMapActivity opens it for a keyword of a link: StartArgs under the "<start-intent-args>" key.
        val intent = Intent(Screens.app, SearchActivity::class.java)
        StateBundler(MoshiSerializer(backend.moshi)).putToStartIntent(
            intent, SearchActivity.StartArgs::class.qualifiedName + "<start-intent-args>",
            SearchActivity.StartArgs(currentLocation = kr.mellevo.map.model.Location(127.0, 37.5), keyword = "Gangnam"), SearchActivity.StartArgs::class,
        )
        val activity = Screens.start(intent)
        assertTrue(Screens.idleUntil { "Gangnam Station" in Screens.texts(activity) })
        assertTrue("POST v4/SearchPlaces" in backend.served)
        assertTrue("Seoul Station" !in Screens.texts(activity))
    }
}
