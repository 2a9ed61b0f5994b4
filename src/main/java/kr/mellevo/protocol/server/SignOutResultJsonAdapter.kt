/*
 * Moshi adapter for the field-less SignOutResult. On read it consumes a whole JSON object, skips
 * every member and returns a new instance. On write it emits an empty object "{}".
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignOutResultJsonAdapter(moshi: Moshi) : JsonAdapter<SignOutResult>() {
    /**
     * With no names registered, selectName returns -1 for every key, so every member goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SignOutResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SignOutResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // Both name and value are skipped so that unknown keys such as {"a":1} still parse
            // without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignOutResult()
    }

    /**
     * A null value is rejected; callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SignOutResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
