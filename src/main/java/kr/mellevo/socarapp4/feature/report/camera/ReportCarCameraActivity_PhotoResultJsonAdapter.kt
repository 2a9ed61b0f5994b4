/*
 * Reads and writes ReportCarCameraActivity.PhotoResult, a JSON object whose single required key,
 * contentUriList, holds a list of UriString values. One delegate adapter, built for the
 * parameterized type List<UriString>, handles the whole list. fromJson finds that key among any
 * others and skips the rest. toJson writes only that one key.
 */
package kr.mellevo.socarapp4.feature.report.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity.PhotoResult

@Suppress("unused")
class ReportCarCameraActivity_PhotoResultJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResult>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("contentUriList")
    /**
     * Types.newParameterizedType gives Moshi the element type, so each list item is read through
     * Moshi's adapter for UriString.
     */
    @JvmField
    val contentUriListAdapter: JsonAdapter<List<UriString>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UriString::class.java), emptySet(),
            "contentUriList")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ReportCarCameraActivity.PhotoResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotoResult = reader.run {
        beginObject()
        var contentUriList: List<UriString>? = null
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null list is rejected, but an empty array passes and gives an empty list.
                0 -> contentUriList = contentUriListAdapter.fromJson(this) ?: throw unexpectedNull("contentUriList",
                        "contentUriList", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        PhotoResult(
                contentUriList = contentUriList ?: throw missingProperty("contentUriList", "contentUriList", this)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: PhotoResult?) {
        // Null is refused here, so callers must wrap this adapter with nullSafe() to write a null
        // PhotoResult.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUriList")
        contentUriListAdapter.toJson(writer, `value`.contentUriList)
        writer.endObject()
    }
}
