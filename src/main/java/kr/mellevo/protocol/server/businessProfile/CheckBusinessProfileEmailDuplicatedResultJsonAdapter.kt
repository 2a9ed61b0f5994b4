/*
 * Reads and writes CheckBusinessProfileEmailDuplicatedResult as a JSON object. The type has no
 * fields, so fromJson accepts any object and discards every key it finds. For any non-null value,
 * toJson writes {}.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckBusinessProfileEmailDuplicatedResultJsonAdapter(
    @Suppress("unused") moshi: Moshi,
) : JsonAdapter<CheckBusinessProfileEmailDuplicatedResult>() {
    /**
     * The options list is empty, so selectName returns -1 for every key and only the skip branch
     * ever runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CheckBusinessProfileEmailDuplicatedResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckBusinessProfileEmailDuplicatedResult {
        // The input must still be a JSON object, so a bare value or an array fails here.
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
        return CheckBusinessProfileEmailDuplicatedResult()
    }

    override fun toJson(writer: JsonWriter, value: CheckBusinessProfileEmailDuplicatedResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
