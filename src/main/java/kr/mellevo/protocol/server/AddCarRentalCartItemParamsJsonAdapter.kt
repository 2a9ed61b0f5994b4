/*
 * Moshi adapter for AddCarRentalCartItemParams, mapping the "itinerary" and "billing" keys to the
 * nested Itinerary and RentalBilling adapters. fromJson walks the object, stores each known value,
 * skips unknown keys and clears one mask bit per field it sees. When both fields arrived it calls
 * the plain constructor; otherwise it passes the mask to a cached defaults constructor so the
 * missing fields take their defaults. toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCarRentalCartItemParamsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddCarRentalCartItemParams>() {

    /**
     * selectName returns 0 for "itinerary", 1 for "billing" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "billing")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> =
            moshi.adapter(Itinerary::class.java, emptySet(), "itinerary")

    private val nullableRentalBillingAdapter: JsonAdapter<RentalBilling?> =
            moshi.adapter(RentalBilling::class.java, emptySet(), "billing")

    @Volatile
    private var constructorRef: Constructor<AddCarRentalCartItemParams>? = null

    /**
     * 48 is the exact length: the 21-character prefix, the 26-character class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AddCarRentalCartItemParams").append(')')
    }

    override fun fromJson(reader: JsonReader): AddCarRentalCartItemParams {
        var itinerary: Itinerary? = null
        var billing: RentalBilling? = null

        // Bit 0 tracks itinerary and bit 1 tracks billing; a set bit means the field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    billing = nullableRentalBillingAdapter.fromJson(reader)
                    // Example: only billing present gives -1 and -3 = -3, so bit 0 stays set and
                    // itinerary takes its default.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen gives -1 and -2 and -3 = -4.
        if (mask0 == -4) {
            return AddCarRentalCartItemParams(itinerary, billing)
        } else {
            val localConstructor = constructorRef ?:
                    AddCarRentalCartItemParams::class.java.getDeclaredConstructor(Itinerary::class.java,
                            RentalBilling::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Arguments follow the declared order: the fields, then the mask, then null for the
            // marker.
            return localConstructor.newInstance(itinerary, billing, mask0, null)
        }
    }

    /**
     * Null input is rejected here; callers wanting null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddCarRentalCartItemParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value_.itinerary)
        writer.name("billing")
        nullableRentalBillingAdapter.toJson(writer, value_.billing)
        writer.endObject()
    }
}
