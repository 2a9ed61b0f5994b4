/*
 * Reads and writes DeleteMemberResult as a JSON object with no known fields. fromJson requires an
 * object, skips every name and value inside it, and returns a new instance, so {"a":1} and {} both
 * succeed. toJson writes {} and rejects a null value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteMemberResultJsonAdapter(
    @Suppress("UNUSED_PARAMETER")
    moshi: Moshi
) : JsonAdapter<DeleteMemberResult>() {
    /**
     * An empty name list makes selectName return -1 for every name, so each entry is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("DeleteMemberResult")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeleteMemberResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteMemberResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteMemberResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
