/*
 * Converts GetCarProductDescriptionsResult to and from a JSON object with one "descriptions" key.
 * The list itself is handled by a Moshi adapter for List<CarProductDescription>, which is built
 * once in the constructor. When reading, names are matched against a prebuilt options table,
 * unknown keys are skipped, and the class default is used when the key is absent.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class GetCarProductDescriptionsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarProductDescriptionsResult>() {
    /**
     * selectName returns index 0 of this table for "descriptions" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("descriptions")

    private val listOfCarProductDescriptionAdapter: JsonAdapter<List<CarProductDescription>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarProductDescription::class.java),
            emptySet(), "descriptions")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetCarProductDescriptionsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarProductDescriptionsResult {
        var descriptions: List<CarProductDescription>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws instead of becoming an empty list; only a
                    // missing key gets the default.
                    descriptions = listOfCarProductDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptions",
                        "descriptions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} leaves descriptions null, so the constructor default
        // emptyList() applies.
        return if (descriptions != null) {
            GetCarProductDescriptionsResult(descriptions)
        } else {
            GetCarProductDescriptionsResult()
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarProductDescriptionsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptions")
        listOfCarProductDescriptionAdapter.toJson(writer, value_.descriptions)
        writer.endObject()
    }
}
