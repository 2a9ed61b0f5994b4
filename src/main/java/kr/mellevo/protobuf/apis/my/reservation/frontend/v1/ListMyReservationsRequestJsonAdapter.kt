/*
 * A Moshi adapter for the field-free ListMyReservationsRequest: reading consumes one JSON object
 * and ignores everything in it, and writing produces an empty object.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ListMyReservationsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListMyReservationsRequest>() {
    /**
     * With no names in the table, selectName returns -1 for every key, so each key and its value
     * are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = "GeneratedJsonAdapter(ListMyReservationsRequest)"

    public override fun fromJson(reader: JsonReader): ListMyReservationsRequest {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is returned for any object, even one with unknown keys, while input that
        // is not an object fails at beginObject.
        return ListMyReservationsRequest()
    }

    public override fun toJson(writer: JsonWriter, value_: ListMyReservationsRequest?) {
        // Null is rejected here, and callers wrap the adapter in nullSafe() when they need null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
