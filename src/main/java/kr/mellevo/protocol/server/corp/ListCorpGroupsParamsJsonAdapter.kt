/*
 * Moshi adapter for the field-less ListCorpGroupsParams. Reading accepts any JSON object and
 * discards each of its members, and writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.NullPointerException

class ListCorpGroupsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpGroupsParams>() {

    /**
     * No names are registered, so selectName always returns -1 and every member takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(ListCorpGroupsParams)"

    override fun fromJson(reader: JsonReader): ListCorpGroupsParams {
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
        // A fresh instance is returned whatever the input held, so {"page":3} still yields an
        // empty params object.
        return ListCorpGroupsParams()
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpGroupsParams?) {
        // Null is rejected here, so nullSafe is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
