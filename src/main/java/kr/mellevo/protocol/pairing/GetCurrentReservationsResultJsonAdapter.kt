/*
 * Converts GetCurrentReservationsResult to and from a JSON object whose one field, "reservations",
 * goes through a Moshi adapter for List<CurrentReservation> built once in the constructor.
 * fromJson records in a bit mask which fields it read. It then uses that mask to pick either the
 * primary constructor or a default-arguments constructor, which it looks up by reflection and
 * caches in constructorRef. toJson always writes the field and rejects a null result.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [GetCurrentReservationsResult].
 */
internal class GetCurrentReservationsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentReservationsResult>() {

    @Volatile
    private var constructorRef: Constructor<GetCurrentReservationsResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("reservations")
    private val listOfCurrentReservationAdapter: JsonAdapter<List<CurrentReservation>> =
        moshi.adapter<List<CurrentReservation>>(
            Types.newParameterizedType(List::class.java, CurrentReservation::class.java),
            emptySet(),
            "reservations",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentReservationsResult)"

    override fun fromJson(reader: JsonReader): GetCurrentReservationsResult {
        reader.beginObject()
        var reservations: List<CurrentReservation>? = null
        // Bit 0 is cleared once "reservations" has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives 0 for "reservations" and -1 for any other name. A repeated key
            // overwrites the list read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    reservations = listOfCurrentReservationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reservations", "reservations", reader)
                    // -1 and 0xfffffffe gives -2, so after this read mask0 equals
                    // 0xfffffffe.toInt().
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present. The cast holds because the read above throws on a JSON null.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetCurrentReservationsResult(
                reservations = reservations as List<CurrentReservation>,
            )
        }
        // Absent fields take their defaults through the synthetic default-arguments constructor.
        val localConstructor = this.constructorRef
            ?: GetCurrentReservationsResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bit 0 still set in mask0 tells the constructor to use the declared default for
        // reservations. The trailing null fills the marker parameter.
        return localConstructor.newInstance(reservations, mask0, null)
    }

    override fun toJson(writer: JsonWriter, result: GetCurrentReservationsResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservations")
        listOfCurrentReservationAdapter.toJson(writer, result.reservations)
        writer.endObject()
    }
}
