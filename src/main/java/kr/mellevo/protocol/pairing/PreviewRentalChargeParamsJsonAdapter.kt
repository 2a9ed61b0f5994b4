/*
 * Converts PreviewRentalChargeParams to and from JSON through Moshi. In fromJson, a one-bit mask
 * records whether the itinerary key appeared, so the default is applied only when the key was
 * absent. The reflective defaults constructor is looked up once and then cached in constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewRentalChargeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewRentalChargeParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("itinerary")

    /**
     * This is a nullable adapter, so a JSON null is accepted and stored rather than rejected.
     */
    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

    @Volatile
    private var constructorRef: Constructor<PreviewRentalChargeParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreviewRentalChargeParams)"

    override fun fromJson(reader: JsonReader): PreviewRentalChargeParams {
        var itinerary: Itinerary? = null
        // A set bit marks a defaulted parameter that was absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    // Clears bit 0 even when the value was null, so an explicit null and a missing
                    // key are told apart.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"itinerary": null} leaves the mask at 0xfffffffe and calls the constructor
        // with null directly. {} leaves it at -1 and goes to the defaults constructor, where the
        // set bit 0 makes itinerary take its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return PreviewRentalChargeParams(itinerary)
        }
        val localConstructor = constructorRef ?: PreviewRentalChargeParams::class.java.getDeclaredConstructor(Itinerary::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(itinerary, mask0, null)
    }

    override fun toJson(writer: JsonWriter, params: PreviewRentalChargeParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, and the value, including null, is handed to the nullable
        // adapter.
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, params.itinerary)
        writer.endObject()
    }
}
