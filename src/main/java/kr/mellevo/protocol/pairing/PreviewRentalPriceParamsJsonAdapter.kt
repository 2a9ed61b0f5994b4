/*
 * Converts PreviewRentalPriceParams to and from a JSON object with the single key itinerary, using
 * Moshi. fromJson accepts null for itinerary, skips unknown names and uses a mask to track whether
 * the key appeared. If it did, the primary constructor is called; otherwise a cached reflective
 * synthetic constructor applies the default. toJson always writes the key, handing a null
 * itinerary to the nullable adapter.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PreviewRentalPriceParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PreviewRentalPriceParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
            moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

    @Volatile
    private var constructorRef: Constructor<PreviewRentalPriceParams>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PreviewRentalPriceParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewRentalPriceParams {
        var itinerary: Itinerary? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still counts as present, so it
                    // clears the mask bit.
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both branches yield a null itinerary when the key is absent or null; only the
        // constructor path differs.
        return if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            PreviewRentalPriceParams(
                itinerary = itinerary
            )
        } else {
            // Cached on first use; the argument types are the itinerary, the int mask and the
            // marker type.
            val localConstructor = constructorRef ?: PreviewRentalPriceParams::class.java
                    .getDeclaredConstructor(Itinerary::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                itinerary,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviewRentalPriceParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.endObject()
    }
}
