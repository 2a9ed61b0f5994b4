/*
 * Converts SubPaymentExpression to and from a JSON object with four named fields. fromJson matches
 * each name against the options table. It decodes the payment types with a list adapter, the two
 * nullable text fields with one shared string adapter, and the flag with a primitive boolean
 * adapter. No property has a default, so the object is built with the plain constructor after the
 * whole object is read, with no mask or reflected constructor. toJson writes all four fields in a
 * fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.billing.PaymentType

/**
 * A `JsonAdapter` for [SubPaymentExpression] with resolved type parameters.
 */
class SubPaymentExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<SubPaymentExpression>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "unavailablePaymentType",
        "selectedCardName",
        "noticeMessage",
        "isSelecting",
    )

    /**
     * Built from the parameterized type List<PaymentType> so Moshi resolves an adapter for the
     * element type rather than a raw list.
     */
    @JvmField
    val paymentTypeListAdapter: JsonAdapter<List<PaymentType>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentType::class.java),
        emptySet(),
        "unavailablePaymentType",
    )

    /**
     * Shared by selectedCardName and noticeMessage; those reads accept JSON null, unlike the list
     * and boolean reads.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "selectedCardName",
    )

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isSelecting",
    )

    override fun toString(): String = "GeneratedJsonAdapter(SubPaymentExpression)"

    override fun fromJson(reader: JsonReader): SubPaymentExpression {
        var unavailablePaymentType: List<PaymentType>? = null
        var selectedCardName: String? = null
        var noticeMessage: String? = null
        var isSelecting: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list is rejected here with unexpectedNull, while an absent key is
                // caught only after the loop by missingProperty.
                0 -> unavailablePaymentType = paymentTypeListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "unavailablePaymentType",
                        "unavailablePaymentType",
                        reader,
                    )
                // If either text key is absent or null, that property stays null.
                1 -> selectedCardName = stringAdapter.fromJson(reader)
                2 -> noticeMessage = stringAdapter.fromJson(reader)
                3 -> isSelecting = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSelecting", "isSelecting", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unknown keys lets extra fields pass without failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only unavailablePaymentType and isSelecting are required; if either is missing,
        // missingProperty throws after the whole object has been consumed.
        return SubPaymentExpression(
            unavailablePaymentType = unavailablePaymentType ?: throw Util.missingProperty(
                "unavailablePaymentType",
                "unavailablePaymentType",
                reader,
            ),
            selectedCardName = selectedCardName,
            noticeMessage = noticeMessage,
            isSelecting = isSelecting ?: throw Util.missingProperty(
                "isSelecting",
                "isSelecting",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubPaymentExpression?) {
        // This adapter refuses a null value itself; callers must wrap it with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unavailablePaymentType")
        paymentTypeListAdapter.toJson(writer, value.unavailablePaymentType)
        writer.name("selectedCardName")
        stringAdapter.toJson(writer, value.selectedCardName)
        writer.name("noticeMessage")
        stringAdapter.toJson(writer, value.noticeMessage)
        writer.name("isSelecting")
        booleanAdapter.toJson(writer, value.isSelecting)
        writer.endObject()
    }
}
