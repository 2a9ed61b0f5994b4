/*
 * Reads and writes ListCorpCarCugsParams as a JSON object with no recognised keys. fromJson
 * consumes the whole object and returns a new instance, and toJson emits {}.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListCorpCarCugsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpCarCugsParams>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each entry is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ListCorpCarCugsParams").append(')') }

    override fun fromJson(reader: JsonReader): ListCorpCarCugsParams {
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
        // The input's content never affects the result: any object, including {}, yields the same
        // kind of empty instance.
        return ListCorpCarCugsParams()
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpCarCugsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
