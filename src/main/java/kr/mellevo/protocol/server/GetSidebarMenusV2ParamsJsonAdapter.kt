/*
 * Converts the field-less request to and from JSON for Moshi. Reading requires an object, skips
 * every name and value in it, and returns a new instance. Writing always produces an empty object
 * and rejects a null value unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetSidebarMenusV2ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSidebarMenusV2Params>() {
    /**
     * With no registered names, selectName yields -1 for every key, so the skip branch is the only
     * one that runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GetSidebarMenusV2Params")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetSidebarMenusV2Params {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name must be skipped before its value, because selectName
                    // leaves it unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSidebarMenusV2Params()
    }

    override fun toJson(writer: JsonWriter, value_: GetSidebarMenusV2Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
