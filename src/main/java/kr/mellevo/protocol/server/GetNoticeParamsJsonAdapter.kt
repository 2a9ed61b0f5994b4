/*
 * Converts between JSON objects and GetNoticeParams, whose only field is the required string
 * "noticeId". fromJson matches keys against the options table, skips any other key with its value,
 * and fails if noticeId is null or absent. toJson always writes the one key. A null value is
 * refused unless the adapter is wrapped with nullSafe().
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetNoticeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetNoticeParams>() {
    /**
     * selectName returns 0 for "noticeId" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("noticeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "noticeId")

    override fun toString(): String = buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("GetNoticeParams").append(')') }

    override fun fromJson(reader: JsonReader): GetNoticeParams {
        reader.beginObject()
        var noticeId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, so a null value and a
                // missing key give different errors.
                0 -> noticeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticeId",
                        "noticeId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetNoticeParams(
            noticeId = noticeId ?: throw Util.missingProperty("noticeId", "noticeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetNoticeParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noticeId")
        stringAdapter.toJson(writer, value.noticeId)
        writer.endObject()
    }
}
