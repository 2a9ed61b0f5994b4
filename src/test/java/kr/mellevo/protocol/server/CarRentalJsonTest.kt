/*
 * Checks how the app's Moshi reads and writes the compact rental answer. One JSON string is
 * parsed, compared with a hand-built value, then written out and parsed again. Copies of the same
 * string, edited by text replacement, show how an unknown state name, an absent field and a null
 * field are handled. Each test gets its adapter from AppModule's provideMoshi under Robolectric,
 * so it uses the adapters the app itself registers.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import com.squareup.moshi.JsonDataException
import kr.mellevo.protocol.Interval
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The current rental (reservation) summary the main screen reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarRentalJsonTest {
    private val adapter = AppModule(Application()).provideMoshi().adapter(GetCarRentalCompactResult::class.java)
    /**
     * Every field the rental needs is present here, and the other tests build their bad inputs by
     * replacing text in this string, so its exact wording matters.
     */
    private val json = """{"carRental":{"id":"r-1","state":"READY","interval":{"startAt":1000,"endAt":2000},"createdAt":900}}"""

    @Test
    fun readsAndWritesTheRental() {
        val rental = adapter.fromJson(json)!!.carRental!!
        assertEquals(CarRentalCompact(id = "r-1", state = CarRentalState.READY, interval = Interval(1000, 2000), createdAt = 900), rental)
        // Writing the value and reading it back must give an equal rental; this relies on value
        // equality of the parsed objects.
        assertEquals(rental, adapter.fromJson(adapter.toJson(GetCarRentalCompactResult(rental)))!!.carRental)
    }

    @Test
    fun anUnknownStateReadsAsTheUnknownState() {
        // "TELEPORTED" is no constant of CarRentalState, yet reading does not throw: the name maps
        // to the fallback constant.
        assertEquals(CarRentalState.UNKNOWN_CAR_RENTAL_STATE, adapter.fromJson(json.replace("READY", "TELEPORTED"))!!.carRental!!.state)
    }

    @Test
    fun missingOrNullRequiredFieldsAreRejected() {
        // The createdAt pair is removed together with its leading comma so the JSON stays valid
        // and only the required field is absent.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""","createdAt":900""", "")) }
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""""id":"r-1"""", """"id":null""")) }
    }
}
