/*
 * Converts AddDeviceTokenResult to and from JSON as an empty object, ignoring whatever keys the
 * incoming object holds.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddDeviceTokenResultJsonAdapter(moshi: Moshi) : JsonAdapter<AddDeviceTokenResult>() {

    /**
     * With no names registered, selectName returns -1 for every key, so every key falls into the
     * skip branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AddDeviceTokenResult {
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
        // Each call returns a new instance, whatever the input held.
        return AddDeviceTokenResult()
    }

    override fun toJson(writer: JsonWriter, value_: AddDeviceTokenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Always produces {} because the type has no properties to write.
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AddDeviceTokenResult)"
}
