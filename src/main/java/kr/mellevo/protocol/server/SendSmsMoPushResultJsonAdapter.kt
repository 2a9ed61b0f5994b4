/*
 * Maps SendSmsMoPushResult to and from an empty JSON object. fromJson accepts any object and
 * discards all of its members, while toJson emits an object with no keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendSmsMoPushResultJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsMoPushResult>() {

    /**
     * With no names listed, selectName returns -1 for every key, so each member falls into the
     * skip branch.
     */
    private val options = JsonReader.Options.of()



    override fun fromJson(reader: JsonReader): SendSmsMoPushResult {

        // The input must still be a JSON object: beginObject throws on any other value, such as an
        // array or null.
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
        return SendSmsMoPushResult(
                )
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsMoPushResult?) {
        // Null input is refused; wrapping this adapter with nullSafe() handles null before toJson
        // is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SendSmsMoPushResult").append(')')
    }
}
