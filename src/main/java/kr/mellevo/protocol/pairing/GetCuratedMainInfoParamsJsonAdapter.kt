/*
 * Converts GetCuratedMainInfoParams to and from JSON. Because the class has no properties, reading
 * only consumes one object and writing emits {}.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetCuratedMainInfoParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCuratedMainInfoParams>() {
    /**
     * No names are registered, so selectName returns -1 for every key. For example, {"a":1} has
     * its name and value skipped and still yields a fresh instance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("GetCuratedMainInfoParams").append(')') }

    override fun fromJson(reader: JsonReader): GetCuratedMainInfoParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCuratedMainInfoParams()
    }

    override fun toJson(writer: JsonWriter, value_: GetCuratedMainInfoParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
