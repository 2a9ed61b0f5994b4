/*
 * Reads and writes DefaultCard as a JSON object with a single paymentCard key, handing the card
 * value itself to Moshi's PaymentCard adapter.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel.DefaultCard

internal class RegisterCardGuideViewModel_DefaultCardJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultCard>() {
    /**
     * selectName returns 0 for paymentCard and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCard")
    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
            moshi.adapter<PaymentCard?>(PaymentCard::class.java, emptySet(), "paymentCard")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("RegisterCardGuideViewModel.DefaultCard").append(')') }

    override fun fromJson(reader: JsonReader): DefaultCard {
        var _reader: JsonReader = reader
        var paymentCard: PaymentCard? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentCard = nullablePaymentCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // stop parsing.
                    _reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing paymentCard key leaves the card null, so {} parses to DefaultCard(null).
        return DefaultCard(
                paymentCard = paymentCard
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultCard?): Unit {
        // A null DefaultCard is rejected here and must be wrapped with nullSafe() to be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when paymentCard is null; the card adapter writes the value.
        writer.name("paymentCard")
        nullablePaymentCardAdapter.toJson(writer, value_.paymentCard)
        writer.endObject()
    }
}
