/*
 * Reads and writes ReportCarActivity.ResultData as a JSON object with two required, non-null keys:
 * feedbackType and carRentalId. The constructor gets one delegate adapter per field from the given
 * Moshi. fromJson matches each key against the options table, passes the value to that field's
 * delegate, and builds the object only after the whole JSON object has been read. toJson writes
 * the two keys in a fixed order through the same delegates.
 */
package kr.mellevo.socarapp4.feature.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import kr.mellevo.protocol.server.CarStateFeedbackType
import kr.mellevo.socarapp4.feature.report.ReportCarActivity.ResultData

@Suppress("unused")
class ReportCarActivity_ResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResultData>() {
    /**
     * Key order sets the indexes selectName returns: 0 for feedbackType, 1 for carRentalId, and -1
     * for any other key.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("feedbackType", "carRentalId")
    @JvmField
    val feedbackTypeAdapter: JsonAdapter<CarStateFeedbackType> =
            moshi.adapter(CarStateFeedbackType::class.java, emptySet(), "feedbackType")
    @JvmField
    val carRentalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carRentalId")

    /**
     * The capacity of 50 is 21 characters of prefix, 28 of class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ReportCarActivity.ResultData").append(')')
    }

    override fun fromJson(reader: JsonReader): ResultData = reader.run {
        beginObject()
        var feedbackType: CarStateFeedbackType? = null
        var carRentalId: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                // A key that is present with a JSON null fails here, and a repeated key overwrites
                // the earlier value.
                0 -> feedbackType = feedbackTypeAdapter.fromJson(this) ?: throw unexpectedNull("feedbackType",
                        "feedbackType", this)
                1 -> carRentalId = carRentalIdAdapter.fromJson(this) ?: throw unexpectedNull("carRentalId",
                        "carRentalId", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // An absent key leaves its local null, and missingProperty reports it here.
        ResultData(
                feedbackType = feedbackType ?: throw missingProperty("feedbackType", "feedbackType", this),
                carRentalId = carRentalId ?: throw missingProperty("carRentalId", "carRentalId", this)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: ResultData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbackType")
        feedbackTypeAdapter.toJson(writer, `value`.feedbackType)
        writer.name("carRentalId")
        carRentalIdAdapter.toJson(writer, `value`.carRentalId)
        writer.endObject()
    }
}
