/*
 * Converts CarProductFilterSet to and from a JSON object, with one Moshi adapter per field type.
 * fromJson records in a bit mask which defaulted fields it saw. If both were seen, it calls the
 * primary constructor. Otherwise it looks up the defaults constructor by reflection once and
 * caches it. toJson writes all four keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class CarProductFilterSetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarProductFilterSet>() {

    /**
     * Key order fixes the indexes selectName returns, from 0 for title to 3 for descriptionUrl, so
     * reordering it would misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "filters", "descriptionUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfCarProductFilterAdapter: JsonAdapter<List<CarProductFilter>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CarProductFilter::class.java,
            ),
            emptySet(),
            "filters",
        )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "descriptionUrl")

    /**
     * Shared across calls and threads; a race only means two lookups of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarProductFilterSet>? = null

    override fun fromJson(reader: JsonReader): CarProductFilterSet {
        var title: String? = null
        var type: String? = null
        var filters: List<CarProductFilter>? = null
        var descriptionUrl: StringValue? = null
        // A set bit marks a parameter to default; only bit 4 (filters) and bit 8 (descriptionUrl)
        // get cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader) }
                1 -> { type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader) }
                2 -> { filters = listOfCarProductFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters", "filters", reader); mask = mask and -5 }
                // A JSON null still counts as present and clears the bit.
                3 -> { descriptionUrl = nullableStringValueAdapter.fromJson(reader); mask = mask and -9 }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, so this path runs only when both filters and
        // descriptionUrl appeared, and filters then holds a non-null list.
        if (mask == -13) {
            return CarProductFilterSet(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                filters = filters as List<CarProductFilter>,
                descriptionUrl = descriptionUrl,
            )
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = CarProductFilterSet::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // With only title and type in the input, mask stays -1, so filters becomes an empty list
        // and descriptionUrl null; the trailing null fills the marker parameter.
        return constructorRef.newInstance(title ?: throw Util.missingProperty("title", "title", reader), type ?: throw Util.missingProperty("type", "type", reader), filters, descriptionUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CarProductFilterSet?) {
        if (value_ == null) {
            // A null root value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("type"); stringAdapter.toJson(writer, value_.type)
        writer.name("filters"); listOfCarProductFilterAdapter.toJson(writer, value_.filters)
        writer.name("descriptionUrl"); nullableStringValueAdapter.toJson(writer, value_.descriptionUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CarProductFilterSet").append(')') }
}
