/*
 * Moshi adapter that converts GetCarReportTagsResult to and from a JSON object with a single
 * negativeTags array. It hands the list itself to a List<String> adapter obtained from the
 * supplied Moshi instance.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCarReportTagsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarReportTagsResult>() {
    /**
     * Index 0 of these options is the negativeTags key. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("negativeTags")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "negativeTags",
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter").append('(').append("GetCarReportTagsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarReportTagsResult {
        var negativeTagsValue: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            when (selection) {
                // An explicit JSON null for negativeTags throws here rather than being treated as
                // an empty list.
                0 -> negativeTagsValue = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "negativeTags",
                    "negativeTags",
                    reader,
                )

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing negativeTags key falls back to an empty list, matching the constructor
        // default. For example, {} yields negativeTags = [].
        return GetCarReportTagsResult(negativeTags = negativeTagsValue ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, modelObject: GetCarReportTagsResult?) {
        if (modelObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("negativeTags")
        listOfStringAdapter.toJson(writer, modelObject.negativeTags)
        writer.endObject()
    }
}
