/*
 * Converts PreviewChangeReservationParams to and from a JSON object holding itinerary and
 * reservationId. reservationId must be present and non-null, while itinerary is optional and may
 * be null. fromJson notes in a bit mask whether itinerary appeared. If it did, the primary
 * constructor is called; if not, Kotlin's default-arguments constructor is found by reflection
 * once and cached in constructorRef. toJson always emits both keys in order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewChangeReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewChangeReservationParams>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "reservationId")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    @Volatile
    private var constructorRef: Constructor<PreviewChangeReservationParams>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PreviewChangeReservationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewChangeReservationParams {
        var itinerary: Itinerary? = null
        var reservationId: String? = null
        // Bit 0 is itinerary; reading that key clears it whatever its value, which turns -1 into
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null throws here; a missing reservationId throws after the loop.
                1 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only reservationId in the input the mask stays -1, so the else branch passes mask
        // -1 and the constructor fills itinerary from its default.
        if (mask0 == -2) {
            return PreviewChangeReservationParams(
                itinerary = itinerary,
                reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
            )
        } else {
            val localConstructor: Constructor<PreviewChangeReservationParams> = this.constructorRef
                ?: PreviewChangeReservationParams::class.java.getDeclaredConstructor(Itinerary::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The final null fills the marker parameter that distinguishes this constructor.
            return localConstructor.newInstance(
                itinerary,
                reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviewChangeReservationParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }
}
