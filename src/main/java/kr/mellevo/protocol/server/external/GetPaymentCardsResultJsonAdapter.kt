/*
 * Converts GetPaymentCardsResult to and from a JSON object with a paymentCards array, delegating
 * the list to a Moshi adapter for List<PaymentCard>. Reading tracks in a bit mask whether
 * paymentCards appeared. An absent key falls back to the class's default empty list through
 * Kotlin's synthetic defaults constructor, which is looked up by reflection once and then cached.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetPaymentCardsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentCardsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCards")
    private val listOfPaymentCardAdapter: JsonAdapter<List<PaymentCard>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentCard::class.java
            ),
            emptySet(),
            "paymentCards"
        )

    @Volatile
    private var constructorRef: Constructor<GetPaymentCardsResult>? = null

    override fun fromJson(reader: JsonReader): GetPaymentCardsResult {
        var paymentCards: List<PaymentCard>? = null

        // All bits set means every defaultable parameter is still unset; bit 0 stands for
        // paymentCards.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentCards = listOfPaymentCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentCards", "paymentCards", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared only after a non-null list was assigned, so the cast below holds. For
        // {} the mask stays -1 and the defaults path runs instead.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetPaymentCardsResult(
                paymentCards = paymentCards as List<PaymentCard>
            )
        } else {
            val constructor: Constructor<GetPaymentCardsResult> =
                this.constructorRef ?: GetPaymentCardsResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Passing paymentCards as null with bit 0 still set makes the synthetic constructor
            // use emptyList(). The trailing null fills the marker parameter.
            return constructor.newInstance(
                paymentCards,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPaymentCardsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentCards")
        listOfPaymentCardAdapter.toJson(writer, value.paymentCards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPaymentCardsResult)"
}
