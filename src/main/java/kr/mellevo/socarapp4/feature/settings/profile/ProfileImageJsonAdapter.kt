/*
 * Reads and writes ProfileImage as a JSON object with the keys contentUri and uploadPhotoResult,
 * passing each value to an adapter taken from the Moshi instance. fromJson records in mask0
 * whether uploadPhotoResult was seen. If it was, fromJson calls the primary constructor; if not,
 * it reflectively calls the synthetic defaults constructor so the declared default applies.
 */
package kr.mellevo.socarapp4.feature.settings.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.UploadPhotoResult

class ProfileImageJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImage>() {
    /**
     * selectName returns 0 or 1 for these names, in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentUri", "uploadPhotoResult")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "contentUri")

    private val uploadPhotoResultAdapter: JsonAdapter<UploadPhotoResult> =
            moshi.adapter(UploadPhotoResult::class.java, emptySet(), "uploadPhotoResult")

    @Volatile
    private var constructorRef: Constructor<ProfileImage>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProfileImage").append(')') }

    override fun fromJson(reader: JsonReader): ProfileImage {
        var contentUri: String? = null
        var uploadPhotoResult: UploadPhotoResult? = null
        // All bits start set, and bit value 2 stands for uploadPhotoResult. Reading that key
        // clears the bit, so -1 becomes -3, which equals 2.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentUri = stringAdapter.fromJson(reader)
                    // An explicit JSON null for contentUri fails here, because the property is
                    // non-null.
                    if (contentUri == null) {
                        throw Util.unexpectedNull("contentUri", "contentUri", reader)
                    }
                }
                1 -> {
                    uploadPhotoResult = uploadPhotoResultAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when uploadPhotoResult was read, so no default is needed. A missing contentUri
        // key throws missingProperty in either branch.
        if (mask0 == 2.inv()) {
            return ProfileImage(
                    contentUri = contentUri ?: throw Util.missingProperty("contentUri", "contentUri", reader),
                    uploadPhotoResult = uploadPhotoResult
            )
        } else {
            // The synthetic constructor takes both fields, the int mask and a marker; a set bit
            // means that parameter takes its default.
            val localConstructor: Constructor<ProfileImage> = this.constructorRef ?:
                    ProfileImage::class.java.getDeclaredConstructor(String::class.java,
                            UploadPhotoResult::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
            contentUri ?: throw Util.missingProperty("contentUri", "contentUri", reader),
            uploadPhotoResult,
            mask0,
             /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileImage?) {
        // Nulls must be handled by wrapping the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUri")
        stringAdapter.toJson(writer, value_.contentUri)
        writer.name("uploadPhotoResult")
        // The key is written even for null, unless the writer is set to skip nulls.
        uploadPhotoResultAdapter.toJson(writer, value_.uploadPhotoResult)
        writer.endObject()
    }
}
