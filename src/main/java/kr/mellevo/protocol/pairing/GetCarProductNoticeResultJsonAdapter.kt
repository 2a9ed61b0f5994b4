/*
 * Reads and writes `GetCarProductNoticeResult` as a JSON object with one required string key,
 * "notice". Extra keys in the input are skipped. Output always contains exactly that key.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetCarProductNoticeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCarProductNoticeResult>() {

    /**
     * Index 0 of these options is "notice". Any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "notice")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("GetCarProductNoticeResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetCarProductNoticeResult {
        var notice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "notice" throws here immediately. A repeated key overwrites the
                // earlier value.
                0 -> notice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notice",
                    "notice",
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
        // If "notice" never appeared, the local is still null and a missing-property exception is
        // thrown.
        return GetCarProductNoticeResult(
            notice = notice ?: throw Util.missingProperty("notice", "notice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, result: GetCarProductNoticeResult?) {
        // Null results cannot be written directly; callers wrap the adapter with `nullSafe()`.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notice")
        stringAdapter.toJson(writer, result.notice)
        writer.endObject()
    }
}
