/*
 * Moshi adapter mapping GetCarReportingFeedbackParams to a JSON object with one required
 * carReportingFeedbackId string. fromJson scans every key, keeps the id when it appears, and fails
 * if the id is null or absent. toJson writes the single field.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCarReportingFeedbackParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReportingFeedbackParams>() {
    /**
     * selectName returns 0 for carReportingFeedbackId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carReportingFeedbackId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carReportingFeedbackId",
    )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("GetCarReportingFeedbackParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarReportingFeedbackParams {
        var carReportingFeedbackIdValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            when (selection) {
                // A JSON null for the id throws via Util.unexpectedNull instead of being stored.
                // If the key repeats, the later value overwrites the earlier one.
                0 -> carReportingFeedbackIdValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carReportingFeedbackId",
                    "carReportingFeedbackId",
                    reader,
                )

                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id has no default, so an object without it, such as {}, throws via
        // Util.missingProperty after the whole object is consumed.
        return GetCarReportingFeedbackParams(carReportingFeedbackId = carReportingFeedbackIdValue ?: throw Util.missingProperty(
            "carReportingFeedbackId",
            "carReportingFeedbackId",
            reader,
        ))
    }

    override fun toJson(writer: JsonWriter, modelObject: GetCarReportingFeedbackParams?) {
        // A null model is refused. Callers that need null output must wrap the adapter with
        // nullSafe.
        if (modelObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carReportingFeedbackId")
        stringAdapter.toJson(writer, modelObject.carReportingFeedbackId)
        writer.endObject()
    }
}
