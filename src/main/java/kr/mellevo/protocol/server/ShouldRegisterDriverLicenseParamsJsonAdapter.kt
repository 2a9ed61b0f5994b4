/*
 * A Moshi adapter for the fieldless params. fromJson accepts any JSON object and discards all of
 * its contents. toJson always writes an empty object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class ShouldRegisterDriverLicenseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ShouldRegisterDriverLicenseParams>() {
    /**
     * With no names, selectName returns -1 for every key, so each key and its whole value is
     * skipped, nested objects and arrays included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ShouldRegisterDriverLicenseParams").append(')') }

    override fun fromJson(reader: JsonReader): ShouldRegisterDriverLicenseParams {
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
        // Nothing from the input is kept, so both {"a":1} and {} give a fresh instance.
        return ShouldRegisterDriverLicenseParams(
        )
    }

    override fun toJson(writer: JsonWriter, params: ShouldRegisterDriverLicenseParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The params object holds no state, so the output is {} whatever instance is passed.
        writer.beginObject()
        writer.endObject()
    }
}
