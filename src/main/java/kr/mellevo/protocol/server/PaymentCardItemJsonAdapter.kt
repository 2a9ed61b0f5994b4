/*
 * Moshi adapter that writes a PaymentCardItem as a JSON object with five fixed keys and reads one
 * back. While reading, each known key fills a nullable local, and a bit mask records which
 * defaulted properties appeared. The adapter then calls the primary constructor if both appeared.
 * Otherwise it calls Kotlin's defaults constructor, found by reflection and cached. Unknown keys
 * are skipped, and a null or absent required string throws.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

class PaymentCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardItem>() {

    /**
     * Each name's position here is the index that selectName returns in fromJson, so reordering
     * the names breaks the branch mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "cardNumber",
                    "expiryYear",
                    "expiryMonth",
                    "cardPassword",
                    "cardType"
            )

    /**
     * One String adapter serves all three required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "cardNumber")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "cardPassword")

    private val cardTypeAdapter: JsonAdapter<CardType> =
            moshi.adapter<CardType>(CardType::class.java, emptySet(), "cardType")

    /**
     * Volatile makes a constructor cached on one thread visible to others; concurrent first reads
     * may each look it up and store the same value.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCardItem>? = null

    override fun toJson(writer: JsonWriter, value_: PaymentCardItem?) {
        // The adapter never writes null itself; callers that need null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("expiryYear")
        stringAdapter.toJson(writer, value_.expiryYear)
        writer.name("expiryMonth")
        stringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("cardPassword")
        nullableStringValueAdapter.toJson(writer, value_.cardPassword)
        writer.name("cardType")
        cardTypeAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentCardItem {
        var cardNumber: String? = null
        var expiryYear: String? = null
        var expiryMonth: String? = null
        var cardPassword: StringValue? = null
        var cardType: CardType? = null
        // Starts with all bits set. Bit 3 (cardPassword, the fourth parameter) and bit 4
        // (cardType) are cleared when their keys appear, and a bit still set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardNumber =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "cardNumber", "cardNumber", reader
                            )
                }
                1 -> {
                    expiryYear =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "expiryYear", "expiryYear", reader
                            )
                }
                2 -> {
                    expiryMonth =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "expiryMonth", "expiryMonth", reader
                            )
                }
                3 -> {
                    // An explicit JSON null still clears bit 3, the same as a present value.
                    cardPassword = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // cardType is non-null in the class, so a JSON null throws here instead of
                    // falling back to the default.
                    cardType =
                            cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "cardType", "cardType", reader
                            )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped with their whole value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xFFFFFFE7.toInt()) {
            // Required strings are checked only here, so an absent key throws missingProperty
            // after the whole object is read. cardType is non-null because bit 4 clears only after
            // it is assigned.
            return PaymentCardItem(
                    cardNumber = cardNumber ?: throw Util.missingProperty(
                            "cardNumber", "cardNumber", reader
                    ),
                    expiryYear = expiryYear ?: throw Util.missingProperty(
                            "expiryYear", "expiryYear", reader
                    ),
                    expiryMonth = expiryMonth ?: throw Util.missingProperty(
                            "expiryMonth", "expiryMonth", reader
                    ),
                    cardPassword = cardPassword,
                    cardType = cardType as CardType
            )
        } else {
            // The signature is the five properties plus an Int mask and a
            // DefaultConstructorMarker, as Kotlin emits for classes with default arguments. It is
            // looked up only on the first miss and then reused.
            val localConstructor: Constructor<PaymentCardItem> = this.constructorRef ?:
                    PaymentCardItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            StringValue::class.java,
                            CardType::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For example, if cardPassword is present and cardType is absent, mask0 is -1 and
            // 0xFFFFFFF7, which is 0xFFFFFFF7. Bit 4 stays set, so the null passed for cardType is
            // replaced by the first CardType constant, and the final null fills the marker.
            return localConstructor.newInstance(
                    cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
                    expiryYear ?: throw Util.missingProperty("expiryYear", "expiryYear", reader),
                    expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiryMonth", reader),
                    cardPassword,
                    cardType,
                    mask0,
                    null
            )
        }
    }

    /**
     * A fixed label that names the model type, used when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardItem)"
}
