/*
 * Moshi adapter for the field-less LogSmartKeyEventResult. The options list is empty, so
 * selectName returns -1 for every key. fromJson therefore skips every name and value and returns a
 * new instance, even for objects that carry fields. toJson always writes an empty object and
 * throws on a null value unless the adapter is wrapped with nullSafe.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogSmartKeyEventResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogSmartKeyEventResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
    )

    override fun toString(): String = "GeneratedJsonAdapter(LogSmartKeyEventResult)"

    override fun fromJson(reader: JsonReader): LogSmartKeyEventResult {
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

        return LogSmartKeyEventResult()
    }

    override fun toJson(writer: JsonWriter, value_: LogSmartKeyEventResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            endObject()
        }
    }
}
