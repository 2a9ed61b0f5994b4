/*
 * Converts MarkerImage values to and from JSON using the type, image and actionImages keys, with
 * each value handed to an adapter obtained from the Moshi instance. While reading, a bit mask
 * records which defaulted constructor parameters appeared. If both appeared, the primary
 * constructor is called directly. Otherwise the synthetic defaults constructor is looked up by
 * reflection, cached, and passed the mask so it can fill in the absent parameters. Writing emits
 * all three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MarkerImageJsonAdapter(moshi: Moshi) : JsonAdapter<MarkerImage>() {
    /**
     * The positions here drive the fromJson branches and also set the mask bit numbers: bit 1 is
     * image and bit 2 is actionImages. type, at position 0, has no default and gets no bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "image", "actionImages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableMarkerImageFileAdapter: JsonAdapter<MarkerImageFile?> =
        moshi.adapter(MarkerImageFile::class.java, emptySet(), "image")

    private val listOfMarkerActionImageAdapter: JsonAdapter<List<MarkerActionImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarkerActionImage::class.java),
        emptySet(), "actionImages")

    /**
     * This caches the reflective constructor lookup. Concurrent first reads may each look it up,
     * and each finds the same constructor, so whichever write lands last stays cached.
     */
    @Volatile
    private var constructorRef: Constructor<MarkerImage>? = null

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MarkerImage").append(')') }

    public override fun fromJson(reader: JsonReader): MarkerImage {
        reader.beginObject()
        // Bit set to 0 for each parameter with a default value that was read.
        var mask0 = -1
        var type: String? = null
        var image: MarkerImageFile? = null
        var actionImages: List<MarkerActionImage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> {
                    image = nullableMarkerImageFileAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because an explicit
                    // null counts as read and must not be replaced by the default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    actionImages =
                        listOfMarkerActionImageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("actionImages", "actionImages", reader)
                    // The bit is cleared only after a non-null list was read, which is what lets
                    // the direct constructor call cast actionImages to a non-null list.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both image and actionImages were read, bits 1 and 2 are cleared, and -1 with 2 and
        // 4 removed is -7. A missing type throws on either path, because type has no default.
        if (mask0 == -7) {
            // Every parameter with a default value was read, call the constructor directly.
            return MarkerImage(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                image = image,
                actionImages = actionImages as List<MarkerActionImage>
            )
        }
        // Some parameters need their defaults, go through the synthetic defaults constructor.
        val localConstructor: Constructor<MarkerImage> = this.constructorRef
            ?: MarkerImage::class.java.getDeclaredConstructor(String::class.java,
                MarkerImageFile::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // In the trailing mask, a set bit means absent, which tells the synthetic constructor to
        // use that parameter's default. The final null fills the marker parameter that only
        // distinguishes this constructor's signature.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            image,
            actionImages,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of producing JSON null. Otherwise all three keys are written in
     * the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value: MarkerImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("image")
        nullableMarkerImageFileAdapter.toJson(writer, value.image)
        writer.name("actionImages")
        listOfMarkerActionImageAdapter.toJson(writer, value.actionImages)
        writer.endObject()
    }
}
