/*
 * Reads and writes RemoveAllTokensResult as JSON for Moshi, using an empty object: fromJson walks
 * the object and drops every key with its value, and toJson emits {} unless given null, which it
 * rejects.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```json
 * {}
 * ```
 * */
class RemoveAllTokensResultJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveAllTokensResult>() {

    /**
     * An empty options set makes selectName answer -1 for every key, so {"a":1} parses to a fresh
     * result.
     */
    private val options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(RemoveAllTokensResult)"

    override fun fromJson(reader: JsonReader): RemoveAllTokensResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoveAllTokensResult()
    }

    override fun toJson(writer: JsonWriter, value_: RemoveAllTokensResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.endObject()
    }
}
