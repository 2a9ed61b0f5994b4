/*
 * Reads and writes GetCarListBannersParams as a JSON object holding one numeric key, zoneId,
 * through Moshi's Int adapter. fromJson skips any other keys and fails if zoneId is absent or
 * null. toJson refuses a null value.
 */
package kr.mellevo.protocol.server.marketing.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCarListBannersParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCarListBannersParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId")
    /**
     * Typed as JsonAdapter<Int>, so a null result is possible and is checked in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "zoneId")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetCarListBannersParams").append(')') }

    override fun fromJson(reader: JsonReader): GetCarListBannersParams {
        var zoneId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "zoneId": null throws immediately. If the key repeats, the last value wins.
                0 -> zoneId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
                        "zoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so {"zoneId": 3, "x": true}
                    // yields zoneId 3.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without zoneId, such as {}, throws missingProperty once the object has been
        // fully read.
        return GetCarListBannersParams(
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, params: GetCarListBannersParams?) {
        // Null cannot be written. Wrapping with nullSafe() is the way to allow it.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        intAdapter.toJson(writer, params.zoneId)
        writer.endObject()
    }
}
