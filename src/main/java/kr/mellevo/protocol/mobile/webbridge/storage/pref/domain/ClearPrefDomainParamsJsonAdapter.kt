/*
 * Converts ClearPrefDomainParams to and from a JSON object with one string field, domainName.
 * fromJson walks the object's names, skips any other key together with its value, and keeps the
 * last domainName it sees if the key repeats. toJson writes only that one field.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClearPrefDomainParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ClearPrefDomainParams>() {
    /**
     * selectName returns 0 when a name matches domainName and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domainName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "domainName")

    override fun toString(): String = buildString(capacity = 43) { append("GeneratedJsonAdapter(").append("ClearPrefDomainParams").append(')') }

    override fun fromJson(reader: JsonReader): ClearPrefDomainParams {
        reader.beginObject()
        var domainName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for domainName fails here at once, rather than later as a missing
                // property.
                0 -> domainName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainName", "domainName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without domainName, such as {}, throws here, after the whole object has been
        // read.
        return ClearPrefDomainParams(
            domainName = domainName ?: throw Util.missingProperty("domainName", "domainName", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClearPrefDomainParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domainName")
        stringAdapter.toJson(writer, value_.domainName)
        writer.endObject()
    }
}
