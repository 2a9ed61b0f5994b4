/*
 * Moshi adapter for the field-less MobileUpdateResult. Reading walks one JSON object and discards
 * every member, and writing emits an empty object. The name options list is empty, so selectName
 * never reports a match and every key falls to the skip branch.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileUpdateResultJsonAdapter(moshi: Moshi) : JsonAdapter<MobileUpdateResult>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MobileUpdateResult").append(')') }

    override fun fromJson(reader: JsonReader): MobileUpdateResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result does not depend on the input: {"a":1} yields the same empty instance as {}.
        return MobileUpdateResult()
    }

    override fun toJson(writer: JsonWriter, value_: MobileUpdateResult?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
