/*
 * Reads and writes DeleteCorpGroupResult as an empty JSON object. fromJson consumes and discards
 * every key it meets, because the empty name table makes selectName return -1 for each one, and
 * then it builds a fresh instance. toJson emits only the braces.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeleteCorpGroupResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteCorpGroupResult>() {
    /**
     * No names are registered, so selectName can return no index besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): DeleteCorpGroupResult {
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
        return DeleteCorpGroupResult()
    }

    override fun toJson(writer: JsonWriter, result: DeleteCorpGroupResult?) {
        if (result == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteCorpGroupResult)"
}
