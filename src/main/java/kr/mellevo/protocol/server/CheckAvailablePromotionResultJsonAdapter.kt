/*
 * Converts CheckAvailablePromotionResult to and from a JSON object holding one boolean field.
 * fromJson walks the object's names, hands the matching value to a boolean adapter from Moshi, and
 * skips unknown names together with their values. The result is built only after endObject. toJson
 * writes the single field back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckAvailablePromotionResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckAvailablePromotionResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available")

    /**
     * Requested for the primitive boolean type, which matches the non-null field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "available")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CheckAvailablePromotionResult").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CheckAvailablePromotionResult {
        var available: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected immediately, so null is never taken to mean false.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                        "available", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, throws here instead of defaulting to false.
        return CheckAvailablePromotionResult(
            available = available ?: throw Util.missingProperty("available", "available", reader)
            )
        }

    override fun toJson(writer: JsonWriter, value_: CheckAvailablePromotionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }

}
