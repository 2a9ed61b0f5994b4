/*
 * Reads and writes GetOwnerWelcomeNoticeResult as a JSON object with the keys title and linkUrl,
 * using one String adapter for both values. fromJson collects each field into a nullable local
 * while keys arrive in any order, and builds the result only after the object is closed. toJson
 * always writes title before linkUrl.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetOwnerWelcomeNoticeResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOwnerWelcomeNoticeResult>() {
    /**
     * Positions match the fromJson branches: 0 is title, 1 is linkUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "linkUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GetOwnerWelcomeNoticeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOwnerWelcomeNoticeResult {
        var title: String? = null
        var linkUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown fields and their values
            // are skipped; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, while an absent key fails only after
                // endObject.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error.
        return GetOwnerWelcomeNoticeResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetOwnerWelcomeNoticeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.endObject()
    }
}
