/*
 * Converts between JSON objects and GetSocarpassRecommendPopupResult using Moshi's streaming
 * reader and writer. fromJson walks the object's names and matches each against a fixed options
 * table. It hands each value to the string or boolean adapter, both resolved once from the Moshi
 * instance at construction, and skips unknown names. The result is built only after the object
 * closes, so a null value or an absent key for any of the three properties throws. toJson writes
 * the three properties in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetSocarpassRecommendPopupResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetSocarpassRecommendPopupResult>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is title, 1 is deepLink, 2 is
     * isShow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "deepLink", "isShow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        setOf(), "isShow")

    override fun toString(): String = "GeneratedJsonAdapter(${"GetSocarpassRecommendPopupResult"})"

    override fun fromJson(reader: JsonReader): GetSocarpassRecommendPopupResult {
        var title: String? = null
        var deepLink: String? = null
        var isShow: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is not rejected: each branch simply reassigns its local, so the last
            // value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                        "deepLink", reader)
                }
                2 -> {
                    isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow",
                        "isShow", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSocarpassRecommendPopupResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink",
                reader),
            isShow = isShow ?: throw Util.missingProperty("isShow", "isShow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetSocarpassRecommendPopupResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.name("isShow")
        booleanAdapter.toJson(writer, value.isShow)
        writer.endObject()
    }
}
