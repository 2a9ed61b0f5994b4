/*
 * Reads and writes MeetOwnerRequest as a JSON object with one "images" array of strings, handing
 * the list to Moshi's List<String> adapter. Unknown keys are skipped and a null "images" value
 * throws. An absent "images" key leaves bit 0 of mask0 set, which routes construction through a
 * cached reflective constructor so the class default applies.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeetOwnerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MeetOwnerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("images")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    /**
     * Cached after the first lookup and marked volatile so other threads see it; two threads
     * racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MeetOwnerRequest>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MeetOwnerRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): MeetOwnerRequest {
        var images: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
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
        // mask0 equals 0xfffffffe only when "images" was read, so images is non-null for this
        // cast.
        if (mask0 == 0xfffffffe.toInt()) return MeetOwnerRequest(images as List<String>)

        val localConstructor = this.constructorRef
            ?: MeetOwnerRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Example: for {"other":1}, images is null and mask0 is -1, so the constructor substitutes
        // emptyList() for images.
        return localConstructor.newInstance(images, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MeetOwnerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
