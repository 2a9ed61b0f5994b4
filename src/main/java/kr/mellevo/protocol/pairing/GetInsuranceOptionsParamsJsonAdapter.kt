/*
 * Converts GetInsuranceOptionsParams to and from a JSON object with a single itinerary key,
 * handing the value itself to Moshi's adapter for Itinerary. While reading, a bit mask records
 * whether itinerary was seen. If it was, the public constructor is called. If not, a defaults
 * constructor is found by reflection and cached in a volatile field for later reads.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInsuranceOptionsParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetInsuranceOptionsParams>() {

    /**
     * selectName returns 0 for itinerary and -1 for any other key, which is then skipped along
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
        moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

    @Volatile
    private var constructorRef: Constructor<GetInsuranceOptionsParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInsuranceOptionsParams)"

    override fun fromJson(reader: JsonReader): GetInsuranceOptionsParams {
        var itinerary: Itinerary? = null
        // All bits set means nothing has been read yet. Reading itinerary clears bit 0, turning -1
        // into -2. A repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic defaults constructor fills the missing ones.
        if (mask0 == -2) {
            return GetInsuranceOptionsParams(itinerary)
        }
        @Suppress("UNCHECKED_CAST")
        val constructorRef = this.constructorRef ?: GetInsuranceOptionsParams::class.java
            .getDeclaredConstructor(
                Itinerary::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 tells the defaults constructor to use the declared null for itinerary. The
        // trailing null fills the marker parameter.
        return constructorRef.newInstance(itinerary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceOptionsParams?) {
        // The key is always named. When itinerary is null, the writer's serializeNulls setting
        // decides whether it appears in the output.
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.endObject()
    }

}
