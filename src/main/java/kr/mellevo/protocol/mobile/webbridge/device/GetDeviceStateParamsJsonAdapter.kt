/*
 * Reads and writes GetDeviceStateParams, which has no fields, as a JSON object. fromJson accepts
 * any object, discards every member and returns a new instance. toJson always emits an empty
 * object.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetDeviceStateParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDeviceStateParams>() {
    /**
     * Empty options, so selectName returns -1 for every name and each member goes through the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 42 is the exact length of GeneratedJsonAdapter(GetDeviceStateParams).
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("GetDeviceStateParams").append(')') }

    public override fun fromJson(reader: JsonReader): GetDeviceStateParams {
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
        return GetDeviceStateParams()
    }

    public override fun toJson(writer: JsonWriter, params: GetDeviceStateParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
