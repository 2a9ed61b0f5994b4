/*
 * Reads any JSON object into a new, empty UpdateDriverLicenseResult by skipping every key, and
 * writes each non-null result as an empty object. Field names and values in the input never affect
 * the result, but the input must still be a well-formed object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateDriverLicenseResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDriverLicenseResult>() {

    /**
     * With no names listed, selectName returns -1 for every key, so the loop in fromJson only
     * skips.
     */
    private val options = JsonReader.Options.of()

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateDriverLicenseResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateDriverLicenseResult {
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
        return UpdateDriverLicenseResult()
    }

    /**
     * A null value throws rather than producing JSON null, so wrap with nullSafe where null must
     * be written.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateDriverLicenseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
