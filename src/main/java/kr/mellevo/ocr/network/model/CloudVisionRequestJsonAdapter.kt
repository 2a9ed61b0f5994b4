/*
 * Moshi adapter that converts CloudVisionRequest to and from a JSON object whose only known key is
 * "requests". It hands the list to the ImageRequest list adapter, and unknown keys are skipped on
 * read.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CloudVisionRequestJsonAdapter : JsonAdapter<CloudVisionRequest> {

    private val options: JsonReader.Options = JsonReader.Options.of("requests")
    private val imageRequestAdapter: JsonAdapter<List<ImageRequest>>

    constructor(moshi: Moshi) {
        val type = Types.newParameterizedType(List::class.java, ImageRequest::class.java)
        // The property name is passed for Moshi's error messages, and no qualifier annotations
        // apply.
        imageRequestAdapter = moshi.adapter(type, emptySet(), "imageRequest")
    }

    override fun fromJson(reader: JsonReader): CloudVisionRequest {
        var imageRequest: List<ImageRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "requests" and -1 for any other key, whose name and value are
            // then both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    imageRequest =
                        imageRequestAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "imageRequest",
                            "requests",
                            reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "requests" key throws, because the property has no default. An explicit null
        // has already thrown above.
        return CloudVisionRequest(
            imageRequest = imageRequest ?: throw missingProperty("imageRequest", "requests", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CloudVisionRequest?
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Always writes an object with the single "requests" key holding the list, even when the
        // list is empty.
        writer.beginObject()
        writer.name("requests")
        imageRequestAdapter.toJson(writer, value.imageRequest)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CloudVisionRequest)"
}
