/*
 * Moshi adapter for HasAnyTokenParam, a type with no properties. fromJson accepts any object and
 * skips all of its members, while toJson writes an empty object.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HasAnyTokenParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HasAnyTokenParam>() {

    /**
     * With no registered names, every member gets -1 from selectName and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * The capacity of 38 matches the output length: 20 + 1 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("HasAnyTokenParam").append(')')
    }

    override fun fromJson(reader: JsonReader): HasAnyTokenParam {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value, even a nested one, lets hasNext move
                    // on to the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HasAnyTokenParam()
    }

    override fun toJson(writer: JsonWriter, value_: HasAnyTokenParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
