/*
 * Converts CreateCorpCardRequest to and from JSON with Moshi, handing each field to an adapter
 * fetched from the Moshi instance at construction. fromJson records in a bit mask which optional
 * fields appeared, then calls either the primary constructor or a cached reflective defaults
 * constructor; toJson writes the three fields in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.PaymentCardItem

class CreateCorpCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCorpCardRequest>() {

    /**
     * Selection indices 0, 1 and 2 in fromJson follow the order of these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentCard",
        "certificationNumber", "cardNick")

    private val nullablePaymentCardItemAdapter: JsonAdapter<PaymentCardItem?> =
        moshi.adapter(PaymentCardItem::class.java, emptySet(), "paymentCard")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "certificationNumber")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "cardNick")

    /**
     * Looked up on the first fromJson call that needs defaults and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CreateCorpCardRequest>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateCorpCardRequest").append(')') }

    override fun fromJson(reader: JsonReader): CreateCorpCardRequest {
        var paymentCard: PaymentCardItem? = null
        var certificationNumber: String? = null
        var cardNick: StringValue? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values, so extra JSON
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentCard = nullablePaymentCardItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // certificationNumber has no default, so it sets no mask bit; an explicit JSON
                    // null fails here, and an absent name fails after the loop.
                    certificationNumber = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("certificationNumber", "certificationNumber", reader)

                }
                2 -> {
                    cardNick = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa has every bit set except bits 0 and 2, so it matches only when both
        // paymentCard and cardNick appeared, even as JSON null, and no default is needed.
        if (mask0 == 0xfffffffa.toInt()) {
            return CreateCorpCardRequest(
                paymentCard = paymentCard,
                certificationNumber = certificationNumber ?:
            throw Util.missingProperty("certificationNumber", "certificationNumber", reader),
                cardNick = cardNick
            )
        }
        // Reading the volatile field once into a local keeps the null check and the use on the
        // same value.
        val localConstructorRef = constructorRef
        val constructor: Constructor<CreateCorpCardRequest>
        if (localConstructorRef == null) {
            constructor = CreateCorpCardRequest::class.java.getDeclaredConstructor(PaymentCardItem::class.java,
                    String::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        } else {
            constructor = localConstructorRef
        }
        // The mask tells the defaults constructor which arguments take their declared defaults:
        // with only paymentCard present, mask0 is 0xfffffffe, bit 2 stays set and cardNick gets
        // its default of null; the trailing null fills the marker parameter.
        return constructor.newInstance(
            paymentCard,
            certificationNumber ?: throw Util.missingProperty("certificationNumber",
                    "certificationNumber", reader),
            cardNick,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCorpCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, null ones included; whether a name with a null value is
        // kept depends on the writer's null serialization setting.
        writer.beginObject()
        writer.name("paymentCard")
        nullablePaymentCardItemAdapter.toJson(writer, value_.paymentCard)
        writer.name("certificationNumber")
        stringAdapter.toJson(writer, value_.certificationNumber)
        writer.name("cardNick")
        nullableStringValueAdapter.toJson(writer, value_.cardNick)
        writer.endObject()
    }
}
