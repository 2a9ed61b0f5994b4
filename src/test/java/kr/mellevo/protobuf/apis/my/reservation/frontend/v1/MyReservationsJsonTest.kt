/*
 * Reads and writes the main screen's reservation list through the app's Moshi, from AppModule. The
 * payload is a oneof, exposed both as the set field and as the payload; an entry with no payload
 * field reads with a null payload. An unknown progress name reads as PROGRESS_UNSPECIFIED, and a
 * missing or null required field is rejected.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation
import kr.mellevo.protocol.Interval
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The main screen's reservations (a protobuf model: one of its payload fields is set), read as the app's Moshi reads them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyReservationsJsonTest {
    /**
     * The adapter comes from the Moshi that AppModule provides, so these tests exercise the app's
     * own adapters.
     */
    private val adapter = AppModule(Application()).provideMoshi().adapter(ListMyReservationsResponse::class.java)
    /**
     * The first entry has interval, times and a carSharing payload; the second has only its two
     * times. trimMargin strips the "|" so the text is a single JSON document.
     */
    private val json = """{"myReservations":[{"interval":{"startAt":1000,"endAt":2000},"createTime":900,"expireTime":3000,
        |"carSharing":{"id":"r-1","progress":"DRIVING"}},{"createTime":1,"expireTime":2}],"shortcutIndex":0}""".trimMargin()

    @Test
    fun readsThePayloadThatIsSetAndWritesItBack() {
        val read = adapter.fromJson(json)!!
        // Destructuring requires at least two entries.
        val (car, none) = read.myReservations
        // Interval(1000, 2000), createTime 900 and expireTime 3000 come straight from the first
        // entry.
        assertEquals(MyReservation(Interval(1000, 2000), 900, 3000,
            carSharing = CarSharingReservation("r-1", progress = CarSharingReservation.Progress.DRIVING)), car)
        // Setting carSharing also exposes it as a CarSharingPayload.
        assertEquals("r-1", (car.payload as MyReservation.Payload.CarSharingPayload).carSharing.id)
        // An entry with no payload field has a null payload.
        assertNull(none.payload)
        // Writing and reading back gives an equal object.
        assertEquals(read, adapter.fromJson(adapter.toJson(read)))
    }

    @Test
    fun anUnknownProgressReadsAsUnspecifiedAndMissingOrNullRequiredFieldsAreRejected() {
        // "PARKED" is not a Progress constant, so it reads as PROGRESS_UNSPECIFIED.
        assertEquals(CarSharingReservation.Progress.PROGRESS_UNSPECIFIED,
            adapter.fromJson(json.replace("DRIVING", "PARKED"))!!.myReservations[0].carSharing!!.progress)
        // Removing the first entry's createTime makes the read fail.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""""createTime":900,""", "")) }
        // A null shortcutIndex fails just like a missing one.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""""shortcutIndex":0""", """"shortcutIndex":null""")) }
    }
}
