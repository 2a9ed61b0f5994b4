/*
 * Reads and writes GetDriverLicenseParams, which has no properties, as a JSON object. fromJson
 * skips every name in the object and returns a new instance whatever the object held; toJson
 * writes an empty object and throws on a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetDriverLicenseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverLicenseParams>() {
    /**
     * With no names listed, selectName returns -1 for every key, so only the skip branch below
     * runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(GetDriverLicenseParams)"

    override fun fromJson(reader: JsonReader): GetDriverLicenseParams {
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

        // The object's contents never affect the result; a new empty instance comes back every
        // time.
        return GetDriverLicenseParams(
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDriverLicenseParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.endObject()
    }
}
