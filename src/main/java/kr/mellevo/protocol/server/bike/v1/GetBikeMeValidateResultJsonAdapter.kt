/*
 * Converts GetBikeMeValidateResult to and from JSON objects with Moshi. Field names are matched
 * through a prebuilt options table whose positions 0 to 2 select the branches in fromJson.
 * resultCode goes through a non-null String adapter, while both optional fields share one
 * StringValue adapter. Reading fails when resultCode is absent or null, and toJson writes the
 * three names in the same order as the table.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.StringValue

class GetBikeMeValidateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBikeMeValidateResult>() {

    /**
     * The order here must match the indices 0, 1 and 2 in fromJson; reordering would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "resultMessage",
        "redirectionUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "resultCode")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "resultMessage")


    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GetBikeMeValidateResult").append(')') } 

    override fun fromJson(reader: JsonReader): GetBikeMeValidateResult {
        var resultCode: String? = null
        var resultMessage: StringValue? = null
        var redirectionUrl: StringValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for resultCode fails here at once; an absent key is caught
                // only after the loop, as a missing property.
                0 -> resultCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)
                1 -> resultMessage = nullableStringValueAdapter.fromJson(reader)
                2 -> redirectionUrl = nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlisted keys are dropped, so {"resultCode":"OK","x":1} yields resultCode "OK" with both
        // optional fields null.
        return GetBikeMeValidateResult(
            resultCode = resultCode ?: throw Util.missingProperty("resultCode", "resultCode",
                reader),
            resultMessage = resultMessage,
            redirectionUrl = redirectionUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeMeValidateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultCode")
        stringAdapter.toJson(writer, value_.resultCode)
        writer.name("resultMessage")
        nullableStringValueAdapter.toJson(writer, value_.resultMessage)
        writer.name("redirectionUrl")
        nullableStringValueAdapter.toJson(writer, value_.redirectionUrl)
        writer.endObject()
    }
}
