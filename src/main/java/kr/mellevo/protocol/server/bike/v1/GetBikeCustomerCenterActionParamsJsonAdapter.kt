/*
 * Reads GetBikeCustomerCenterActionParams from any JSON object by skipping every member, and
 * writes it as an empty object.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("IfThenToElvis", "RedundantVisibilityModifier", "ClassName", "RedundantSemicolon", "SpellCheckingInspection", "LocalVariableName", "CanBeVal", "REDUNDANT_PROJECTION")
class GetBikeCustomerCenterActionParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBikeCustomerCenterActionParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each name and value goes to
     * the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetBikeCustomerCenterActionParams)"

    }

    override fun fromJson(reader: JsonReader): GetBikeCustomerCenterActionParams {


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any input object, including one with members, yields a fresh empty instance. A value
        // that is not an object fails in beginObject.
        return GetBikeCustomerCenterActionParams()
    }

    override fun toJson(writer: JsonWriter, params: GetBikeCustomerCenterActionParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {}, because the type has no properties.
        writer.beginObject()
        writer.endObject()
    }
}
