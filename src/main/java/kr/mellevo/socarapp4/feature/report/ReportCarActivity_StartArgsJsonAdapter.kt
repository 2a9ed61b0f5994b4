/*
 * Reads and writes ReportCarActivity.StartArgs as a JSON object with a required rentalId string
 * and a required isReporting boolean. Each field's delegate comes from the Moshi passed to the
 * constructor. fromJson routes each key through the options table, skips unknown keys, and checks
 * for missing fields only after endObject. toJson always writes both keys in the same order.
 */
package kr.mellevo.socarapp4.feature.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import kr.mellevo.socarapp4.feature.report.ReportCarActivity.StartArgs

@Suppress("unused")
class ReportCarActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<StartArgs>() {
    /**
     * selectName returns index 0 for rentalId and 1 for isReporting, so this order must match the
     * when branches below.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("rentalId", "isReporting")
    @JvmField
    val rentalIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rentalId")
    @JvmField
    val isReportingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isReporting")

    /**
     * 49 is 21 characters for the prefix, 27 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReportCarActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): StartArgs = reader.run {
        beginObject()
        var rentalId: String? = null
        // The boxed type lets null stand for a key not yet seen, which is different from a real
        // false.
        var isReporting: Boolean? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> rentalId = rentalIdAdapter.fromJson(this) ?: throw unexpectedNull("rentalId", "rentalId", this)
                1 -> isReporting = isReportingAdapter.fromJson(this) ?: throw unexpectedNull("isReporting",
                        "isReporting", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        StartArgs(
                rentalId = rentalId ?: throw missingProperty("rentalId", "rentalId", this),
                isReporting = isReporting ?: throw missingProperty("isReporting", "isReporting", this)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: StartArgs?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rentalId")
        rentalIdAdapter.toJson(writer, `value`.rentalId)
        writer.name("isReporting")
        isReportingAdapter.toJson(writer, `value`.isReporting)
        writer.endObject()
    }
}
