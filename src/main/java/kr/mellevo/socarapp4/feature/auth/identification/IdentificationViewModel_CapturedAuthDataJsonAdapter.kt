/*
 * Converts CapturedAuthData to and from a JSON object with two required keys, result and realName.
 * Each value is handled by an adapter obtained from the given Moshi. Both directions reject null:
 * reading fails on a null or missing field, and writing fails on a null value.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.MobileAuthenticationResult

class IdentificationViewModel_CapturedAuthDataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationViewModel.CapturedAuthData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "realName")
    private val mobileAuthenticationResultAdapter: JsonAdapter<MobileAuthenticationResult> = moshi.adapter(MobileAuthenticationResult::class.java, emptySet(), "result")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "realName")

    override fun fromJson(reader: JsonReader): IdentificationViewModel.CapturedAuthData? {
        var result: MobileAuthenticationResult? = null
        var realName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for result, 1 for realName and -1 for any other key, whose name
            // and value are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> result = mobileAuthenticationResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)

                1 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName", "realName", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null after the object ends was absent, so missingProperty is thrown.
        return IdentificationViewModel.CapturedAuthData(
            result ?: throw Util.missingProperty("result", "result", reader),
            realName ?: throw Util.missingProperty("realName", "realName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentificationViewModel.CapturedAuthData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the order result, then realName.
        writer.beginObject()
        writer.name("result")
        mobileAuthenticationResultAdapter.toJson(writer, value.result)
        writer.name("realName")
        stringAdapter.toJson(writer, value.realName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdentificationViewModel.CapturedAuthData)"
}
