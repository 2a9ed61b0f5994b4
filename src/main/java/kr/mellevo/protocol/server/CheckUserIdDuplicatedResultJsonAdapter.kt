/*
 * Maps CheckUserIdDuplicatedResult to and from an empty JSON object. fromJson accepts an object
 * with any keys and ignores all of them. toJson always writes {}.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckUserIdDuplicatedResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUserIdDuplicatedResult>() {

    /**
     * With no names, selectName returns -1 for every key, so every key takes the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("CheckUserIdDuplicatedResult").append(')') }

    override fun fromJson(reader: JsonReader): CheckUserIdDuplicatedResult? {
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
        // A new instance is built after the whole object is read, because the type has no fields
        // to fill.
        return CheckUserIdDuplicatedResult()
    }

    override fun toJson(writer: JsonWriter, value_: CheckUserIdDuplicatedResult?) {
        // Null values are refused; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
