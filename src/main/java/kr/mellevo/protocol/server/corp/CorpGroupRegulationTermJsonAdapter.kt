/*
 * Reads and writes CorpGroupRegulationTerm as a JSON object with required string keys "title" and
 * "url", using one String adapter for both. Unknown keys are skipped. Either a null value or a
 * missing key throws, so neither field ever has a fallback.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CorpGroupRegulationTermJsonAdapter(moshi: Moshi) : JsonAdapter<CorpGroupRegulationTerm>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CorpGroupRegulationTerm").append(')')
    }

    override fun fromJson(reader: JsonReader): CorpGroupRegulationTerm {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here, which is a separate error from the missing-key check
                // made after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // These checks run after endObject, once the whole object is consumed; if a key repeats in
        // the input, its last value wins.
        return CorpGroupRegulationTerm(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CorpGroupRegulationTerm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
