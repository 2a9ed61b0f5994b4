/*
 * Converts RetireSkypassMembershipResult to and from JSON with Moshi, using only the "message"
 * field. fromJson reads the object once, matching each name against a prebuilt options table and
 * passing string values to a shared string adapter. It builds the result only after endObject.
 * toJson writes the same one-field object and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RetireSkypassMembershipResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RetireSkypassMembershipResult>() {
    /**
     * selectName returns index 0 for "message"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RetireSkypassMembershipResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): RetireSkypassMembershipResult {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for message fails immediately instead of being stored.
                0 -> message = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message",
                "message", reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the field never appeared, reading fails here; a repeated message key keeps the last
        // value read.
        message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader)
        return RetireSkypassMembershipResult(
            message = message,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RetireSkypassMembershipResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
