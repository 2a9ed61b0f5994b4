/*
 * Converts CheckBusinessProfileEmailDuplicatedParams to and from a JSON object with one "email"
 * key. fromJson reads the fields in any order and keeps the last email it sees. It skips unknown
 * keys and builds the params only after the object closes. toJson writes that same key back
 * through the shared String adapter.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckBusinessProfileEmailDuplicatedParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckBusinessProfileEmailDuplicatedParams>() {
    /**
     * In selectName results, index 0 maps to "email", and any other key name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email",
    )

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("CheckBusinessProfileEmailDuplicatedParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckBusinessProfileEmailDuplicatedParams {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for email fails at once instead of being treated as
                    // absent.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned. For example, {"email":"a","x":1} still yields email "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckBusinessProfileEmailDuplicatedParams(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckBusinessProfileEmailDuplicatedParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
