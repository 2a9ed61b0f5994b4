/*
 * Converts SmsAuthSendParams to and from a JSON object that holds a single phone string, with the
 * value handled by a String adapter from the supplied Moshi. Reading skips extra keys and requires
 * phone to be present and non-null. Writing emits only that key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsAuthSendParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SmsAuthSendParams>() {

    /**
     * selectName matches each key against this list, giving 0 for phone and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): SmsAuthSendParams {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"phone":null} fails earlier, in the index-0 branch. {"name":"x"} reaches this line with
        // phone still null and throws here.
        return SmsAuthSendParams(phone = phone ?: throw Util.missingProperty("phone", "phone", reader))
    }

    override fun toJson(writer: JsonWriter, value: SmsAuthSendParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmsAuthSendParams)"
    }
}
