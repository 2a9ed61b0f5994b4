/*
 * Converts PreviewCarRentalResult.Tooltip to and from a JSON object with "type" and "message"
 * keys, handing each value to an adapter taken from the Moshi instance. Reading gathers the fields
 * into locals and clears a bit in a mask when "type" is seen. It then either calls the constructor
 * directly or reflectively calls the Kotlin defaults constructor, so the declared default for type
 * fills the gap. The reflected constructor is cached in a volatile field shared by all reads.
 * Writing always emits both keys in that order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PreviewCarRentalResult_TooltipJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewCarRentalResult.Tooltip>() {

    /**
     * The order of these names fixes the indices selectName returns: 0 for "type" and 1 for
     * "message", which the branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

    private val tooltipTypeAdapter: JsonAdapter<PreviewCarRentalResult.Tooltip.TooltipType> = moshi.adapter(PreviewCarRentalResult.Tooltip.TooltipType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString() = "GeneratedJsonAdapter(PreviewCarRentalResult.Tooltip)"

    /**
     * Cached on first use; being volatile, a constructor found by one thread is seen by others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewCarRentalResult.Tooltip>? = null

    override fun fromJson(reader: JsonReader): PreviewCarRentalResult.Tooltip {
        var type_: PreviewCarRentalResult.Tooltip.TooltipType? = null
        var message: String? = null
        // All bits start set and bit 0 is cleared once "type" is read: both keys present gives
        // 0xfffffffe (-2), only "message" leaves -1.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default for
                    // type.
                    type_ = tooltipTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The mask equals -2 only when "type" was read, so type_ is non-null for the cast below.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PreviewCarRentalResult.Tooltip(
                    type = type_ as PreviewCarRentalResult.Tooltip.TooltipType,
                    message = message ?: throw missingProperty("message", "message", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PreviewCarRentalResult.Tooltip> = this.constructorRef ?:
                    PreviewCarRentalResult.Tooltip::class.java.getDeclaredConstructor(PreviewCarRentalResult.Tooltip.TooltipType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0 still set tells the defaults constructor to ignore the null type_ and use the
            // declared default; message has no default, so its absence throws in both branches.
            return localConstructor.newInstance(
                    type_,
                    message ?: throw missingProperty("message", "message", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input throws; callers wanting null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreviewCarRentalResult.Tooltip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        tooltipTypeAdapter.toJson(writer, value_.type)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
