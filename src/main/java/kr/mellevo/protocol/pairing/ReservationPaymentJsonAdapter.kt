/*
 * Converts ReservationPayment to and from a JSON object with Moshi, using one delegate adapter per
 * property, each built once from the Moshi instance when the adapter is constructed. fromJson
 * matches each key against options by position, so the indexes in its when must follow the order
 * of names in options, and keys it does not know are skipped. Only id must be present, and absent
 * fields take the same defaults as the data class. toJson writes the six properties in one fixed
 * order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Int64Value

class ReservationPaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReservationPayment>() {

    /**
     * selectName returns a key's position in this list, so "paidItems" gives 3 and a key not
     * listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "chargedItems", "paidItems", "state", "expiresAt",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<ReservationPayment.Type> =
        moshi.adapter(
            ReservationPayment.Type::class.java, emptySet(), "type"
        )

    private val listOfChargedItemAdapter: JsonAdapter<List<ChargedItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargedItem::class.java),
            emptySet(),
            "chargedItems",
        )

    private val listOfPaidItemAdapter: JsonAdapter<List<PaidItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaidItem::class.java),
            emptySet(),
            "paidItems",
        )

    private val stateAdapter: JsonAdapter<ReservationPayment.State> = moshi.adapter(
        ReservationPayment.State::class.java, emptySet(), "state"
    )

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(
        Int64Value::class.java, emptySet(), "expiresAt"
    )

    override fun fromJson(reader: JsonReader): ReservationPayment {
        // Each local stays null until its key is read, which lets the constructor call below tell
        // an absent key from a present one.
        var id: String? = null
        var type: ReservationPayment.Type? = null
        var chargedItems: List<ChargedItem>? = null
        var paidItems: List<PaidItem>? = null
        var state: ReservationPayment.State? = null
        var expiresAt: Int64Value? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-nullable field fails here with unexpectedNull,
                // while a missing key is only dealt with after the loop.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader)
                2 -> chargedItems = listOfChargedItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chargedItems", "chargedItems", reader)
                3 -> paidItems = listOfPaidItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paidItems", "paidItems", reader)
                4 -> state = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                // expiresAt has no null check, so a JSON null and a missing key both leave it
                // null.
                5 -> expiresAt = nullableInt64ValueAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key and its whole value are consumed so that the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a"} yields type UNKNOWN_TYPE, two empty lists, UNKNOWN_STATE and a
        // null expiresAt, while an object with no id throws missingProperty.
        return ReservationPayment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: ReservationPayment.Type.UNKNOWN_TYPE,
            chargedItems = chargedItems ?: emptyList(),
            paidItems = paidItems ?: emptyList(),
            state = state ?: ReservationPayment.State.UNKNOWN_STATE,
            expiresAt = expiresAt
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationPayment?) {
        // A null payment is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("chargedItems")
        listOfChargedItemAdapter.toJson(writer, value.chargedItems)
        writer.name("paidItems")
        listOfPaidItemAdapter.toJson(writer, value.paidItems)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("expiresAt")
        nullableInt64ValueAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ReservationPayment)"
}
