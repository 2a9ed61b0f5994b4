/*
 * Converts PreviewCarRentalParams to and from a JSON object with four keys, handing each property
 * to a Moshi adapter fetched once when the adapter is built. Reading gathers values into locals
 * and tracks in a bitmask which properties with constructor defaults were seen. When all of them
 * appeared, the public constructor is called directly. Otherwise the Kotlin defaults constructor,
 * which takes that mask, is looked up by reflection once, cached and used to fill in the absent
 * ones. Writing always emits all four keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class PreviewCarRentalParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewCarRentalParams>() {
    /**
     * The index order here matches the when branches in fromJson: selectName returns 0 to 3 for
     * these keys and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itinerary", "billing", "useRecommendedDiscountOptions", "combinedItemType"
    )
    /**
     * The itinerary and billing results may be null, while fromJson null-checks the boolean and
     * combinedItemType results, so a JSON null for those two fails with unexpectedNull.
     */
    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java,
        emptySet(), "itinerary")
    private val nullableRentalBillingAdapter: JsonAdapter<RentalBilling?> =
        moshi.adapter(RentalBilling::class.java, emptySet(), "billing")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "useRecommendedDiscountOptions")
    private val combinedItemTypeAdapter: JsonAdapter<CombinedItemType> =
        moshi.adapter(CombinedItemType::class.java, emptySet(), "combinedItemType")

    // Cached defaults constructor, used when some properties were absent from the JSON
    @Volatile
    private var constructorRef: Constructor<PreviewCarRentalParams>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PreviewCarRentalParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewCarRentalParams {
        var itinerary: Itinerary? = null
        var billing: RentalBilling? = null
        var useRecommendedDiscountOptions: Boolean? = null
        var combinedItemType: CombinedItemType? = null
        // All bits start set and a bit is cleared when its key is read: bit 0 itinerary, bit 1
        // billing, bit 3 combinedItemType. Bit 2 is never cleared because
        // useRecommendedDiscountOptions has no default and must be present anyway.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = nullableItineraryAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    billing = nullableRentalBillingAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    useRecommendedDiscountOptions = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull("useRecommendedDiscountOptions",
                            "useRecommendedDiscountOptions", reader)
                }
                3 -> {
                    combinedItemType = combinedItemTypeAdapter.fromJson(reader) ?: throw
                            unexpectedNull("combinedItemType",
                            "combinedItemType", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Check optimized path to return value
        if (mask == 0xfffffff4.toInt()) {
            // The cast of combinedItemType cannot fail here, since bit 3 is cleared only after a
            // non-null value has been stored.
            return PreviewCarRentalParams(
                itinerary = itinerary,
                billing = billing,
                useRecommendedDiscountOptions = useRecommendedDiscountOptions ?: throw missingProperty(
                    "useRecommendedDiscountOptions", "useRecommendedDiscountOptions", reader),
                combinedItemType = combinedItemType as CombinedItemType
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same reference.
            val localConstructor: Constructor<PreviewCarRentalParams>? = this.constructorRef
            return if (localConstructor == null) {
                // The trailing Int parameter receives mask, and the marker parameter receives null
                // in newInstance below.
                val constructor = PreviewCarRentalParams::class.java.getDeclaredConstructor(
                    Itinerary::class.java, RentalBilling::class.java, Boolean::class.javaPrimitiveType,
                    CombinedItemType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }.newInstance(
                itinerary,
                billing,
                useRecommendedDiscountOptions ?: throw missingProperty("useRecommendedDiscountOptions",
                    "useRecommendedDiscountOptions", reader),
                combinedItemType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PreviewCarRentalParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when itinerary or billing is null, so output always has four
        // names. The written order is fixed, but fromJson accepts the keys in any order.
        writer.beginObject()
        writer.name("itinerary")
        nullableItineraryAdapter.toJson(writer, value.itinerary)
        writer.name("billing")
        nullableRentalBillingAdapter.toJson(writer, value.billing)
        writer.name("useRecommendedDiscountOptions")
        booleanAdapter.toJson(writer, value.useRecommendedDiscountOptions)
        writer.name("combinedItemType")
        combinedItemTypeAdapter.toJson(writer, value.combinedItemType)
        writer.endObject()
    }
}
