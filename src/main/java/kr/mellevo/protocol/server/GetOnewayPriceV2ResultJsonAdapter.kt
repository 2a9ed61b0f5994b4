/*
 * Reads and writes GetOnewayPriceV2Result as a JSON object for Moshi. fromJson scans the object's
 * names, keeps price and discount, and uses a bit mask to note whether discount appeared. If it
 * appeared, the primary constructor is called directly; otherwise the reflective default-argument
 * constructor builds the object, and that constructor is cached in a shared field. toJson writes
 * both fields in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetOnewayPriceV2ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOnewayPriceV2Result>() {

    /**
     * Looked up once, then reused; if two threads race, each does the lookup and either result
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<GetOnewayPriceV2Result>? = null

    /**
     * Index 0 and 1 here match the branches in fromJson, and an unknown name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price",
            "discount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "price")

    private val nullableDiscountAdapter: JsonAdapter<GetOnewayPriceV2Result.Discount?> =
            moshi.adapter(GetOnewayPriceV2Result.Discount::class.java, emptySet(), "discount")

    override fun fromJson(reader: JsonReader): GetOnewayPriceV2Result {
        reader.beginObject()
        var price: Int? = null
        var discount: GetOnewayPriceV2Result.Discount? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for price fails at once, but a missing price is only reported after
                // the whole object is read.
                0 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                1 -> {
                    discount = nullableDiscountAdapter.fromJson(reader)
                    // Bit 1 is discount's parameter slot, so reading it turns -1 into -3.
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means discount was present, so no default is needed; for {"price":100} the
        // mask stays -1 and the reflective path runs.
        if (mask == (1 shl 1).inv()) {
            return GetOnewayPriceV2Result(
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    discount = discount
            )
        }
        // Defaults are applied through the synthetic constructor taking the mask
        val localConstructor: Constructor<GetOnewayPriceV2Result> = this.constructorRef
                ?: GetOnewayPriceV2Result::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        GetOnewayPriceV2Result.Discount::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Set bits in mask make the constructor substitute discount's default, null; the final
        // null fills the marker slot.
        return localConstructor.newInstance(
                price ?: throw Util.missingProperty("price", "price", reader),
                discount,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetOnewayPriceV2Result?) {
        if (value_ == null) {
            // Nulls are rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        // The discount name is written even when the value is null.
        writer.name("discount")
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetOnewayPriceV2Result").append(')')
    }
}
