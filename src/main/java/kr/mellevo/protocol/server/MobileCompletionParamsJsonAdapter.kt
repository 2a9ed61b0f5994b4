/*
 * Converts MobileCompletionParams to and from a JSON object with one authConfirmKey field.
 * fromJson walks every member, keeps the authConfirmKey value and skips the rest, then fails if
 * that name never appeared. toJson writes the field through the same string adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileCompletionParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileCompletionParams>() {

    /**
     * selectName returns 0 for authConfirmKey and -1 for any other name, which drives the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authConfirmKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authConfirmKey"
    )

    override fun toString(): String = buildString(capacity = 44) {
        append("GeneratedJsonAdapter(")
        append("MobileCompletionParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MobileCompletionParams {
        var authConfirmKey: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent name fails only after endObject;
                // for {"authConfirmKey":"a","authConfirmKey":"b"} the result holds "b".
                0 -> authConfirmKey =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authConfirmKey",
                        "authConfirmKey",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MobileCompletionParams(
            authConfirmKey = authConfirmKey
                ?: throw Util.missingProperty("authConfirmKey", "authConfirmKey", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MobileCompletionParams?
    ) {
        // Null is rejected rather than written as JSON null; a nullSafe() wrapper is needed to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("authConfirmKey")
        stringAdapter.toJson(writer, value_.authConfirmKey)

        writer.endObject()
    }
}
