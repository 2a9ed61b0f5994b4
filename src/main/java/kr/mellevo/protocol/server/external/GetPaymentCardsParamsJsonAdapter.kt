/*
 * Converts GetPaymentCardsParams to and from a JSON object holding one memberId string, using
 * Moshi's reader and writer. Reading walks the object's names and matches them against a one-entry
 * options table. A null or missing memberId is rejected, while writing always emits that one
 * field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetPaymentCardsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentCardsParams>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("memberId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "memberId"
    )

    override fun fromJson(reader: JsonReader): GetPaymentCardsParams {
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for memberId and -1 for any other name, so for
            // {"memberId":"m1","x":2} the x pair is skipped and unknown fields never fail parsing.
            when (reader.selectName(options)) {
                0 -> memberId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with memberId still null means the key never appeared, which is reported
        // as a missing property rather than an unexpected null.
        return GetPaymentCardsParams(
            memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetPaymentCardsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value.memberId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPaymentCardsParams)"
}
