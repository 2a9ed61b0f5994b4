/*
 * Converts ClearPrefDomainResult to and from JSON. Reading requires a JSON object but ignores
 * every key in it, so {"a":1} and {} both give a new empty result. Writing a non-null value emits
 * {}.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClearPrefDomainResultJsonAdapter(moshi: Moshi) : JsonAdapter<ClearPrefDomainResult>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 43) { append("GeneratedJsonAdapter(").append("ClearPrefDomainResult").append(')') }

    override fun fromJson(reader: JsonReader): ClearPrefDomainResult {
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
        return ClearPrefDomainResult()
    }

    override fun toJson(writer: JsonWriter, value_: ClearPrefDomainResult?) {
        // A null value is rejected here. Callers who need null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
