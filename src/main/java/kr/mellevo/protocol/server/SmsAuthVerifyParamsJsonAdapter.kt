/*
 * Reads and writes SmsAuthVerifyParams as a JSON object with smsToken and authCode keys, both
 * handled by one shared String adapter. fromJson gathers values into nullable locals in any key
 * order and constructs the params only after endObject. toJson emits smsToken and then authCode.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsAuthVerifyParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAuthVerifyParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("smsToken", "authCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smsToken")

    override fun toString(): String = StringBuilder(41).apply { append("GeneratedJsonAdapter(SmsAuthVerifyParams)") }.toString()
    override fun fromJson(reader: JsonReader): SmsAuthVerifyParams {
        var smsToken: String? = null
        var authCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is smsToken and 1 is authCode, following their order in options; -1 means an
            // unrecognized name.
            when (reader.selectName(options)) {
                0 -> {
                    smsToken = stringAdapter.fromJson(reader)
                    if (smsToken == null) {
                        throw Util.unexpectedNull("smsToken", "smsToken", reader)
                    }
                }
                1 -> {
                    authCode = stringAdapter.fromJson(reader)
                    if (authCode == null) {
                        throw Util.unexpectedNull("authCode", "authCode", reader)
                    }
                }
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"smsToken":"a"}, authCode stays null and missingProperty is thrown. A
        // repeated key keeps its last value.
        return SmsAuthVerifyParams(smsToken = smsToken ?: throw Util.missingProperty("smsToken", "smsToken", reader), authCode = authCode ?: throw Util.missingProperty("authCode", "authCode", reader))
    }

    override fun toJson(writer: JsonWriter, params: SmsAuthVerifyParams?) {
        if (params == null) {
            // A null value is rejected here, so callers that need null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smsToken")
        stringAdapter.toJson(writer, params.smsToken)
        writer.name("authCode")
        stringAdapter.toJson(writer, params.authCode)
        writer.endObject()
    }
}
