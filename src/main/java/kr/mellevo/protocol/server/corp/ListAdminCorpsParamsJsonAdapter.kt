/*
 * Moshi adapter for ListAdminCorpsParams, which has no properties: reading ignores every key and
 * writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class ListAdminCorpsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ListAdminCorpsParams>() {
    /**
     * Empty options make selectName return -1 for every name, so each key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ListAdminCorpsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListAdminCorpsParams {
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
        return ListAdminCorpsParams()
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ListAdminCorpsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
