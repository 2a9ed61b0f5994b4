/*
 * Moshi adapter for PutPrefValueResult, a type with no properties. Reading accepts any JSON
 * object, skips every member and returns a new instance, while writing emits an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PutPrefValueResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PutPrefValueResult>() {

    /**
     * No names are registered, so selectName returns -1 for every member and the skip branch
     * handles each one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * The initial capacity of 40 is the exact length of the result: 20 + 1 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("PutPrefValueResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PutPrefValueResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then its whole value, including any nested object or array, are
                    // skipped so the loop continues at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PutPrefValueResult()
    }

    override fun toJson(writer: JsonWriter, value_: PutPrefValueResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
