/*
 * Reads and writes GetZoneDetailParams as a JSON object with one required zoneId string and hands
 * the string itself to Moshi's String adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetZoneDetailParamsJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GetZoneDetailParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "zoneId")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetZoneDetailParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetZoneDetailParams {
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than zoneId are skipped, and a repeated zoneId keeps the last value read.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, and an absent key fails after the object ends
                    // through Util.missingProperty, so neither case builds a params object.
                    zoneId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetZoneDetailParams(
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, params: GetZoneDetailParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has exactly one key, so it reads back through fromJson.
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, params.zoneId)
        writer.endObject()
    }
}
