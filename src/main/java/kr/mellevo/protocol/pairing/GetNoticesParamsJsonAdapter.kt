/*
 * Converts GetNoticesParams to and from a JSON object with the keys "limit" and "nextToken", each
 * handled by Moshi's adapter for its wrapper type. Reading keeps the last value seen for a
 * repeated key and skips unknown keys. An absent key stays null, so the primary constructor is
 * called directly and needs no mask. Writing names both keys in a fixed order and passes null
 * fields on to those adapters.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class GetNoticesParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetNoticesParams>() {
    /**
     * The index of each name here must match the when branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "nextToken")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
        moshi.adapter(Int32Value::class.java, emptySet(), "limit")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetNoticesParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetNoticesParams {
        var limit: Int32Value? = null
        var nextToken: StringValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> limit = nullableInt32ValueAdapter.fromJson(reader)

                1 -> nextToken = nullableStringValueAdapter.fromJson(reader)

                -1 -> {
                    // A result of -1 means the name matched neither option. Both the name and its
                    // value must be consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetNoticesParams(limit, nextToken)
    }

    override fun toJson(writer: JsonWriter, value: GetNoticesParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        nullableInt32ValueAdapter.toJson(writer, value.limit)

        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value.nextToken)

        writer.endObject()
    }
}
