/*
 * Reads and writes GetFaqParams as a JSON object whose only field, "id", is a required string
 * handled by a Moshi String adapter.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [GetFaqParams].
 */
internal class GetFaqParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetFaqParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(GetFaqParams)"

    /**
     * Names other than "id" are skipped together with their values, so extra input fields are
     * tolerated.
     */
    override fun fromJson(reader: JsonReader): GetFaqParams {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once. A repeated id keeps the last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "id" fails here with a missing-property error, since id has no
        // default.
        return GetFaqParams(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, params: GetFaqParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, params.id)
        writer.endObject()
    }
}
