/*
 * Reads and writes the empty GetOwnerWelcomeNoticeParams as a JSON object. Any keys in the input
 * are skipped, and the output is always an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetOwnerWelcomeNoticeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetOwnerWelcomeNoticeParams>() {
    /**
     * With no names, selectName can only return -1, so every key goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(GetOwnerWelcomeNoticeParams)")
        }
    }

    override fun fromJson(reader: JsonReader): GetOwnerWelcomeNoticeParams {
        reader.beginObject()
        // The entire object is consumed, including nested values, so the reader is left just past
        // it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is built on each call, whatever keys the input held.
        return GetOwnerWelcomeNoticeParams ()
    }

    override fun toJson(writer: JsonWriter, value_: GetOwnerWelcomeNoticeParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
