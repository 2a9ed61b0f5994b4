/*
 * Turns CarListBanner to and from a JSON object with the keys id, imageUrl, link and contentText,
 * using a single String adapter from Moshi for every field. fromJson matches each key against
 * options by index, keeps values in nullable locals, and checks them only after the object is
 * closed. toJson writes all four keys in one fixed order.
 */
package kr.mellevo.protocol.server.marketing.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarListBannerJsonAdapter(moshi: Moshi) : JsonAdapter<CarListBanner>() {
    /**
     * Indices follow this order: 0 id, 1 imageUrl, 2 link, 3 contentText, and the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "link",
            "contentText")
    /**
     * All four fields share this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CarListBanner").append(')') }

    override fun fromJson(reader: JsonReader): CarListBanner {
        // The locals stay null until their key is read. A repeated key overwrites the earlier
        // value.
        var id: String? = null
        var imageUrl: String? = null
        var link: String? = null
        var contentText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, such as "id": null, throws at once through
                // unexpectedNull. This differs from a missing key, which fails later.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "imageUrl", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                    "link", reader)
                3 -> contentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentText", "contentText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so {"extra": 1}
                    // alongside the four fields parses without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty here, after the whole object is consumed. For
        // example, an object without "link" fails on that field.
        return CarListBanner(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            contentText = contentText ?: throw Util.missingProperty("contentText", "contentText",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarListBanner?) {
        // Null is refused. Callers that need null output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("contentText")
        stringAdapter.toJson(writer, value_.contentText)
        writer.endObject()
    }
}
