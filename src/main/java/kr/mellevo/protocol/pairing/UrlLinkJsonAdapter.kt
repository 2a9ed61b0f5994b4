/*
 * Converts UrlLink to and from a JSON object with string members url and title, sharing one String
 * adapter for both values. Reading matches member names by index against the options table, skips
 * unknown members and rejects explicit nulls or absent keys. Writing emits both members in url,
 * title order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON adapter for [UrlLink].
 */
class UrlLinkJsonAdapter(moshi: Moshi) : JsonAdapter<UrlLink>() {
    /**
     * [JsonReader.Options.of] instance for [UrlLink].
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            """url""",
            """title""",
        )

    /**
     * [JsonAdapter] for the String properties "url" and "title".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The capacity 29 is the exact length of "GeneratedJsonAdapter(UrlLink)": 21 for the prefix, 7
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(29) { append("GeneratedJsonAdapter(").append("UrlLink").append(')') }

    override fun fromJson(reader: JsonReader): UrlLink {
        reader.beginObject()
        var indexUrl: String? = null
        var indexTitle: String? = null
        while (reader.hasNext()) {
            // selectName yields 0 for url, 1 for title and -1 for any other name; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name's value must be skipped as well, or the next selectName call
                    // would meet a value where it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> indexUrl =
                    stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "url",
                                """url""",
                                reader,
                            )
                1 -> indexTitle =
                    stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "title",
                                """title""",
                                reader,
                            )
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object that lacks both keys reports url, not
        // title.
        val result = UrlLink(
            indexUrl ?: throw missingProperty("url", """url""", reader),
            indexTitle ?: throw missingProperty("title", """title""", reader),
        )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UrlLink?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
