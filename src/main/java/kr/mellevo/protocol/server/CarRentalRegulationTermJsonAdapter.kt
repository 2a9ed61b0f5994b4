/*
 * Reads and writes CarRentalRegulationTerm as a JSON object with the keys title and url. fromJson
 * collects each recognized key with one shared String adapter and skips unknown keys along with
 * their values. It throws if either field is null or absent once the object closes. toJson writes
 * both keys in order and throws on a null value instead of writing JSON null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CarRentalRegulationTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarRentalRegulationTerm>() {
    /**
     * Position 0 maps to title and position 1 maps to url in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "url",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CarRentalRegulationTerm").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalRegulationTerm {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"title":"A"}, this throws a missing-property error for url after the whole
        // object has been consumed.
        return CarRentalRegulationTerm(
            title = title ?: throw missingProperty("title", "title", reader),
            url = url ?: throw missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CarRentalRegulationTerm?) {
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
