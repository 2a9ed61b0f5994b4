/*
 * Reads and writes GetReservationPaymentListResult for Moshi as a JSON object with one optional
 * field, paymentList. fromJson gathers the field into a local variable and builds the result after
 * endObject. Both directions pass the nested value to the ReservationPaymentList adapter that is
 * taken from Moshi at construction.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class GetReservationPaymentListResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationPaymentListResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentList")

    private val nullableReservationPaymentListAdapter: JsonAdapter<ReservationPaymentList?> = moshi.adapter(ReservationPaymentList::class.java, emptySet(), "paymentList")

    override fun fromJson(reader: JsonReader): GetReservationPaymentListResult {
        var paymentList: ReservationPaymentList? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted here, and a missing key leaves paymentList null. Both
                // cases match the property's default.
                0 -> paymentList = nullableReservationPaymentListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetReservationPaymentListResult(
            paymentList = paymentList
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationPaymentListResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentList")
        // The key is written even when paymentList is null; in that case the null is handed to the
        // nested adapter.
        nullableReservationPaymentListAdapter.toJson(writer, value_.paymentList)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 53) {
        append("GeneratedJsonAdapter(").append("GetReservationPaymentListResult").append(')')
    }
}
