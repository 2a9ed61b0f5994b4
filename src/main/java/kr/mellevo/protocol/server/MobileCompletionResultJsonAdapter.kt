/*
 * Reads and writes MobileCompletionResult as a JSON object whose contents are ignored. fromJson
 * consumes an object, skipping every member, and returns a new empty instance. toJson writes {}
 * for any non-null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileCompletionResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileCompletionResult>() {

    /**
     * With no names registered, selectName yields -1 for every member, so each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(")
        append("MobileCompletionResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MobileCompletionResult {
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
        // Input such as {"x":1} and {} both produce an equivalent empty instance.
        return MobileCompletionResult()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MobileCompletionResult?
    ) {
        // Null throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
