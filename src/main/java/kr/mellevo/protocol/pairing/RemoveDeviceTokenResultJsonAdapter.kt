/*
 * Moshi adapter for the fieldless RemoveDeviceTokenResult: reading consumes one JSON object and
 * discards its members, and writing emits an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoveDeviceTokenResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveDeviceTokenResult>() {
    /**
     * With no options, selectName returns -1 for every name, so each member goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()


    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RemoveDeviceTokenResult").append(')')
         }

    override fun fromJson(reader: JsonReader): RemoveDeviceTokenResult {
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
        // Always a fresh instance, since the class holds no state to fill from the input.
        return RemoveDeviceTokenResult()
    }

    override fun toJson(writer: JsonWriter, value_: RemoveDeviceTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
