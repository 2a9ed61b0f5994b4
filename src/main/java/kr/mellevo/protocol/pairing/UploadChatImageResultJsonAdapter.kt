/*
 * Maps UploadChatImageResult to and from a JSON object whose only key is "image", handing that
 * value to Moshi's ImageFileDTO adapter. fromJson notes in a bitmask whether the key appeared,
 * then builds through the plain constructor if so, else through a cached reflective constructor
 * that applies the default.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO

class UploadChatImageResultJsonAdapter(moshi: Moshi) : JsonAdapter<UploadChatImageResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> = moshi.adapter<ImageFileDTO?>(ImageFileDTO::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<UploadChatImageResult>? = null

    /**
     * 43 is the exact length: a 21-character prefix, the 21-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UploadChatImageResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadChatImageResult {
        var image: ImageFileDTO? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableImageFileDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared: "image" was present, even as an explicit null, so no default
        // is needed.
        if (mask0 == -2) {
            return UploadChatImageResult(
                image = image
            )
        }
        // Missing values go through the synthetic constructor that applies the defaults
        val localConstructor: Constructor<UploadChatImageResult> = this.constructorRef
            ?: UploadChatImageResult::class.java.getDeclaredConstructor(
                ImageFileDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is still -1 here, so the constructor falls back to the default for image; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(image, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UploadChatImageResult?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        writer.name("image")
        nullableImageFileDTOAdapter.toJson(writer, value_.image)
        endObject()
    }
}
