/*
 * Converts SubscribeMellevoPassResult to and from a JSON object through Moshi, passing the single
 * "message" string to a String adapter taken from the supplied Moshi instance. Reading keeps the
 * last "message" value, skips every other key, and builds the result once the object is closed.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubscribeMellevoPassResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeMellevoPassResult>() {
    /**
     * selectName returns 0 for "message" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SubscribeMellevoPassResult")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscribeMellevoPassResult {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once; if "message" appears twice, the later value
                // wins.
                0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing "message" is reported only after the whole object has been consumed.
        reader.endObject()
        return SubscribeMellevoPassResult(
            message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscribeMellevoPassResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
