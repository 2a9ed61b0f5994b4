/*
 * Converts CorpMembershipPurchase to and from a JSON object with Moshi, using one delegate adapter
 * per property type, each built once in the constructor. Reading matches each key against a fixed
 * name table and stores the value in a local nullable variable. For the five properties that have
 * constructor defaults, it also clears a bit in a mask. Once the object ends, the mask decides
 * between the primary constructor and a cached, reflectively found constructor that fills in
 * defaults. Writing emits all nine properties in the same fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.LocalDateRange
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.corp.CorpMembershipPurchase.PaidState
import kr.mellevo.protocol.server.corp.CorpMembershipPurchase.State

class CorpMembershipPurchaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorpMembershipPurchase>() {
    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * when branches in fromJson; moving a name without its branch would store values into the
     * wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "range",
            "lastPaidAt",
            "paymentDay",
            "discountRate",
            "state",
            "paidState",
            "cardId",
            "product",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLocalDateRangeAdapter: JsonAdapter<LocalDateRange?> =
        moshi.adapter(LocalDateRange::class.java, emptySet(), "range")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastPaidAt")

    /**
     * Shared by paymentDay and discountRate, since both are read and written as Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "paymentDay")

    private val stateAdapter: JsonAdapter<State> =
        moshi.adapter(State::class.java, emptySet(), "state")

    private val paidStateAdapter: JsonAdapter<PaidState> =
        moshi.adapter(PaidState::class.java, emptySet(), "paidState")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "cardId")

    private val nullableCorpMembershipProductAdapter: JsonAdapter<CorpMembershipProduct?> =
        moshi.adapter(CorpMembershipProduct::class.java, emptySet(), "product")

    @Volatile
    private var constructorRef: Constructor<CorpMembershipPurchase>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CorpMembershipPurchase)"

    override fun fromJson(reader: JsonReader): CorpMembershipPurchase {
        var id: String? = null
        var range: LocalDateRange? = null
        var lastPaidAt: Long? = null
        var paymentDay: Int? = null
        var discountRate: Int? = null
        var state: State? = null
        var paidState: PaidState? = null
        var cardId: StringValue? = null
        var product: CorpMembershipProduct? = null
        // A cleared bit marks a property with a default value that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    range = nullableLocalDateRangeAdapter.fromJson(reader)
                    // Bit 0x2 matches range's position 1 among the constructor parameters; an
                    // explicit JSON null still clears it, so null is used instead of the default.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> lastPaidAt =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastPaidAt", "lastPaidAt", reader)
                3 -> paymentDay =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentDay", "paymentDay", reader)
                4 -> discountRate =
                    intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountRate", "discountRate", reader)
                5 -> {
                    state =
                        stateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                    // Bits 0x20, 0x40, 0x80 and 0x100 follow constructor positions 5 to 8; the
                    // required properties at positions 0, 2, 3 and 4 have no bit and cannot be
                    // defaulted.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    paidState =
                        paidStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paidState", "paidState", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    product = nullableCorpMembershipProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // For an unknown key, the name and its whole value, nested or not, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with default values were present, so the primary constructor can be used.
        if (mask0 == -483) {
            // state and paidState are non-null here because their branches throw on null and both
            // bits are cleared, so the casts hold; a required property whose key never appeared
            // still throws missingProperty.
            return CorpMembershipPurchase(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                range = range,
                lastPaidAt = lastPaidAt ?: throw Util.missingProperty("lastPaidAt", "lastPaidAt", reader),
                paymentDay = paymentDay ?: throw Util.missingProperty("paymentDay", "paymentDay", reader),
                discountRate = discountRate ?: throw Util.missingProperty("discountRate", "discountRate", reader),
                state = state as State,
                paidState = paidState as PaidState,
                cardId = cardId,
                product = product,
            )
        }
        // Kotlin's defaults constructor takes the nine values, then the mask, then a marker; a set
        // bit makes it ignore the passed value and apply the default. For example, if only range
        // is absent, the mask is -481 and range gets its default.
        val localConstructor: Constructor<CorpMembershipPurchase> =
            this.constructorRef
                ?: CorpMembershipPurchase::class.java.getDeclaredConstructor(
                    String::class.java,
                    LocalDateRange::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    State::class.java,
                    PaidState::class.java,
                    StringValue::class.java,
                    CorpMembershipProduct::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Defaulted properties that were never read pass null here, which the constructor ignores
        // because their bits are still set; the final null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            range,
            lastPaidAt ?: throw Util.missingProperty("lastPaidAt", "lastPaidAt", reader),
            paymentDay ?: throw Util.missingProperty("paymentDay", "paymentDay", reader),
            discountRate ?: throw Util.missingProperty("discountRate", "discountRate", reader),
            state,
            paidState,
            cardId,
            product,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorpMembershipPurchase?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the reading table, and each nullable property is
        // passed to its adapter even when its value is null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("range")
        nullableLocalDateRangeAdapter.toJson(writer, value_.range)
        writer.name("lastPaidAt")
        longAdapter.toJson(writer, value_.lastPaidAt)
        writer.name("paymentDay")
        intAdapter.toJson(writer, value_.paymentDay)
        writer.name("discountRate")
        intAdapter.toJson(writer, value_.discountRate)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("paidState")
        paidStateAdapter.toJson(writer, value_.paidState)
        writer.name("cardId")
        nullableStringValueAdapter.toJson(writer, value_.cardId)
        writer.name("product")
        nullableCorpMembershipProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
