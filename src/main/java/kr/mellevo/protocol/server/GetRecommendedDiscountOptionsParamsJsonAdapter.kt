/*
 * Moshi adapter that reads and writes GetRecommendedDiscountOptionsParams as a JSON object with a
 * single itinerary property. fromJson collects the itinerary value and a mask bit that says
 * whether the key appeared. It then builds the result either directly or through the cached
 * synthetic defaults constructor. toJson always writes the itinerary name.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetRecommendedDiscountOptionsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRecommendedDiscountOptionsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java,
            emptySet(), "itinerary")

    @Volatile
    private var constructorRef: Constructor<GetRecommendedDiscountOptionsParams>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetRecommendedDiscountOptionsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetRecommendedDiscountOptionsParams {
        var itinerary: Itinerary? = null
        // Bit 0 stands for itinerary and stays set unless that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null value, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -2. For example, {"itinerary":null} yields -2 and takes the direct call.
        // {} keeps -1, and the defaults constructor supplies the declared default, null, so both
        // inputs give itinerary == null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetRecommendedDiscountOptionsParams(
                itinerary = itinerary
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetRecommendedDiscountOptionsParams> =
                this.constructorRef ?: GetRecommendedDiscountOptionsParams::class.java.getDeclaredConstructor(Itinerary::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                itinerary,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetRecommendedDiscountOptionsParams?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.endObject()
    }
}
