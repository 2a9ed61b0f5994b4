/*
 * Converts MarkerImageFile values to and from a JSON object with url, width and height keys
 * through Moshi. Reading walks the keys with a name table and hands each value to a shared string
 * or int adapter. The object is built only after the closing brace, so all three keys must appear
 * with non-null values. Writing emits the three keys in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarkerImageFileJsonAdapter(moshi: Moshi) : JsonAdapter<MarkerImageFile>() {
    /**
     * The positions here are the selectName results matched by the when branches in fromJson: 0 is
     * url, 1 is width and 2 is height. Reordering this list without changing the branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * One int adapter serves both width and height; the width name only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "width")

    /**
     * The capacity of 37 is the exact length of the text: 21 for the prefix, 15 for the class name
     * and 1 for the bracket.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MarkerImageFile").append(')') }

    public override fun fromJson(reader: JsonReader): MarkerImageFile {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        // A repeated key is read again and overwrites the earlier value, so its last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                    "width",
                    reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                    "height",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkerImageFile(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MarkerImageFile?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
