/*
 * Converts MarkerActionImage to and from a JSON object with the keys "action" and "image", handing
 * each value to an adapter taken from the given Moshi. While reading, a bitmask records which keys
 * were seen. If both keys were seen, the primary constructor is called directly; otherwise a
 * reflective constructor takes the mask so that Kotlin fills in the missing properties with their
 * defaults. Writing always emits both keys.
 */
package kr.mellevo.protocol.server

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED")
class MarkerActionImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerActionImage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "image")

    private val markerActionAdapter: JsonAdapter<MarkerAction> =
        moshi.adapter(MarkerAction::class.java, emptySet(), "action")

    private val nullableMarkerImageFileAdapter: JsonAdapter<MarkerImageFile?> =
        moshi.adapter(MarkerImageFile::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<MarkerActionImage>? = null

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(MarkerActionImage)") }

    override fun fromJson(reader: JsonReader): MarkerActionImage {
        var action: MarkerAction? = null
        var image: MarkerImageFile? = null
        // Each property read from JSON clears its bit; -4 means both were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = markerActionAdapter.fromJson(reader)
                    // A JSON null is rejected here because action is non-null, while image accepts
                    // null.
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = nullableMarkerImageFileAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present, -1 and 1.inv() and 2.inv() gives -4; if only "image" appears the
        // mask stays -3, so the reflective path is taken.
        return if (mask0 == -4) {
            MarkerActionImage(
                action = action as MarkerAction,
                image = image
            )
        } else {
            val localConstructor: Constructor<MarkerActionImage> = this.constructorRef
                ?: MarkerActionImage::class.java.getDeclaredConstructor(
                    *arrayOf(
                        MarkerAction::class.java,
                        MarkerImageFile::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                )
                    .also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                action,
                image,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarkerActionImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        markerActionAdapter.toJson(writer, value_.action)
        writer.name("image")
        nullableMarkerImageFileAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
