/*
 * Converts AdditionalInsuranceOption to and from JSON objects keyed type, axa and discount,
 * handing each value to an adapter taken from the given Moshi. fromJson records which keys were
 * seen in a bit mask. It then calls the primary constructor when all three appeared, or else a
 * reflective defaulting constructor that is cached after its first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class AdditionalInsuranceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInsuranceOption>() {
    /**
     * Key order here fixes the indices selectName returns: 0 type, 1 axa, 2 discount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "axa", "discount")

    private val additionalInsuranceOptionTypeAdapter: JsonAdapter<AdditionalInsuranceOptionType> =
        moshi.adapter(AdditionalInsuranceOptionType::class.java, setOf(), "type")

    private val nullableAxaDriverInsuranceOptionAdapter: JsonAdapter<AxaDriverInsuranceOption?> =
        moshi.adapter(AxaDriverInsuranceOption::class.java, setOf(), "axa")

    private val nullableDiscountInsuranceOptionAdapter: JsonAdapter<DiscountInsuranceOption?> =
        moshi.adapter(DiscountInsuranceOption::class.java, setOf(), "discount")

    /**
     * Looked up on the first partial object; volatile so other threads see the cached reference,
     * and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalInsuranceOption>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AdditionalInsuranceOption").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalInsuranceOption {
        var type: AdditionalInsuranceOptionType? = null
        var axa: AxaDriverInsuranceOption? = null
        var discount: DiscountInsuranceOption? = null
        // Starts with all bits set; bit n is cleared when key n is read, so a bit still set means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null type is rejected because the property is non-null; an
                    // absent type instead falls back to its default.
                    type = additionalInsuranceOptionTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    axa = nullableAxaDriverInsuranceOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    discount = nullableDiscountInsuranceOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only reading all three keys leaves 0xfffffff8; the cast holds because bit 0 is cleared
        // only after a non-null type was stored.
        if (mask0 == 0xfffffff8.toInt()) {
            return AdditionalInsuranceOption(
                type = type as AdditionalInsuranceOptionType,
                axa = axa,
                discount = discount
            )
        } else {
            // Example: JSON with only "type" leaves mask 0xfffffffe, so bits 1 and 2 make the
            // synthetic constructor default axa and discount to null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: AdditionalInsuranceOption::class.java.getDeclaredConstructor(
                        AdditionalInsuranceOptionType::class.java,
                        AxaDriverInsuranceOption::class.java,
                        DiscountInsuranceOption::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef =
                                it
                    }
            return localConstructor.newInstance(
                type,
                axa,
                discount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInsuranceOption?) {
        if (value == null) {
            // Callers with possibly null values must wrap this adapter via nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        additionalInsuranceOptionTypeAdapter.toJson(writer, value.type)
        writer.name("axa")
        nullableAxaDriverInsuranceOptionAdapter.toJson(writer, value.axa)
        writer.name("discount")
        nullableDiscountInsuranceOptionAdapter.toJson(writer, value.discount)
        writer.endObject()
    }
}
