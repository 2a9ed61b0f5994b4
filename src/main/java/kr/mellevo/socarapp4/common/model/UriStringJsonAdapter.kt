/*
 * Reads and writes UriString as a JSON object with one required uriString key, using Moshi's
 * String adapter. Unknown keys are skipped. An explicit null and a missing key each fail, with
 * different exceptions.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UriStringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UriString>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uriString")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uriString")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UriString").append(')')
    }

    override fun fromJson(reader: JsonReader): UriString {
        var uriString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails as soon as it is read; if the key appears twice, the
                // last value wins.
                0 -> uriString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uriString",
                      "uriString", reader)
            }
        }
        reader.endObject()
        return UriString(
                uriString = uriString ?: throw Util.missingProperty("uriString", "uriString", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UriString?) {
        // Null input is rejected; callers that need nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uriString")
        stringAdapter.toJson(writer, value_.uriString)
        writer.endObject()
    }
}
