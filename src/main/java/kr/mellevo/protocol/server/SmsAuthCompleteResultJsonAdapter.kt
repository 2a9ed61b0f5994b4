/*
 * Maps SmsAuthCompleteResult to and from an empty JSON object. fromJson accepts any object,
 * discards all of its keys and values, and returns a new instance. toJson writes {} for any
 * non-null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmsAuthCompleteResultJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAuthCompleteResult>() {

    /**
     * With no names listed, selectName returns -1 for every key, so the loop below skips each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SmsAuthCompleteResult {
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
        return SmsAuthCompleteResult()
    }

    override fun toJson(writer: JsonWriter, value: SmsAuthCompleteResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmsAuthCompleteResult)"
    }
}
