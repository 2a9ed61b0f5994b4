/*
 * Reads and writes MarkerImageData as a JSON object with four fields: imageKey, width, height and
 * url. Reading walks the object once, matches each name against the options table by index and
 * stores the value in a nullable local, skipping unknown names. After the object closes, every
 * field must have been seen: a missing field fails with missingProperty, while an explicit JSON
 * null fails earlier with unexpectedNull. Writing emits the four fields in that fixed order.
 */
package kr.mellevo.socarapp4.common.model.marker.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class MarkerImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerImageData>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageKey",
        "width",
        "height",
        "url"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageKey",
    )
    /**
     * The same Int adapter reads and writes both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "width",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MarkerImageData)"

    override fun fromJson(reader: JsonReader): MarkerImageData {
        var imageKey: String? = null
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when it is not listed; for
            // example, {"imageKey":"a","alt":1} sets imageKey and skips alt.
            when (reader.selectName(options)) {
                0 -> imageKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageKey", "imageKey", reader)
                1 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicated name is accepted, and the later value is kept.
        return MarkerImageData(
            imageKey = imageKey ?: throw Util.missingProperty("imageKey", "imageKey", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarkerImageData?) {
        // Null is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageKey")
        stringAdapter.toJson(writer, value.imageKey)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
