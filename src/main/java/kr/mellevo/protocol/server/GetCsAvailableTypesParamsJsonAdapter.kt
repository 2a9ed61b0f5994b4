/*
 * Converts GetCsAvailableTypesParams to and from JSON as an object with no members. fromJson drops
 * every member it meets and returns a new instance, and toJson writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCsAvailableTypesParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsAvailableTypesParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return StringBuilder(47).apply { append("GeneratedJsonAdapter(GetCsAvailableTypesParams)") }.toString()
    }

    override fun fromJson(reader: JsonReader): GetCsAvailableTypesParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // With empty options no name can match, so each member lands on -1 and both its name
            // and value are skipped. Input such as {"a":1} therefore still parses.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return GetCsAvailableTypesParams()
    }

    override fun toJson(writer: JsonWriter, params: GetCsAvailableTypesParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
