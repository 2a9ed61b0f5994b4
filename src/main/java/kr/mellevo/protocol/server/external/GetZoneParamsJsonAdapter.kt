/*
 * Converts GetZoneParams to and from a JSON object whose only recognized key is id, handing the
 * value to Moshi's string adapter. Unknown keys are skipped on read, and the id must be present
 * and non-null.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetZoneParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetZoneParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetZoneParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetZoneParams {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for id and -1 for any other key. A JSON null for id throws here
            // at once rather than at the missing-property check below.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id never appeared, missingProperty throws. If the id key repeats, the last value read
        // wins.
        return GetZoneParams(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetZoneParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
