/*
 * Converts a return location image to and from JSON under the keys "contentUri" and
 * "uploadPhotoResult". Reading fills local variables and tracks which optional fields appeared in
 * a bitmask. It then builds the object either through the plain constructor or through the
 * default-filling constructor. Writing always emits both keys, including a null upload result.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.UploadPhotoResult
import kr.mellevo.socarapp4.common.model.UriString

class ReturnLocationImageJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnLocationImage>() {

    private val options: JsonReader.Options

    private val contentUriAdapter: JsonAdapter<UriString>

    private val uploadPhotoResultAdapter: JsonAdapter<UploadPhotoResult>

    /**
     * The reflective constructor is looked up once and cached. Volatile makes a lookup finished on
     * one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnLocationImage>? = null

    init {
        options = JsonReader.Options.of("contentUri", "uploadPhotoResult")
        val contentUriQualifiers = emptySet<Annotation>()
        contentUriAdapter = moshi.adapter(UriString::class.java, contentUriQualifiers, "contentUri")
        val uploadPhotoResultQualifiers = emptySet<Annotation>()
        uploadPhotoResultAdapter =
            moshi.adapter(UploadPhotoResult::class.java, uploadPhotoResultQualifiers, "uploadPhotoResult")
    }

    override fun toString(): String = buildString(41) {
        this.append("GeneratedJsonAdapter(").append("ReturnLocationImage").append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnLocationImage {
        // All bits set means every defaultable parameter still needs its default.
        var mask0 = -1
        var contentUri: UriString? = null
        var uploadPhotoResult: UploadPhotoResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in stored JSON do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentUri = contentUriAdapter.fromJson(reader)

                    // An explicit JSON null for contentUri fails here. A key that is missing
                    // entirely fails after the loop.
                    if (contentUri == null) {
                        throw Util.unexpectedNull(
                            "contentUri", "contentUri", reader
                        )
                    }
                }
                1 -> {
                    uploadPhotoResult = uploadPhotoResultAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks uploadPhotoResult as present, even when its
                    // value is null. For example, -1 and the inverse of 2 gives -3.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means uploadPhotoResult was read, so no default is needed and the primary constructor
        // can be used directly.
        if (mask0 == -3) {
            if (contentUri == null) {
                throw Util.missingProperty("contentUri", "contentUri", reader)
            }

            return ReturnLocationImage(contentUri, uploadPhotoResult)
        } else {
            // When uploadPhotoResult is absent, the mask stays -1. The synthetic constructor then
            // takes that mask and applies the declared default of null.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = ReturnLocationImage::class.java.getDeclaredConstructor(
                    UriString::class.java,
                    UploadPhotoResult::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }

            return constructorRef.newInstance(
                contentUri
                    ?: throw Util.missingProperty("contentUri", "contentUri", reader),
                uploadPhotoResult,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnLocationImage?) {
        // A null value is rejected rather than written. Callers that need nulls must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUri")
        contentUriAdapter.toJson(writer, value_.contentUri)
        writer.name("uploadPhotoResult")
        uploadPhotoResultAdapter.toJson(writer, value_.uploadPhotoResult)
        writer.endObject()
    }
}
