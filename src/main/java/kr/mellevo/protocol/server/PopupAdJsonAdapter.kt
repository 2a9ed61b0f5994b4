/*
 * Reads and writes PopupAd as a JSON object with the keys id, imageUrl and link, all handled by
 * one shared String adapter. fromJson skips unknown keys and rejects any of the three keys given
 * as JSON null. Once the object ends, it also rejects any key that never appeared, so a PopupAd is
 * only built from complete input.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PopupAdJsonAdapter(moshi: Moshi) : JsonAdapter<PopupAd>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "imageUrl",
        "link"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PopupAd").append(')')
    }

    override fun fromJson(reader: JsonReader): PopupAd {
        var id: String? = null
        var imageUrl: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull covers an explicit null value; an absent key is caught later by
                // missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> link = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // Duplicate keys are accepted, and the last value wins because each assignment overwrites
        // the previous one.
        return PopupAd(
            id = id ?: throw missingProperty("id", "id", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
            link = link ?: throw missingProperty("link", "link", reader)
        )
    }

    /**
     * Writes all three fields in the same order as options. To emit JSON null for a missing
     * PopupAd, callers must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PopupAd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("link")
        stringAdapter.toJson(writer, value_.link)

        writer.endObject()
    }
}
