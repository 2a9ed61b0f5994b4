/*
 * Converts the field-less request to and from JSON for Moshi. Reading accepts any object, discards
 * every name and value inside it, and returns a new instance. Writing always produces an empty
 * object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetSidebarMenusParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSidebarMenusParams>() {
    /**
     * This option set is empty, so selectName returns -1 for every name and each one goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GetSidebarMenusParams")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetSidebarMenusParams {
        // beginObject throws if the next token is not an object, so arrays or primitives are
        // rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is skipped first because selectName does not consume a name it
                    // fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSidebarMenusParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetSidebarMenusParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
