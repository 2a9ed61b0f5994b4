/*
 * Converts PaymentCard objects to and from JSON objects with Moshi, using one field adapter per
 * property type that is built once in the constructor. fromJson reads the keys in any order into
 * locals and tracks which defaulted parameters it saw in a bit mask. If it saw all of them, it
 * calls the primary constructor. Otherwise it looks up the synthetic defaults constructor, caches
 * it in constructorRef and passes the mask so the absent parameters get their defaults.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class PaymentCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCard>() {
    /**
     * Set after the first reflective lookup and read by later calls; concurrent first calls may
     * each do the lookup before one of them is stored.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCard>? = null

    /**
     * The position of each name here is the index selectName returns, so reordering it means
     * changing the when branches and mask bits in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "nickName", "type", "registrationDate", "state", "paymentType")

    /**
     * Shared by the id, name and nickName fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<PaymentCard.Type> =
        moshi.adapter(PaymentCard.Type::class.java, emptySet(), "type")

    /**
     * Its result may be null, and fromJson keeps a null registrationDate instead of throwing.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "registrationDate")

    private val stateAdapter: JsonAdapter<PaymentCard.State> =
        moshi.adapter(PaymentCard.State::class.java, emptySet(), "state")

    private val paymentTypeAdapter: JsonAdapter<PaymentCard.PaymentType> =
        moshi.adapter(PaymentCard.PaymentType::class.java, emptySet(), "paymentType")

    /**
     * The capacity 33 is the exact result length: a 21-character prefix, 11 for the class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCard {
        var id: String? = null
        var name: String? = null
        var nickName: String? = null
        var type: PaymentCard.Type? = null
        var registrationDate: StringValue? = null
        var state: PaymentCard.State? = null
        var paymentType: PaymentCard.PaymentType? = null
        // Bit n is cleared once the n-th constructor parameter (one with a default) has been read
        var mask = -1

        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so parsing continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields id, name and nickName have no mask bit; a JSON null throws here,
                // and a missing key is only caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // Reading a JSON null still clears bit 4, so an explicit null replaces the
                    // default instead of triggering it.
                    registrationDate = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    paymentType =
                        paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType", "paymentType", reader)
                    mask = mask and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()

        // All parameters with defaults were present, so the primary constructor can be used directly
        if (mask == -121) {
            // Clearing bits 3 to 6 from -1 removes 8 + 16 + 32 + 64 = 120, which gives -121; the
            // casts hold because those adapters throw on null.
            return PaymentCard(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                type = type as PaymentCard.Type,
                registrationDate = registrationDate,
                state = state as PaymentCard.State,
                paymentType = paymentType as PaymentCard.PaymentType,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing parameters
        val localConstructor: Constructor<PaymentCard> = constructorRef
            ?: PaymentCard::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                PaymentCard.Type::class.java,
                StringValue::class.java,
                PaymentCard.State::class.java,
                PaymentCard.PaymentType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Each bit still set in mask makes the synthetic constructor use that parameter's default.
        // For a payload without state, bit 5 stays set and the null passed for state is replaced
        // by its default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
            type,
            registrationDate,
            state,
            paymentType,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, card: PaymentCard?) {
        // Nulls are rejected rather than written; callers that need null output must wrap this
        // adapter with nullSafe().
        card ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, card.id)
        writer.name("name")
        stringAdapter.toJson(writer, card.name)
        writer.name("nickName")
        stringAdapter.toJson(writer, card.nickName)
        writer.name("type")
        typeAdapter.toJson(writer, card.type)
        writer.name("registrationDate")
        nullableStringValueAdapter.toJson(writer, card.registrationDate)
        writer.name("state")
        stateAdapter.toJson(writer, card.state)
        writer.name("paymentType")
        paymentTypeAdapter.toJson(writer, card.paymentType)
        writer.endObject()
    }
}
