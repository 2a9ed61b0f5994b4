/*
 * Converts UploadRequest to and from JSON with Moshi, using one delegate adapter per property.
 * Reading matches names against a fixed option table and hands each value to its adapter. It
 * rejects a JSON null or a missing property with a Moshi error. Writing emits the three properties
 * in declaration order.
 */
package kr.mellevo.socarapp4.common.uploader

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

class UploadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UploadRequest>() {
    /**
     * The order sets selectName's indices, which are 0 for id, 1 for tags and 2 for uploadData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tags", "uploadData")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(),"id"
    )
    private val tagsAdapter: JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(MutableSet::class.java, String::class.java),
        emptySet(),
        "tags"
    )
    /**
     * Moshi has no built-in Uri adapter, so one must be registered on the Moshi instance or this
     * lookup throws when the adapter is constructed.
     */
    private val uploadDataAdapter: JsonAdapter<List<Uri>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Uri::class.java),
            emptySet(),
            "uploadData"
        )

    override fun fromJson(reader: JsonReader): UploadRequest {
        var id : UUID? = null
        var tags : Set<String>? = null
        var uploadData : List<Uri>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values. A repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags", "tags", reader
                )
                2 -> uploadData = uploadDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadData", "uploadData", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required. For example, {"id":…,"tags":[]} ends without uploadData and
        // fails here with missingProperty.
        return UploadRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                uploadData =
                uploadData ?: throw Util.missingProperty("uploadData", "uploadData", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: UploadRequest?) {
        // A null value is refused here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("tags")
       tagsAdapter.toJson(writer, value_.tags)
        writer.name("uploadData")
        uploadDataAdapter.toJson(writer, value_.uploadData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadRequest)"
}
