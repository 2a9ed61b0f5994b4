/*
 * Reads and writes UpdateSendEmailStateResult as an empty JSON object. Reading requires an object,
 * discards every name and value inside it, and returns a new result. Writing emits {} and refuses
 * null unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateSendEmailStateResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateSendEmailStateResult>() {
    /**
     * No names are registered here, so selectName never matches and every key lands in the else
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateSendEmailStateResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSendEmailStateResult {
        // Input that is not an object, such as an array or a bare value, fails here instead of
        // being skipped.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateSendEmailStateResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSendEmailStateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
