/*
 * Converts GetReservationPaymentListParams to and from a JSON object with one string field,
 * reservationId. fromJson gathers the field into a local variable and builds the instance only
 * after the object is closed. toJson writes that single field. Both directions go through the
 * String adapter that is taken from Moshi when this adapter is built.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class GetReservationPaymentListParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationPaymentListParams>() {
    /**
     * selectName returns index 0 of this list for reservationId and -1 for any name that is not in
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    override fun fromJson(reader: JsonReader): GetReservationPaymentListParams {
        var reservationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for reservationId fails at once instead of leaving the
                // local variable null.
                0 -> reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationId",
                    "reservationId",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, parsing fails with a missing-property error. If the key is
        // repeated, its last value wins.
        return GetReservationPaymentListParams(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetReservationPaymentListParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 53) {
        append("GeneratedJsonAdapter(").append("GetReservationPaymentListParams").append(')')
    }
}
