/*
 * Maps ListCorpUnPaidParams to and from a JSON object with no fields. Reading consumes the whole
 * object and returns a fresh instance, and writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListCorpUnPaidParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpUnPaidParams>() {
    private val options = JsonReader.Options.of()

    /**
     * The capacity of 42 is exactly the length of the text appended below.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(ListCorpUnPaidParams)")
    }

    override fun fromJson(reader: JsonReader): ListCorpUnPaidParams {
        reader.beginObject()
        while (reader.hasNext()) {
            // The options list is empty, so selectName returns -1 for every name, and each
            // member's name and value are discarded.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListCorpUnPaidParams()
    }

    override fun toJson(writer: JsonWriter, value: ListCorpUnPaidParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
