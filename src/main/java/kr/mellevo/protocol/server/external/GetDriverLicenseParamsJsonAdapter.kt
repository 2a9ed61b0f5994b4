/*
 * Reads and writes GetDriverLicenseParams as a JSON object with one memberId string, using Moshi's
 * string adapter for the value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetDriverLicenseParams].
 */
class GetDriverLicenseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverLicenseParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memberId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "memberId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetDriverLicenseParams").append(')') }

    override fun fromJson(reader: JsonReader): GetDriverLicenseParams {
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // memberId is the only entry in options, so selectName returns 0 for it and -1 for any
            // other name. For -1 both the name and its value are skipped, which keeps the reader
            // positioned on the next name.
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, whereas a missing key leaves memberId
                // null and is reported after endObject by missingProperty.
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
                        "memberId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetDriverLicenseParams(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDriverLicenseParams?) {
        // A null value is rejected rather than written as JSON null, so callers that must write
        // null need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }
}
