/*
 * Converts GetRentalCancelFeeParams to and from a JSON object holding carRentalId, reading the
 * value through Moshi's String adapter. Unlike the result adapter, this key is required. fromJson
 * fails both on an explicit null and on a missing key, and any other keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRentalCancelFeeParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRentalCancelFeeParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carRentalId",
    )

    override fun fromJson(reader: JsonReader): GetRentalCancelFeeParams {
        var carRentalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws immediately. If the key is repeated, the last string
                    // wins.
                    carRentalId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only checked after endObject, so the whole object is consumed first. For
        // example, {} throws here, while {"carRentalId":"a","x":1} yields id a.
        if (carRentalId == null) {
            throw Util.missingProperty("carRentalId", "carRentalId", reader)
        }
        return GetRentalCancelFeeParams(
            carRentalId = carRentalId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRentalCancelFeeParams?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }

    /**
     * The capacity of 46 matches the exact length of
     * GeneratedJsonAdapter(GetRentalCancelFeeParams), which is 21 plus 24 plus 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GetRentalCancelFeeParams")
        append(')')
    }
}
