/*
 * Converts SetTokensResult to and from JSON with Moshi, for a type with no properties. Reading
 * walks one JSON object and throws every member away, and writing emits an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SetTokensResultJsonAdapter(moshi: Moshi) : JsonAdapter<SetTokensResult>() {
    public override fun fromJson(reader: JsonReader): SetTokensResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // With an empty options table, selectName matches nothing and returns -1 for every
            // name without consuming it, so both the name and its value must be skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetTokensResult()
    }

    public override fun toJson(writer: JsonWriter, value_: SetTokensResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SetTokensResult").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of()
}
