/*
 * Reads and writes SmsAuthCompleteParams as a JSON object with one key, smsToken, and hands the
 * string value to an adapter taken from the supplied Moshi. fromJson walks every key, skips
 * unknown ones and keeps the last smsToken seen if the key repeats. toJson writes exactly that one
 * key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsAuthCompleteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAuthCompleteParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("smsToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smsToken")

    override fun fromJson(reader: JsonReader): SmsAuthCompleteParams {
        var smsToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only name in options. A JSON null here throws at once instead of
                // leaving smsToken unset.
                0 -> smsToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsToken", "smsToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with smsToken still null only when the key never appeared. For example, {} and
        // {"other":1} both throw here.
        return SmsAuthCompleteParams(smsToken = smsToken ?: throw Util.missingProperty("smsToken", "smsToken", reader))
    }

    override fun toJson(writer: JsonWriter, value: SmsAuthCompleteParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smsToken")
        stringAdapter.toJson(writer, value.smsToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmsAuthCompleteParams)"
    }
}
