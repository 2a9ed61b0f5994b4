/*
 * Reads the markers answer and compares its single marker with a hand-built one. It then writes
 * and reads the marker back and passes it through an Android Parcel, so the JSON adapter and the
 * Parcelable path must agree on every field. Further tests edit the same JSON string to feed
 * unknown enum names, a missing zone count and a null flag.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import android.os.Parcel
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Map markers with their zones, as the rent map reads them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkerJsonTest {
    private val adapter = AppModule(Application()).provideMoshi().adapter(GetMarkersResult::class.java)
    /**
     * trimMargin removes the "|" margin so both source lines form one JSON text; the marker has no
     * "background" key.
     */
    private val json = """{"markers":[{"id":"k-1","appearance":"MELLEVO_ZONE_APPEARANCE","available":true,"location":{"lng":127.0,"lat":37.5},
        |"zone":{"id":"z-1","name":"Gangnam","alias":"GN","availableCarCount":3,"totalCarCount":5}}]}""".trimMargin()

    @Test
    fun readsTheZoneMarkerAndParcelsIt() {
        val marker = adapter.fromJson(json)!!.markers.single()
        val zone = Zone(id = "z-1", name = "Gangnam", alias = "GN", availableCarCount = 3, totalCarCount = 5)
        assertEquals(Marker(id = "k-1", appearance = MarkerAppearance.MELLEVO_ZONE_APPEARANCE, available = true,
            location = Location(127.0, 37.5), zone = zone), marker)
        // data is read with a safe call; the zone given in the JSON must be reachable through it.
        assertEquals(zone, marker.data?.zone)
        assertEquals(marker, adapter.fromJson(adapter.toJson(GetMarkersResult(listOf(marker))))!!.markers.single())

        val parcel = Parcel.obtain()
        marker.writeToParcel(parcel, 0)
        // The parcel must be rewound to position 0 before reading, or createFromParcel would start
        // after the bytes just written.
        parcel.setDataPosition(0)
        assertEquals(marker, Marker.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun unknownAppearanceAndBackgroundReadAsTheirDefaults() {
        // The closing quote is kept in the pattern, so one replacement renames the appearance to
        // "NEW" and also inserts a "background" key with an unknown name right after it.
        val marker = adapter.fromJson(json.replace("MELLEVO_ZONE_APPEARANCE\"", "NEW\",\"background\":\"NEW\""))!!.markers.single()
        assertEquals(MarkerAppearance.UNKNOWN_APPEARANCE, marker.appearance)
        assertEquals(MarkerBackground.UNKNOWN_MARKER_BACKGROUND, marker.background)
    }

    @Test
    fun aZoneWithoutItsCarCountIsRejected() {
        // totalCarCount is removed with its leading comma, and then the marker's own available
        // flag is nulled; both inputs must fail to read.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""","totalCarCount":5""", "")) }
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""""available":true""", """"available":null""")) }
    }
}
