/*
 * Converts Image to and from JSON with three optional keys, each decoded by a nullable adapter for
 * its own type. fromJson records which keys appeared in a bit mask, then builds the result in one
 * of two ways: with the plain constructor when all three keys were present, or with a reflected
 * constructor that supplies defaults otherwise. The reflected constructor is looked up once and
 * cached for later calls.
 */
package kr.mellevo.protocol.config.app

import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    @Volatile
    private var constructorRef: Constructor<Image>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("placeholderColor", "imageFile","lottieFile")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, setOf(), "placeholderColor")
    private val nullableImageFileAdapter: JsonAdapter<ImageFile?> = moshi.adapter(ImageFile::class.java, setOf(), "imageFile")
    private val nullableLottieFileAdapter: JsonAdapter<LottieFile?> = moshi.adapter(LottieFile::class.java, setOf(), "lottieFile")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Image {
        var placeholderColor: StringValue? = null
        var imageFile: ImageFile? = null
        var lottieFile: LottieFile? = null
        // Each property read from the JSON clears its bit; bits still set take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    placeholderColor = nullableStringValueAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // instead of falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageFile = nullableImageFileAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lottieFile = nullableLottieFileAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 1, 2 and 4 gives -8, which means every key appeared
        // and no default is needed.
        if (mask0 == -8) {
            return Image(
                placeholderColor = placeholderColor,
                imageFile = imageFile,
                lottieFile = lottieFile,
            )
        }
        // For example, if only "imageFile" is present the mask is -3; bits 1 and 4 stay set, so
        // this constructor fills placeholderColor and lottieFile with their declared defaults.
        val localConstructor: Constructor<Image> = this.constructorRef ?: Image::class.java.getDeclaredConstructor(
            StringValue::class.java, ImageFile::class.java, LottieFile::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            placeholderColor,
            imageFile,
            lottieFile,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; whether a null name and value actually
        // appear depends on the writer's serializeNulls setting.
        writer.name("placeholderColor")
        nullableStringValueAdapter.toJson(writer, value_.placeholderColor)
        writer.name("imageFile")
        nullableImageFileAdapter.toJson(writer, value_.imageFile)
        writer.name("lottieFile")
        nullableLottieFileAdapter.toJson(writer, value_.lottieFile)
        writer.endObject()
    }
}
