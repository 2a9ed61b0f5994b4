/*
 * Converts GetOnewayRecommendedPriceResult to and from JSON objects, passing each of the five
 * properties to a per-type adapter taken from the Moshi instance at construction. fromJson reads
 * fields in any order into local nullables. It tracks in a bit mask which defaulted parameters
 * were supplied, then builds the result either through the ordinary constructor or through the
 * defaults constructor cached in constructorRef. toJson writes every property under the same names
 * that options matches on.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue

class GetOnewayRecommendedPriceResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetOnewayRecommendedPriceResult>() {

    /**
     * selectName returns an index into this list, so the order must match the numbered when
     * branches in fromJson; reordering it alone would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedPrice", "recommendedInterval", "discountType", "recommendationMessage", "tooltipMessage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "recommendedPrice")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "recommendedInterval")

    private val onewayPriceDiscountTypeAdapter: JsonAdapter<OnewayPriceDiscountType> = moshi.adapter(OnewayPriceDiscountType::class.java, emptySet(), "discountType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recommendationMessage")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "tooltipMessage")

    /**
     * Looked up on first use and then reused; concurrent first calls may each look it up and store
     * an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetOnewayRecommendedPriceResult>? = null

    override fun toString(): String {
        // Capacity 53 is the exact length of the text built: 20 + 1 + 31 + 1 characters.
        return buildString(53) {
            append("GeneratedJsonAdapter").append('(').append("GetOnewayRecommendedPriceResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetOnewayRecommendedPriceResult {
        var recommendedPrice: Int? = null
        var recommendedInterval: Interval? = null
        var discountType: OnewayPriceDiscountType? = null
        var recommendationMessage: String? = null
        var tooltipMessage: StringValue? = null
        // Starts with every bit set; bits with values 2, 4 and 16 are cleared when
        // recommendedInterval, discountType and tooltipMessage are read, and a bit left set tells
        // the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are discarded rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // only fails after the object ends, with missingProperty.
                    recommendedPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedPrice", "recommendedPrice", reader)
                }
                1 -> {
                    recommendedInterval = nullableIntervalAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    discountType = onewayPriceDiscountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountType", "discountType", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    recommendationMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationMessage", "recommendationMessage", reader)
                }
                4 -> {
                    tooltipMessage = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with 2, 4 and 16 cleared is -1 - 22 = -23, so this path runs only when all three
        // defaulted properties appeared; the discountType cast holds because its bit is cleared
        // only after a non-null read.
        if (mask == -23) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetOnewayRecommendedPriceResult(
                recommendedPrice = recommendedPrice ?: throw Util.missingProperty("recommendedPrice", "recommendedPrice", reader),
                discountType = discountType as OnewayPriceDiscountType,
                recommendationMessage = recommendationMessage ?: throw Util.missingProperty("recommendationMessage", "recommendationMessage", reader),
                recommendedInterval = recommendedInterval,
                tooltipMessage = tooltipMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                GetOnewayRecommendedPriceResult::class.java.getDeclaredConstructor(Int::class.java,
                    Interval::class.java, OnewayPriceDiscountType::class.java, String::class.java,
                    StringValue::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask argument makes the constructor ignore the passed value of each defaulted
            // parameter, so a null for a missing discountType is replaced; the final null fills
            // the DefaultConstructorMarker slot. Example: only tooltipMessage missing gives -1 &
            // ~2 & ~4 = -7, leaving bit 16 set.
            return localConstructor.newInstance(
                recommendedPrice ?: throw Util.missingProperty("recommendedPrice", "recommendedPrice", reader),
                recommendedInterval,
                discountType,
                recommendationMessage ?: throw Util.missingProperty("recommendationMessage", "recommendationMessage", reader),
                tooltipMessage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOnewayRecommendedPriceResult?) {
        // Nullable values must be written through an adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recommendedPrice")
        intAdapter.toJson(writer, value_.recommendedPrice)

        writer.name("recommendedInterval")
        nullableIntervalAdapter.toJson(writer, value_.recommendedInterval)

        writer.name("discountType")
        onewayPriceDiscountTypeAdapter.toJson(writer, value_.discountType)

        writer.name("recommendationMessage")
        stringAdapter.toJson(writer, value_.recommendationMessage)

        writer.name("tooltipMessage")
        nullableStringValueAdapter.toJson(writer, value_.tooltipMessage)

        writer.endObject()
    }
}
