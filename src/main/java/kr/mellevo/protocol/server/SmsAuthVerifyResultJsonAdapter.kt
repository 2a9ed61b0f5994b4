/*
 * Moshi adapter that converts SmsAuthVerifyResult to and from a JSON object with verifiedToken and
 * expiresAt fields, handing each field to a String or Long adapter obtained from the given Moshi.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsAuthVerifyResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsAuthVerifyResult>() {
    /**
     * The name order matters: selectName returns index 0 for verifiedToken and 1 for expiresAt,
     * which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verifiedToken", "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "verifiedToken"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "expiresAt"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SmsAuthVerifyResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SmsAuthVerifyResult {
        var verifiedToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Fields may arrive in any order; an explicit JSON null throws at once, while unknown
            // names are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> verifiedToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifiedToken", "verifiedToken", reader)
                1 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen in the object throws here, so both fields are required; for example,
        // {"expiresAt":5} fails on verifiedToken.
        return SmsAuthVerifyResult(
            verifiedToken = verifiedToken ?: throw Util.missingProperty("verifiedToken", "verifiedToken", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmsAuthVerifyResult?) {
        // A null value is rejected instead of being written as JSON null, so callers that need
        // nulls must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verifiedToken")
        stringAdapter.toJson(writer, value_.verifiedToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
