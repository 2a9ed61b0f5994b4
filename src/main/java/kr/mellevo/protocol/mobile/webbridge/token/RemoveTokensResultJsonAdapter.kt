/*
 * Moshi adapter for the field-less RemoveTokensResult. Reading accepts any JSON object, skips
 * every name and value inside it, and returns a new instance. Writing emits an empty object and
 * rejects a null value.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER TARGET TYPE
 * - RemoveTokensResult
 */
public class RemoveTokensResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoveTokensResult>() {
    /**
     * No names are registered, so selectName returns -1 for every key and the loop always takes
     * the skip branch. A non-empty object still parses to an empty result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RemoveTokensResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveTokensResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return RemoveTokensResult()
    }

    override fun toJson(writer: JsonWriter, value_: RemoveTokensResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
