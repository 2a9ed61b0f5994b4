/*
 * Converts GetPaymentCardsResult to and from a JSON object with keys cards and
 * isMemberBirthIdentified, using list and Boolean adapters fetched from Moshi at construction.
 * fromJson reads keys in any order and records in an int mask whether cards appeared. It then
 * calls either the plain constructor or a cached synthetic one that fills defaults. toJson writes
 * both keys in fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPaymentCardsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPaymentCardsResult>() {

    /**
     * The positions here, 0 for cards and 1 for isMemberBirthIdentified, are what selectName
     * returns to the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "isMemberBirthIdentified")

    private val listOfPaymentCardAdapter: JsonAdapter<List<PaymentCard>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PaymentCard::class.java
        ),
        emptySet(),
        "cards"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isMemberBirthIdentified"
    )

    @Volatile
    private var constructorRef: Constructor<GetPaymentCardsResult>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetPaymentCardsResult {
        reader.beginObject()
        var aCards: List<PaymentCard>? = null
        var aIsMemberBirthIdentified: Boolean? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for cards fails at once. A repeated key overwrites the earlier
                    // value.
                    aCards = listOfPaymentCardAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cards", "cards", reader)
                    mask = mask and 0x01.inv()
                }
                // This key has no mask bit, so it is required. If it never appears, that is
                // reported after the loop.
                1 -> aIsMemberBirthIdentified = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isMemberBirthIdentified", "isMemberBirthIdentified", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means cards was present and no default needs filling.
        if (mask == -2) {
            return GetPaymentCardsResult(
                aCards as List<PaymentCard>,
                aIsMemberBirthIdentified ?: throw Util.missingProperty(
                    "isMemberBirthIdentified",
                    "isMemberBirthIdentified",
                    reader
                )
            )
        }
        // Reaching here means cards was absent. The set bit 0 in mask tells the synthetic
        // constructor to use its default for cards, and the trailing marker argument is passed as
        // null.
        val constructorRef = this.constructorRef ?:
            GetPaymentCardsResult::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }

        return constructorRef.newInstance(
            aCards,
            aIsMemberBirthIdentified ?: throw Util.missingProperty(
                "isMemberBirthIdentified",
                "isMemberBirthIdentified",
                reader
            ),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentCardsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        listOfPaymentCardAdapter.toJson(writer, value_.cards)
        writer.name("isMemberBirthIdentified")
        booleanAdapter.toJson(writer, value_.isMemberBirthIdentified)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 characters of GeneratedJsonAdapter( plus 21 of
     * GetPaymentCardsResult plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetPaymentCardsResult").append(')')
    }
}
