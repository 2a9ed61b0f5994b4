/*
 * Converts WebDialogButton to and from a JSON object with "text" and "link" keys, reading both
 * through one shared String adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebDialogButtonJsonAdapter(moshi: Moshi) : JsonAdapter<WebDialogButton>() {

    /**
     * selectName returns the index into this list, so 0 means text and 1 means link; reordering
     * these names changes what the when branches assign.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(WebDialogButton)"

    override fun fromJson(reader: JsonReader): WebDialogButton {
        var text: String? = null
        var link: String? = null

        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the earlier value, and unknown
        // keys are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, which differs from
                // the missingProperty error raised after the loop when the key never appeared.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "link",
                    "link",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebDialogButton(
            text ?: throw Util.missingProperty("text", "text", reader),
            link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebDialogButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
