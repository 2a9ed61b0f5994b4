/*
 * Converts GetUpdateEndLocationPriceResult to and from a JSON object with the keys price and
 * discount, handing each value to adapters obtained from the Moshi instance. fromJson collects the
 * fields into locals and records in a bit mask whether discount appeared. It then calls either the
 * primary constructor or a defaults constructor found by reflection, which is cached in
 * constructorRef after its first lookup. toJson always writes both keys in that order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetUpdateEndLocationPriceResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetUpdateEndLocationPriceResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price", "discount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "price")
    private val nullableDiscountAdapter: JsonAdapter<GetOnewayPriceV2Result.Discount?> =
        moshi.adapter<GetOnewayPriceV2Result.Discount>(GetOnewayPriceV2Result.Discount::class.java, emptySet(), "discount")

    @Volatile
    private var constructorRef: Constructor<GetUpdateEndLocationPriceResult>? = null

    override fun toString(): String = buildString(capacity = 53) {
        append("GeneratedJsonAdapter(").append("GetUpdateEndLocationPriceResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUpdateEndLocationPriceResult {
        var price: Int? = null
        var discount: GetOnewayPriceV2Result.Discount? = null
        // Bit mask for the defaults constructor: all bits start set, meaning "use the default",
        // and bit 1 is cleared once discount is read. Price has no bit because it has no default.
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for price fails here, while a missing price key fails only after
                    // the whole object has been read.
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                1 -> {
                    discount = nullableDiscountAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                -1 -> {
                    // Keys other than price and discount are skipped together with their values,
                    // so extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used directly
        if (mask1 == 0xfffffffd.toInt()) {
            return GetUpdateEndLocationPriceResult(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                discount = discount)
        }
        // Arguments follow the defaults constructor's layout: the properties, then the mask, then
        // a null marker.
        return constructorRef?.newInstance(price ?: throw Util.missingProperty("price", "price", reader), discount, mask1, null) ?: run {
            val initConstructorRef = GetUpdateEndLocationPriceResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, GetOnewayPriceV2Result.Discount::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = initConstructorRef
            initConstructorRef
        }.newInstance(
            price ?: throw Util.missingProperty("price", "price", reader),
            discount,
            mask1,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: GetUpdateEndLocationPriceResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("discount")
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
