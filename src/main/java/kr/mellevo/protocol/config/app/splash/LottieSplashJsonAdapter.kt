/*
 * Reads and writes LottieSplash as a JSON object with a single "url" key, using Moshi's String
 * adapter for the value. Other keys are skipped on read, and a missing or null url throws.
 */
package kr.mellevo.protocol.config.app.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LottieSplashJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LottieSplash>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(LottieSplash)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
            .append('(')
            .append(("LottieSplash"))
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LottieSplash {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "url" appears more than once, the last value wins.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, once the whole object has been consumed.
        return LottieSplash(
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LottieSplash?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains only the url key, whatever extra keys the input had.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
