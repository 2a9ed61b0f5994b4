/*
 * Reads three model types through the app's Moshi with some defaulted fields left out. Each check
 * confirms that the fields that are present keep their given values instead of being reset to
 * defaults. Nothing is written back: each assertion looks at the parsed value or at one field of
 * it.
 */
package kr.mellevo.protocol.server

import android.app.Application
import app.di.common.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Objects whose fields have defaults: a field that is given stays when another defaulted field is left out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultedFieldsJsonTest {
    private val moshi = AppModule(Application()).provideMoshi()

    @Test
    fun aGivenFieldIsKeptWhenAnotherWithADefaultIsLeftOut() {
        val groups = moshi.adapter(CarStateGroup::class.java)
        // The expected value names only type, memo and feedbackType, so every other field of
        // CarStateGroup is compared at its constructor default.
        assertEquals(CarStateGroup(CarStateSectionGroup.ETC_GROUP, memo = "smell", feedbackType = CarStateFeedbackType.NEGATIVE),
            groups.fromJson("""{"type":"ETC_GROUP","memo":"smell","feedbackType":"NEGATIVE"}"""))
        // Here type and feedbackType are also absent, and the given tags must still come through.
        assertEquals(listOf("Smell"), groups.fromJson("""{"memo":"","tags":["Smell"]}""")!!.tags)

        assertEquals(RentalPriceItem.CardType.CORP, moshi.adapter(RentalPriceItem::class.java)
            .fromJson("""{"chargedAmount":100,"paidAmount":100,"unpaidAmount":0,"cardType":"CORP"}""")!!.cardType)

        // Only imageUrls is checked; trimMargin strips the "|" margins so the three source lines
        // join into one valid JSON object.
        val car = moshi.adapter(CarDetail::class.java).fromJson("""{"id":"c-1","name":"Avante","carNumber":"12A","rentalBaseFee":1,
            |"rentalBaseMinute":30,"drivingFeePerKm":2,"imageUrl":"","imageUrls":["a.png"],"blogUrl":"","brand":"","grade":"","fuel":"",
            |"gearType":"","seats":5}""".trimMargin())!!
        assertEquals(listOf("a.png"), car.imageUrls)
    }
}
