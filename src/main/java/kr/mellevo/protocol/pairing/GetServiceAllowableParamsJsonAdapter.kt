/*
 * Converts GetServiceAllowableParams to and from JSON as an empty object. Writing always emits an
 * object with no members. Reading accepts any object, skips every name and value in it, then
 * builds params with no arguments. Writing a null value throws, so nullable use must go through
 * nullSafe().
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetServiceAllowableParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetServiceAllowableParams>() {
    /**
     * This list is empty, so selectName returns -1 for every name, and every pair takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toJson(writer: JsonWriter, params: GetServiceAllowableParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): GetServiceAllowableParams {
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
        return GetServiceAllowableParams(
        )
    }

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetServiceAllowableParams").append(')') }
}
