/*
 * Reads and writes PayReservationOrderResult as a JSON object with no fields. fromJson consumes
 * the object, discarding every name and value inside it, and always returns a new empty result;
 * toJson emits {} for any non-null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayReservationOrderResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayReservationOrderResult>() {

    /**
     * With an empty table, selectName returns -1 for every name, so each field takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): PayReservationOrderResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayReservationOrderResult()
    }

    override fun toJson(writer: JsonWriter, value_: PayReservationOrderResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayReservationOrderResult)"
}
