/*
 * Reads and writes the empty request as a JSON object with Moshi. fromJson walks every key and
 * discards its value, so an object such as {"a":1} still yields a new empty instance. For a
 * non-null value, toJson emits {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCasperEventDataParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCasperEventDataParams>() {
    /**
     * The table holds no names, so selectName returns -1 for every key and each key goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GetCasperEventDataParams {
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
        return GetCasperEventDataParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCasperEventDataParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetCasperEventDataParams").append(')')
    }
}
