/*
 * Converts GetOnewayPriceV2Result.Discount to and from a JSON object with the keys originPrice,
 * type and message, and passes each value to an adapter taken from the shared Moshi instance.
 * fromJson matches key names against a precomputed options table. It records in a bit mask whether
 * the defaulted type parameter was seen, then picks either the plain constructor or a cached
 * reflective defaults constructor. toJson writes the three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GetOnewayPriceV2Result_DiscountJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetOnewayPriceV2Result.Discount>() {

    /**
     * selectName returns the index of a key in this table, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originPrice", "type", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "originPrice")

    private val onewayPriceDiscountTypeAdapter: JsonAdapter<OnewayPriceDiscountType> =
            moshi.adapter(OnewayPriceDiscountType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<GetOnewayPriceV2Result.Discount>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetOnewayPriceV2Result.Discount").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOnewayPriceV2Result.Discount {
        var originPrice: Int? = null
        var type: OnewayPriceDiscountType? = null
        var message: String? = null
        // Each set bit marks a constructor parameter still to be defaulted; -1 has every bit set,
        // and only bit 1 (type) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any key
            // throws rather than falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    originPrice = intAdapter.fromJson(reader)
                    if (originPrice == null) {
                        throw Util.unexpectedNull("originPrice", "originPrice", reader)
                    }
                }
                1 -> {
                    type = onewayPriceDiscountTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Clearing bit 1 records that type was supplied: -1 and 0xfffffffd gives
                    // 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when type was read; originPrice and message have no fallback, so if
        // either is absent the adapter throws missingProperty in both branches.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are non-null, we can call the constructor
            return GetOnewayPriceV2Result.Discount(
                    originPrice = originPrice ?: throw Util.missingProperty("originPrice",
                      "originPrice", reader),
                    type = type as OnewayPriceDiscountType,
                    message = message ?: throw Util.missingProperty("message", "message", reader)
                  )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetOnewayPriceV2Result.Discount> =
                    this.constructorRef ?:
                    GetOnewayPriceV2Result.Discount::class.java.getDeclaredConstructor(Int::class.java,
                      OnewayPriceDiscountType::class.java, String::class.java, Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 1 tells the synthetic constructor to use type's
            // declared default in place of the null passed; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    originPrice ?: throw Util.missingProperty("originPrice", "originPrice", reader),
                    type,
                    message ?: throw Util.missingProperty("message", "message", reader),
                    mask0,
                    null
                  )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetOnewayPriceV2Result.Discount?) {
        // Nullable values go through nullSafe(), which handles null before this adapter is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originPrice")
        intAdapter.toJson(writer, value.originPrice)

        writer.name("type")
        onewayPriceDiscountTypeAdapter.toJson(writer, value.type)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }
}
