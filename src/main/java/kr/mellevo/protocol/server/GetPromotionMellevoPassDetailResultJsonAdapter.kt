/*
 * Converts JSON objects to and from GetPromotionMellevoPassDetailResult values with Moshi.
 * fromJson reads the object's names in one pass, matches each against the options table and hands
 * its value to a delegate adapter for that type. A bit mask records whether firstAmount was seen.
 * After the object ends, the mask picks either a direct constructor call or the synthetic defaults
 * constructor, which is looked up once and cached. toJson writes all four properties through the
 * same delegates.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value

/**
 * Moshi adapter for GetPromotionMellevoPassDetailResult. Three fields are required and non-null, and
 * firstAmount may be null or absent.
 */
public class GetPromotionMellevoPassDetailResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPromotionMellevoPassDetailResult>() {
    /**
     * selectName returns the index in this list, so this order must match the when branches in
     * fromJson: 0 is saleTimeDescription and 3 is amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saleTimeDescription", "nextPayDay",
            "firstAmount", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "saleTimeDescription")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(Int32Value::class.java,
            emptySet(), "firstAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<GetPromotionMellevoPassDetailResult>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetPromotionMellevoPassDetailResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPromotionMellevoPassDetailResult {
        var saleTimeDescription: String? = null
        var nextPayDay: String? = null
        var firstAmount: Int32Value? = null
        var amount: Int? = null
        // Every bit starts set, and clearing a bit marks a defaulted parameter whose key was read.
        // Only bit 2, for firstAmount, is ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> saleTimeDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "saleTimeDescription", "saleTimeDescription", reader)
                1 -> nextPayDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPayDay",
                        "nextPayDay", reader)
                2 -> {
                    firstAmount = nullableInt32ValueAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied and is kept rather than replaced by the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                            reader)
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, which is -5. For example, input that contains
        // "firstAmount" gives -1 and ~4 = -5 and takes the direct call. Input without it leaves -1
        // and goes to the reflective branch.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetPromotionMellevoPassDetailResult(
                saleTimeDescription = saleTimeDescription ?: throw Util.missingProperty("saleTimeDescription",
                        "saleTimeDescription", reader),
                nextPayDay = nextPayDay ?: throw Util.missingProperty("nextPayDay", "nextPayDay", reader),
                firstAmount = firstAmount,
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetPromotionMellevoPassDetailResult> =
                this.constructorRef ?: GetPromotionMellevoPassDetailResult::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int32Value::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which defaults to apply, here firstAmount,
            // and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot. Missing required
            // fields still throw before the call.
            return localConstructor.newInstance(
                saleTimeDescription ?: throw Util.missingProperty("saleTimeDescription", "saleTimeDescription",
                        reader),
                nextPayDay ?: throw Util.missingProperty("nextPayDay", "nextPayDay", reader),
                firstAmount,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPromotionMellevoPassDetailResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("saleTimeDescription")
        stringAdapter.toJson(writer, value_.saleTimeDescription)
        writer.name("nextPayDay")
        stringAdapter.toJson(writer, value_.nextPayDay)
        writer.name("firstAmount")
        nullableInt32ValueAdapter.toJson(writer, value_.firstAmount)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
