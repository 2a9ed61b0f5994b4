/*
 * A Moshi adapter that reads and writes WebViewActivity.StartArgs as a JSON object with one
 * required string field, url. Reading skips unknown keys and throws if url is null or missing.
 * Writing throws on a null value.
 */
package kr.mellevo.socarapp4.feature.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [WebViewActivity.StartArgs]의 fromJson/toJson 을 담당합니다.
 */
class WebViewActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewActivity.StartArgs>() {

    /**
     * selectName returns the position of a matched name in this list, so index 0 selects the url
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): WebViewActivity.StartArgs {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the url key appears twice, the later value replaces the earlier one.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // url can only still be null here if the key never appeared, which raises a
        // missing-property error.
        return WebViewActivity.StartArgs(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebViewActivity.StartArgs?) {
        @Suppress("SENSELESS_COMPARISON")
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebViewActivity.StartArgs)"
    }
}
