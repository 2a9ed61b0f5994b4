/*
 * Moshi adapter for the field-less request payload. Reading accepts any JSON object, discards each
 * member and returns a new instance; writing emits an empty object and throws on null.
 */
package kr.mellevo.protocol.server.misc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetRequestAppReviewParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetRequestAppReviewParams>() {
    /**
     * No names are registered, so selectName yields -1 for every member and each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GetRequestAppReviewParams").append(')') }

    public override fun fromJson(reader: JsonReader): GetRequestAppReviewParams {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader at the next member, so the loop and
                    // endObject stay in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRequestAppReviewParams()
    }

    public override fun toJson(writer: JsonWriter, value_: GetRequestAppReviewParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
