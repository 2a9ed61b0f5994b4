/*
 * Converts the empty request to and from a JSON object with Moshi. fromJson drops every key it
 * meets, and toJson writes an empty object. A null value passed to toJson throws instead of
 * writing null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetConnectedSnsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetConnectedSnsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetConnectedSnsParams {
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
        return GetConnectedSnsParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetConnectedSnsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 characters of prefix, 21 of the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetConnectedSnsParams").append(')')
    }
}
