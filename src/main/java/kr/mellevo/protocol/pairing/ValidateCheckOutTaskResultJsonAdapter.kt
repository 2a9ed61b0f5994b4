/*
 * Reads and writes ValidateCheckOutTaskResult as a JSON object with one "enabled" key. fromJson
 * maps names to indexes through options, reads values with Moshi's primitive boolean adapter and
 * constructs the result only after the object closes, while toJson writes the key back.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCheckOutTaskResultJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCheckOutTaskResult>() {

    /**
     * The position of each name here is the index selectName returns, so "enabled" is the case 0
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enabled"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ValidateCheckOutTaskResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateCheckOutTaskResult {
        var enabled: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "enabled" throws instead of defaulting.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)

                -1 -> {
                    // Unknown keys come back as -1 and are skipped with their values, so extra
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ValidateCheckOutTaskResult(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateCheckOutTaskResult?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.endObject()
    }
}
