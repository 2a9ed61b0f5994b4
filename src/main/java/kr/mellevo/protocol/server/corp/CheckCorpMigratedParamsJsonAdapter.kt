/*
 * Reads and writes CheckCorpMigratedParams as a JSON object with no known keys. fromJson requires
 * an object but skips every member, so any object gives a new instance. toJson always writes {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckCorpMigratedParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCorpMigratedParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so every member takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CheckCorpMigratedParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckCorpMigratedParams {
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
        // endObject consumes the closing brace, leaving the reader positioned for whatever
        // encloses this object.
        reader.endObject()
        return CheckCorpMigratedParams()
    }

    override fun toJson(writer: JsonWriter, value_: CheckCorpMigratedParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
