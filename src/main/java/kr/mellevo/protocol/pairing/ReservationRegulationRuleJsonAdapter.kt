/*
 * Converts ReservationRegulationRule to and from a JSON object with the keys title and url. Both
 * properties are required and neither has a default, so fromJson always calls the constructor
 * directly and needs no mask or reflective constructor.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationRegulationRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationRegulationRule>() {
    private val options = JsonReader.Options.of(
        "title",
        "url",
    )

    /**
     * One String adapter serves both keys, for reading as well as writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * 47 is 21 characters of prefix plus 25 for the type name plus 1 for the parenthesis.
     */
    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReservationRegulationRule").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationRegulationRule {
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws at once, and a repeated key overwrites
                // the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a missing title or url is reported once the
        // whole object has been consumed.
        return ReservationRegulationRule(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader,
            ),
            url = url ?: throw Util.missingProperty(
                "url",
                "url",
                reader,
            ),
        )
    }

    /**
     * A null rule is rejected, and both keys are always written.
     */
    override fun toJson(writer: JsonWriter, rule: ReservationRegulationRule?) {
        if (rule == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, rule.title)
        writer.name("url")
        stringAdapter.toJson(writer, rule.url)
        writer.endObject()
    }
}
