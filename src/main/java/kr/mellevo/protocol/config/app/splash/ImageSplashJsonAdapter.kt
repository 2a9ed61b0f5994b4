/*
 * Reads and writes ImageSplash as a JSON object with "url" and "durationMillis", delegating each
 * value to a Moshi String or Long adapter. Reading collects the fields into nullable locals and
 * builds the object only after the whole JSON object has been consumed, throwing if either key is
 * absent.
 */
package kr.mellevo.protocol.config.app.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageSplashJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageSplash>() {

    /**
     * Each name's position in this list is the index selectName returns, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "durationMillis")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "durationMillis")

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(ImageSplash)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
            .append('(')
            .append(("ImageSplash"))
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ImageSplash {
        reader.beginObject()
        var url: String? = null
        var durationMillis: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key throws here, and a repeated key overwrites the
                // earlier value.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> durationMillis = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationMillis", "durationMillis", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, so the whole object has already been
        // read when this throws.
        return ImageSplash(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            durationMillis = durationMillis ?: throw Util.missingProperty("durationMillis", "durationMillis", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageSplash?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("durationMillis")
        longAdapter.toJson(writer, value.durationMillis)
        writer.endObject()
    }
}
