/*
 * Reads and writes CreateOwnerReservationsResult, which has no properties, as a JSON object.
 * fromJson accepts an object with any content by skipping every key and value, then returns a new
 * instance. toJson always writes an empty object and throws on a null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOwnerReservationsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOwnerReservationsResult>() {
    /**
     * With no names listed, selectName matches nothing, so every key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CreateOwnerReservationsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateOwnerReservationsResult {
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
        return CreateOwnerReservationsResult()
    }

    override fun toJson(writer: JsonWriter, value: CreateOwnerReservationsResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
