/*
 * Converts CarRentalRegulationRule to and from a JSON object with the keys title, url and
 * description. Reading walks the object's names once. Each known key goes through one shared
 * String adapter, and any other key is skipped along with its value. All three fields must then be
 * present and non-null. Writing emits the same three keys in a fixed order and rejects a null
 * value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CarRentalRegulationRuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarRentalRegulationRule>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 is title, 1 is url, 2
     * is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "url",
        "description",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CarRentalRegulationRule").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalRegulationRule {
        var title: String? = null
        var url: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present fails right away, before any check for
                // missing keys runs.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra server
                    // fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins, because each branch overwrites the local
        // variable.
        return CarRentalRegulationRule(
            title = title ?: throw missingProperty("title", "title", reader),
            url = url ?: throw missingProperty("url", "url", reader),
            description = description ?: throw missingProperty("description", "description", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CarRentalRegulationRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
