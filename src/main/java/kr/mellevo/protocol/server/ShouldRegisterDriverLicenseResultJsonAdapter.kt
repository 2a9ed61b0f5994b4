/*
 * Converts ShouldRegisterDriverLicenseResult to and from a JSON object with a single key. fromJson
 * walks the object's keys, matches each against the prepared options and hands the matched value
 * to Moshi's boolean adapter. It builds the result only after the object closes. toJson writes the
 * same key back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShouldRegisterDriverLicenseResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShouldRegisterDriverLicenseResult>() {
    /**
     * Index 0 of this table is the one key handled in fromJson, and selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("shouldRegisterDriverLicense")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "shouldRegisterDriverLicense")

    override fun toString(): String = "GeneratedJsonAdapter(ShouldRegisterDriverLicenseResult)"

    override fun fromJson(reader: JsonReader): ShouldRegisterDriverLicenseResult {
        // Stays null until the key is seen, which lets the end of fromJson tell a missing key from
        // a present one.
        var shouldRegisterDriverLicense: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shouldRegisterDriverLicense = booleanAdapter.fromJson(reader)
                    // A JSON null for the key fails here instead of being treated as a missing
                    // key.
                    if (shouldRegisterDriverLicense == null) {
                        throw Util.unexpectedNull("shouldRegisterDriverLicense",
                            "shouldRegisterDriverLicense", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared raises missingProperty. With duplicate keys the last value
        // wins: true then false yields false.
        return ShouldRegisterDriverLicenseResult(
            shouldRegisterDriverLicense = shouldRegisterDriverLicense
                ?: throw Util.missingProperty("shouldRegisterDriverLicense",
                        "shouldRegisterDriverLicense", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShouldRegisterDriverLicenseResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldRegisterDriverLicense")
        booleanAdapter.toJson(writer, value_.shouldRegisterDriverLicense)
        writer.endObject()
    }
}
