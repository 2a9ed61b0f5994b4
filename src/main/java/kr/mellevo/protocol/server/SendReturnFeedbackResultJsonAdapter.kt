/*
 * Converts SendReturnFeedbackResult to and from a JSON object with one string key, feedbackLogId.
 * fromJson matches each name against options, skips keys it does not know and builds the result
 * after endObject, throwing when the key is absent or null. toJson writes the same key back
 * through the shared string adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendReturnFeedbackResultJsonAdapter(moshi: Moshi) : JsonAdapter<SendReturnFeedbackResult>() {

    /**
     * selectName returns 0 for feedbackLogId and -1 for any other name, which drives the when
     * branches below.
     */
    private val options = JsonReader.Options.of(
        "feedbackLogId")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "feedbackLogId")

    override fun fromJson(reader: JsonReader): SendReturnFeedbackResult {
        var feedbackLogId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, while a repeated feedbackLogId key overwrites the
                // earlier value, so the last one wins.
                0 -> feedbackLogId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackLogId",
                        "feedbackLogId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: throws only when no feedbackLogId key appeared anywhere in the object.
        return SendReturnFeedbackResult(
                feedbackLogId = feedbackLogId ?: throw Util.missingProperty("feedbackLogId", "feedbackLogId",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SendReturnFeedbackResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedbackLogId")
        stringAdapter.toJson(writer, value_.feedbackLogId)
        writer.endObject()
    }

    /**
     * Capacity 46 is the length of the built text: a 21-character prefix, the 24-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SendReturnFeedbackResult").append(')')
    }
}
