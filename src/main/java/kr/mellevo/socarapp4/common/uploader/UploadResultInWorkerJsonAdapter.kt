/*
 * Converts UploadResultInWorker to and from a JSON object whose one known field is "result". The
 * map itself is handled by a Moshi adapter for String-to-UploadPhotoResult maps. Reading matches
 * names against a prebuilt option list and fails if "result" is null or absent. Writing rejects a
 * null value.
 */
package kr.mellevo.socarapp4.common.uploader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.UploadPhotoResult

class UploadResultInWorkerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadResultInWorker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Map<String, UploadPhotoResult>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            UploadPhotoResult::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): UploadResultInWorker {
        var result: Map<String, UploadPhotoResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "result" and -1 for any other name, so unknown keys are
            // skipped, not rejected. A repeated "result" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {} reaches here with result still null and raises a missing-property error.
        return UploadResultInWorker(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResultInWorker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UploadResultInWorker").append(')')
    }
}
