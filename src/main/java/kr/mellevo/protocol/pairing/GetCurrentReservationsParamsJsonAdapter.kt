/*
 * Reads and writes GetCurrentReservationsParams, which has no fields. fromJson consumes a JSON
 * object, discards every member and returns a new instance, and toJson writes an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [GetCurrentReservationsParams].
 */
class GetCurrentReservationsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentReservationsParams>() {
    /**
     * With no names listed, selectName returns -1 for every member, so the loop below only skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentReservationsParams)"

    override fun fromJson(reader: JsonReader): GetCurrentReservationsParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Each call returns a fresh instance, whatever the object contained.
        return GetCurrentReservationsParams()
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetCurrentReservationsParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
