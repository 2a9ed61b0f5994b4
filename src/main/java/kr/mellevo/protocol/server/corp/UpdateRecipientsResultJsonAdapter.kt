/*
 * Reads and writes UpdateRecipientsResult as a JSON object with no fields of its own. Reading
 * discards every name and value inside the object and then builds an empty result. Writing emits
 * an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateRecipientsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateRecipientsResult>() {
    /**
     * The options table has no names, so selectName never finds a match and every key goes to the
     * else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateRecipientsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateRecipientsResult {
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
        return UpdateRecipientsResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRecipientsResult?) {
        if (value_ == null) {
            // Null is rejected outright, so callers that may pass null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
