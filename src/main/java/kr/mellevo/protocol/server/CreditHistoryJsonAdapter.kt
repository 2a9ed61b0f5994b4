/*
 * Converts CreditHistory objects to and from JSON objects with Moshi, reading ten named fields
 * through four child adapters that are built once from the Moshi instance and shared. fromJson
 * puts each field into a nullable local and uses a bit mask to track whether nextToken and
 * reservationId were seen. After the object ends, it calls the constructor directly, or, when
 * either of those two was absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all ten fields back in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class CreditHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<CreditHistory>() {
    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches test, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextToken", "amount", "type", "memo", "visible", "eventAt",
            "expiredAt", "earned", "reservationId", "sign")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * Shared by type, memo, eventAt, expiredAt and sign, even though it is requested under the
     * name type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "type")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "visible")

    @Volatile
    private var constructorRef: Constructor<CreditHistory>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CreditHistory").append(')')
    }

    /**
     * Keys may come in any order, a repeated key keeps its last value, and unknown keys are
     * skipped. An explicit JSON null for a non-null field throws at once, while an absent field
     * throws only after endObject, when the constructor arguments are built.
     */
    override fun fromJson(reader: JsonReader): CreditHistory {
        reader.beginObject()
        // One bit per parameter with a default value; a cleared bit means the value was read.
        var mask0 = -1
        var nextToken: StringValue? = null
        var amount: Int? = null
        var type: String? = null
        var memo: String? = null
        var visible: Boolean? = null
        var eventAt: String? = null
        var expiredAt: String? = null
        var earned: Boolean? = null
        var reservationId: StringValue? = null
        var sign: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)
                    // An explicit null also clears bit 0, so a JSON null replaces the default with
                    // null instead of falling back to it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    memo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memo", "memo", reader)
                }
                4 -> {
                    visible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visible", "visible", reader)
                }
                5 -> {
                    eventAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventAt", "eventAt", reader)
                }
                6 -> {
                    expiredAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiredAt", "expiredAt", reader)
                }
                7 -> {
                    earned = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("earned", "earned", reader)
                }
                8 -> {
                    reservationId = nullableStringValueAdapter.fromJson(reader)
                    // Bit 8 matches reservationId's position as the ninth constructor parameter.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    sign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sign", "sign", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present, mask0 is -1 with bits 0 and 8 cleared, which equals 0x101.inv().
        // If reservationId is missing, mask0 stays 0x1.inv(), which differs, so the else branch
        // runs.
        if (mask0 == 0x101.inv()) {
            // Every parameter with a default value was present, so the primary constructor suffices.
            return CreditHistory(
                nextToken = nextToken,
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
                visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
                eventAt = eventAt ?: throw Util.missingProperty("eventAt", "eventAt", reader),
                expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
                earned = earned ?: throw Util.missingProperty("earned", "earned", reader),
                reservationId = reservationId,
                sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
            )
        } else {
            // Use the synthetic defaults constructor so that missing parameters take their default values.
            val localConstructor: Constructor<CreditHistory> = this.constructorRef
                ?: CreditHistory::class.java.getDeclaredConstructor(StringValue::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, StringValue::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after getDeclaredConstructor returns, so a failed lookup throws
                    // and is tried again on the next call.
                    this.constructorRef = it
                }
            // The arguments mirror the lookup: ten values, then mask0, whose still-set bit 0 or 8
            // tells the constructor to use the default for nextToken or reservationId, then null
            // for the marker.
            return localConstructor.newInstance(
                nextToken,
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                memo ?: throw Util.missingProperty("memo", "memo", reader),
                visible ?: throw Util.missingProperty("visible", "visible", reader),
                eventAt ?: throw Util.missingProperty("eventAt", "eventAt", reader),
                expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
                earned ?: throw Util.missingProperty("earned", "earned", reader),
                reservationId,
                sign ?: throw Util.missingProperty("sign", "sign", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every field, including the two nullable ones. Whether a null nextToken or
     * reservationId appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreditHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("eventAt")
        stringAdapter.toJson(writer, value_.eventAt)
        writer.name("expiredAt")
        stringAdapter.toJson(writer, value_.expiredAt)
        writer.name("earned")
        booleanAdapter.toJson(writer, value_.earned)
        writer.name("reservationId")
        nullableStringValueAdapter.toJson(writer, value_.reservationId)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.endObject()
    }
}
