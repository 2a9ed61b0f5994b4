/*
 * Moshi adapter for the field-less membership params. Reading requires a JSON object, skips all of
 * its keys because the options list is empty, and returns a new instance. Writing emits {} and
 * throws on a null value, so nullable use needs nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetSktMembershipParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetSktMembershipParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("GetSktMembershipParams").append(')')
        }

    override fun fromJson(reader: JsonReader): GetSktMembershipParams {
        reader.beginObject()
        // Each pass skips one name and its whole value, so {"x":{"y":1}} still reaches endObject
        // cleanly.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSktMembershipParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetSktMembershipParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
