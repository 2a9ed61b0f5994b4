/*
 * Reads and writes PaymentExpression as a JSON object with Moshi, handing each of its two fields
 * to a nested adapter taken from the Moshi instance at construction. fromJson requires the card
 * field and treats the banner as optional, while toJson always writes both names.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentExpression>() {

    /**
     * The order here must match the when branches in fromJson: 0 is the card, 1 is the banner, and
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentCardExpression",
        "paymentBannerExpression",
    )

    private val cardExpressionAdapter: JsonAdapter<PaymentCardExpression> =
        moshi.adapter(PaymentCardExpression::class.java, emptySet(), "paymentCardExpression")

    private val bannerExpressionAdapter: JsonAdapter<PaymentBannerExpression?> =
        moshi.adapter(
            PaymentBannerExpression::class.java,
            emptySet(),
            "paymentBannerExpression",
        )

    override fun fromJson(reader: JsonReader): PaymentExpression {
        var paymentCardExpression: PaymentCardExpression? = null
        var paymentBannerExpression: PaymentBannerExpression? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> paymentCardExpression = cardExpressionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentCardExpression", "paymentCardExpression", reader)

                1 -> paymentBannerExpression = bannerExpressionAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped along with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A card key that never appeared fails here with missingProperty, which is separate from
        // the explicit JSON null rejected in branch 0.
        return PaymentExpression(
            paymentCardExpression = paymentCardExpression
                ?: throw Util.missingProperty("paymentCardExpression", "paymentCardExpression", reader),
            paymentBannerExpression = paymentBannerExpression,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentExpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentCardExpression")
        cardExpressionAdapter.toJson(writer, value_.paymentCardExpression)
        writer.name("paymentBannerExpression")
        bannerExpressionAdapter.toJson(writer, value_.paymentBannerExpression)
        writer.endObject()
    }

    /**
     * The capacity 39 is exactly the length of the result: 21 for the prefix, 17 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentExpression").append(')')
    }
}
