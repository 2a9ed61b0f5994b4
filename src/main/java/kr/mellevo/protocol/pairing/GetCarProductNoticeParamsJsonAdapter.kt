/*
 * Reads and writes `GetCarProductNoticeParams` as a JSON object with one required string key,
 * "carId". Unknown keys are skipped, and any key other than "carId" is never written. Reading
 * fails with different Moshi exceptions for an explicit null and for a missing key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarProductNoticeParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCarProductNoticeParams>() {

    /**
     * Index 0 of these options is "carId". Any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carId")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("GetCarProductNoticeParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetCarProductNoticeParams {
        var carId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is only detected
                // after the loop. If the key repeats, the last value wins.
                0 ->
                    carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carId",
                        "carId",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with `carId` still null means the key never appeared, so a
        // missing-property exception is thrown.
        return GetCarProductNoticeParams(
            carId = carId ?: throw Util.missingProperty("carId", "carId", reader)
        )
    }

    /**
     * The exception message says `value_`, although this parameter is named `params`.
     */
    override fun toJson(writer: JsonWriter, params: GetCarProductNoticeParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, params.carId)
        writer.endObject()
    }
}
