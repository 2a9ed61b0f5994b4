/*
 * Converts GetServiceTypesParams to and from JSON with Moshi, handing each field to a nullable
 * adapter taken from the Moshi instance at construction. Reading accepts keys in any order,
 * ignores unknown keys and leaves missing fields null; writing emits both names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

class GetServiceTypesParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetServiceTypesParams>() {

    /**
     * The order of names fixes the indexes selectName returns: 0 for location, 1 for classId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "classId")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "classId")

    override fun toString(): String = StringBuilder(43)
        .append("GeneratedJsonAdapter(").append("GetServiceTypesParams")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): GetServiceTypesParams {
        var location: Location? = null
        var classId: StringValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 without consuming the name, so both the name and its value
            // must be skipped to keep the reader lined up on the next key.
            when (reader.selectName(options)) {
                0 -> location = nullableLocationAdapter.fromJson(reader)
                1 -> classId = nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetServiceTypesParams(
            location = location,
            classId = classId
        )
    }

    /**
     * A null value is rejected; callers that need null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: GetServiceTypesParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("classId")
        nullableStringValueAdapter.toJson(writer, value_.classId)
        writer.endObject()
    }
}
