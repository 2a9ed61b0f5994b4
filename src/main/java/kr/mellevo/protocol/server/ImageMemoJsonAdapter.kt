/*
 * Converts ImageMemo to and from a JSON object with an "image" object and a "memo" string.
 * fromJson records in a bit mask whether "image" appeared. If it did, the primary constructor is
 * called directly. If not, the Kotlin default-argument constructor is called through reflection,
 * so that image takes its declared default. That reflected constructor is looked up once and
 * cached in a volatile field shared by later calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.ImageFileDTO

class ImageMemoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageMemo>() {
    /**
     * The position of each name here maps to the selectName results 0 and 1 handled in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "memo")
    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> = moshi.adapter(ImageFileDTO::class.java, emptySet(), "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<ImageMemo>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImageMemo").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageMemo {
        // Bit 0 is cleared once "image" has been read; -2 means no defaults are needed
        var mask0 = -1
        var image: ImageFileDTO? = null
        var memo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted for image, unlike for memo, and it still counts as
                    // image being supplied.
                    image = nullableImageFileDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo",
                        reader)
            }
        }
        reader.endObject()
        // When image was read, mask0 is -2, so the plain constructor can be used. For example,
        // {"memo":"x"} leaves mask0 at -1, which sends control to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return ImageMemo(
                image = image,
                memo = memo ?: throw Util.missingProperty("memo", "memo", reader)
            )
        } else {
            // Two threads may each look up the constructor at the same time. Either result works,
            // and the volatile write makes the cached constructor visible to later calls.
            val localConstructor = constructorRef
            val constructor: Constructor<ImageMemo>
            if (localConstructor == null) {
                constructor = ImageMemo::class.java.getDeclaredConstructor(ImageFileDTO::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // The mask tells the default-argument constructor which parameters to fill from their
            // defaults, and the trailing null fills the marker parameter.
            return constructor.newInstance(image, memo ?: throw Util.missingProperty("memo", "memo", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageMemo?) {
        // A null ImageMemo cannot be written directly; only an adapter wrapped with nullSafe()
        // will emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        nullableImageFileDTOAdapter.toJson(writer, value.image)
        writer.name("memo")
        stringAdapter.toJson(writer, value.memo)
        writer.endObject()
    }
}
