/*
 * Reads and writes SendChatMessageResult as a JSON object with no known keys. Every key in the
 * input is skipped, and output is always an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SendChatMessageResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendChatMessageResult>() {
    /**
     * With no names registered, selectName returns -1 for every key, so fromJson skips each name
     * and value and accepts any object, including {}.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendChatMessageResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SendChatMessageResult {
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
        return SendChatMessageResult()
    }

    override fun toJson(writer: JsonWriter, result: SendChatMessageResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
