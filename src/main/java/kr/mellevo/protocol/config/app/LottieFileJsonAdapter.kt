/*
 * Converts LottieFile to and from a JSON object keyed only by "url", following the same rules as
 * ImageFileJsonAdapter. Unknown keys are skipped along with their values, a repeated "url" keeps
 * the last value, and toJson writes the single key.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LottieFileJsonAdapter(moshi: Moshi) : JsonAdapter<LottieFile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

    /**
     * The capacity 32 matches the length of "GeneratedJsonAdapter(LottieFile)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LottieFile").append(')')
    }

    override fun fromJson(reader: JsonReader): LottieFile {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for url is rejected here, so the non-null field is never given
                // null.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null at this point means the key was absent, which is reported as a missing property.
        return LottieFile(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LottieFile?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
