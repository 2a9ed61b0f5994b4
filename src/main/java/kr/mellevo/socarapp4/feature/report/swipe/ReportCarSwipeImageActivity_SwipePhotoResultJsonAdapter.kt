/*
 * Converts ReportCarSwipeImageActivity.SwipePhotoResult to and from a JSON object whose only key
 * is contentUriList, passing the list itself to a Moshi adapter for List<UriString>. The result
 * has one required field, so no default mask or reflective constructor is involved.
 */
package kr.mellevo.socarapp4.feature.report.swipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.common.model.UriString

class ReportCarSwipeImageActivity_SwipePhotoResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportCarSwipeImageActivity.SwipePhotoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentUriList")

    private val contentUriListAdapter: JsonAdapter<List<UriString>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UriString::class.java),
        emptySet(), "contentUriList")

    /**
     * The capacity 66 is the exact length: 21 for the prefix, 44 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ReportCarSwipeImageActivity.SwipePhotoResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReportCarSwipeImageActivity.SwipePhotoResult {
        var contentUriList: List<UriString>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for contentUriList and -1 for any other key, whose name and
            // value are skipped; a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> contentUriList = contentUriListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentUriList", "contentUriList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent contentUriList throws missingProperty here, while an empty JSON array gives an
        // empty list and succeeds.
        return ReportCarSwipeImageActivity.SwipePhotoResult(
            contentUriList = contentUriList ?: throw Util.missingProperty("contentUriList",
            "contentUriList", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReportCarSwipeImageActivity.SwipePhotoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentUriList")
        contentUriListAdapter.toJson(writer, value.contentUriList)
        writer.endObject()
    }
}
