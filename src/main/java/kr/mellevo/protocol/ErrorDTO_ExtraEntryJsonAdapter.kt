/*
 * Reads and writes ErrorDTO.ExtraEntry as a JSON object with string key and value fields, both
 * handled by one Moshi String adapter. Reading skips unknown names, lets a repeated name overwrite
 * the earlier value, and throws when either field is null or absent. Writing rejects a null entry.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorDTO_ExtraEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDTO.ExtraEntry>() {

    private val options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ErrorDTO.ExtraEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorDTO.ExtraEntry? {
        var key: String? = null
        var value__: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, whereas an absent field is
                // only caught after endObject by missingProperty.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ErrorDTO.ExtraEntry(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, entry: ErrorDTO.ExtraEntry?) {
        // A null entry is rejected here rather than written as JSON null; wrapping the adapter
        // with nullSafe handles null before this method is reached.
        entry ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, entry.key)
        writer.name("value")
        stringAdapter.toJson(writer, entry.value)
        writer.endObject()
    }
}
