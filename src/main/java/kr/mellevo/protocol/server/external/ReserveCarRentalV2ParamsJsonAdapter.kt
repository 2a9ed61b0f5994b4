/*
 * Converts ReserveCarRentalV2Params to and from a JSON object with the single key "itinerary".
 * fromJson skips any other key and tracks in a bit mask whether itinerary was read. Present keys
 * go straight to the primary constructor. Absent ones go through the default-argument constructor,
 * which is looked up by reflection once and kept in constructorRef. toJson writes the "itinerary"
 * name every time and passes its value to the nested adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReserveCarRentalV2ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReserveCarRentalV2Params>() {
    /**
     * Volatile publishes the cached constructor across threads; concurrent first calls may each
     * look it up, and the last assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ReserveCarRentalV2Params>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
        moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

    override fun toString(): String = "GeneratedJsonAdapter(ReserveCarRentalV2Params)"

    override fun fromJson(reader: JsonReader): ReserveCarRentalV2Params {
        reader.beginObject()
        var itinerary: Itinerary? = null
        // Bit 0 is cleared once itinerary has been read
        var mask0 = -1
        while (reader.hasNext()) {
            // Index 0 matches "itinerary"; -1 covers any other name, which is skipped along with
            // its value.
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set, and clearing bit 0 yields -2, so a present key,
        // even with a JSON null value, returns here.
        if (mask0 == -2) {
            return ReserveCarRentalV2Params(
                itinerary = itinerary
            )
        }
        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<ReserveCarRentalV2Params> = this.constructorRef
            ?: ReserveCarRentalV2Params::class.java.getDeclaredConstructor(
                Itinerary::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With the key missing, mask0 is -1 and bit 0 stays set, so the synthetic constructor
        // applies itinerary's default of null; the last null fills the marker slot.
        return localConstructor.newInstance(itinerary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReserveCarRentalV2Params?) {
        // Non-null input is required; callers writing nullable values must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.endObject()
    }
}
