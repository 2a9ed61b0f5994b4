/*
 * Converts GetBusinessProfileParams to and from a JSON object with one required string key, "id",
 * using Moshi's String adapter for the value. fromJson accepts keys in any order, and toJson
 * writes the same key back through the same adapter.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class GetBusinessProfileParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBusinessProfileParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GetBusinessProfileParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetBusinessProfileParams {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here at once; if "id" appears twice, the later value
                // wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Keys other than "id" are skipped together with their values, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "id" key, such as {}, fails here instead of building params without an
        // id.
        return GetBusinessProfileParams(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetBusinessProfileParams?): Unit = value_.let { (it ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )).run {
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, id)
        writer.endObject()
    } }
}
