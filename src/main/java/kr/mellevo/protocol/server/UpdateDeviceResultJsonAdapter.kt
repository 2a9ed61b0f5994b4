/*
 * Maps UpdateDeviceResult to and from an empty JSON object. Reading accepts any object and
 * discards its contents, while writing always emits an empty object and rejects null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateDeviceResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDeviceResult>() {

    /**
     * With no names in the options, selectName can only return -1, so every key falls into the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(UpdateDeviceResult)"

    override fun fromJson(reader: JsonReader): UpdateDeviceResult {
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
        // The input's fields are all dropped; input that is not an object fails earlier, at
        // beginObject.
        return UpdateDeviceResult()
    }

    override fun toJson(writer: JsonWriter, result: UpdateDeviceResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
