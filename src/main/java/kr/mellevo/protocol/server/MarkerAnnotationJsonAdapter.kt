/*
 * Reads and writes MarkerAnnotation as a JSON object with optional text and color. One StringValue
 * adapter, fetched from Moshi at construction, handles both fields. Any other key is skipped, and
 * toJson writes both names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.StringValue

class MarkerAnnotationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerAnnotation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    /**
     * Shared by text and color, since both are StringValue?.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(MarkerAnnotation)"

    override fun fromJson(reader: JsonReader): MarkerAnnotation {
        var text: StringValue? = null
        var color: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is accepted here and leaves the field null, so {"text": null}
                // and {} parse the same.
                0 -> text = nullableStringValueAdapter.fromJson(reader)
                1 -> color = nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaults are null, so passing the read values directly matches the defaults.
        return MarkerAnnotation(
                text = text,
                color = color
        )
    }

    /**
     * Throws on a null value rather than writing JSON null. Callers that need null support wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MarkerAnnotation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringValueAdapter.toJson(writer, value_.text)
        writer.name("color")
        nullableStringValueAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
