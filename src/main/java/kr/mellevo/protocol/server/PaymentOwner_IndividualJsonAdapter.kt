/*
 * Reads and writes PaymentOwner.Individual as a JSON object that holds a single required memberId
 * string. Other keys are skipped.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentOwner_IndividualJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOwner.Individual>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memberId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberId")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentOwner.Individual)"

    override fun fromJson(reader: JsonReader): PaymentOwner.Individual {
        var memberId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for memberId fails here with unexpectedNull rather than being
                // stored.
                0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // memberId has no default, so a missing key, as in {}, throws missingProperty.
        // {"memberId": "m1"} yields Individual(memberId = "m1").
        return PaymentOwner.Individual(
                memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader)
        )
    }

    /**
     * Throws on a null Individual; nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentOwner.Individual?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.endObject()
    }
}
