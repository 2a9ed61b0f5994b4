/*
 * Converts the JSON object for GetPaymentAuthenticationResult.WebAuthentication to and from the
 * Kotlin value with Moshi. Reading gathers the two string fields in any order, skips unknown keys,
 * and builds the value only once the object has closed. Writing always emits url and then
 * payAuthToken. Both directions share one String adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPaymentAuthenticationResult_WebAuthenticationJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetPaymentAuthenticationResult.WebAuthentication>() {
    /**
     * The order here sets the indexes: selectName returns 0 for "url" and 1 for "payAuthToken",
     * which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "payAuthToken")

    /**
     * A single String adapter serves both fields, even though the lookup is labelled "url".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("GetPaymentAuthenticationResult.WebAuthentication").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPaymentAuthenticationResult.WebAuthentication {
        var url: String? = null
        var payAuthToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in either field fails at once instead of counting as
                // absent. A repeated key overwrites the earlier value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> payAuthToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payAuthToken", "payAuthToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which raises a missing-property
        // error here, so both fields are required.
        return GetPaymentAuthenticationResult.WebAuthentication(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            payAuthToken = payAuthToken ?: throw Util.missingProperty("payAuthToken", "payAuthToken",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPaymentAuthenticationResult.WebAuthentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("payAuthToken")
        stringAdapter.toJson(writer, value_.payAuthToken)
        writer.endObject()
    }
}
