/*
 * Converts between EmailDomain and a JSON object whose one required key, "domain", holds a
 * non-null string. Unknown keys are skipped. The value is checked for null as it is read and for
 * absence once the object ends.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailDomainJsonAdapter(moshi: Moshi) : JsonAdapter<EmailDomain>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "domain"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "domain")

    override fun toString(): String {
        // 33 is the exact output length: 21 for "GeneratedJsonAdapter(", 11 for "EmailDomain", 1
        // for ")".
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("EmailDomain").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EmailDomain {
        var domain: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull here; if "domain" repeats, the last
                    // value wins.
                    domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws missingProperty, e.g. for {} or {"other":1}.
        return EmailDomain(
            domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        )
    }

    override fun toJson(writer: JsonWriter, domain: EmailDomain?) {
        if (domain == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has exactly one key, so fromJson reads it back to an equal
        // EmailDomain.
        writer.beginObject()
        writer.name("domain")
        stringAdapter.toJson(writer, domain.domain)
        writer.endObject()
    }
}
