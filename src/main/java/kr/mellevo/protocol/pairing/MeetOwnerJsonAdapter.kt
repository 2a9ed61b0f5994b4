/*
 * Converts MeetOwner to and from a JSON object whose only key is "images", handing the list itself
 * to a Moshi adapter for lists of ImageFileDTO. While reading, a bitmask records whether "images"
 * appeared. If it did, the plain constructor is called. If not, a constructor found by reflection
 * lets MeetOwner apply its own default for the field.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO

class MeetOwnerJsonAdapter(moshi: Moshi) : JsonAdapter<MeetOwner>() {
    /**
     * selectName returns 0 for "images" and -1 for any other name, which is then skipped along
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images")

    private val listOfImageFileDTOAdapter: JsonAdapter<List<ImageFileDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageFileDTO::class.java),
            emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<MeetOwner>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("MeetOwner").append(')')
        }

    override fun fromJson(reader: JsonReader): MeetOwner {
        var images: List<ImageFileDTO>? = null
        // A set bit means that parameter keeps its default, and bit 0 is images. Starting at -1
        // sets every bit, and reading "images" clears bit 0; a repeated key just overwrites images
        // and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored, so images is either absent
                    // or non-null.
                    images = listOfImageFileDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                            "images", reader)
                    // Clear the "default used" bit for images
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"images":[]} leaves mask0 at 0xfffffffe and takes this path, while {} leaves
        // it at -1 and falls through.
        if (mask0 == 0xfffffffe.toInt()) return MeetOwner(
            images as List<ImageFileDTO>)

        val localConstructor = this.constructorRef
            ?: MeetOwner::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // images is still null here, and bit 0 of mask0 tells the constructor to use the default
        // instead; the trailing null fills the marker parameter.
        return localConstructor.newInstance(images, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: MeetOwner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfImageFileDTOAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
