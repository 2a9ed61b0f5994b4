/*
 * Moshi adapter for CloudVisionResponse that reads the "responses" list and skips other keys.
 * Because imageResponse has a default, a missing key yields an empty list instead of an error. The
 * mask records which properties were read and chooses between the plain constructor and the one
 * that applies defaults.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class CloudVisionResponseJsonAdapter : JsonAdapter<CloudVisionResponse> {

    private val options: JsonReader.Options = JsonReader.Options.of("responses")
    private val imageResponseAdapter: JsonAdapter<List<ImageResponse>>

    // Constructor taking the defaults mask, looked up once and reused
    @Volatile
    private var constructorRef: Constructor<CloudVisionResponse>? = null

    constructor(moshi: Moshi) {
        val type = Types.newParameterizedType(List::class.java, ImageResponse::class.java)
        imageResponseAdapter = moshi.adapter(type, emptySet(), "imageResponse")
    }

    override fun fromJson(reader: JsonReader): CloudVisionResponse {
        var imageResponse: List<ImageResponse>? = null
        // A cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageResponse = imageResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "imageResponse",
                        "responses",
                        reader
                    )
                    // Bit 0 is cleared only after a non-null list is stored, so the cast below
                    // never sees null.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of ~1 means the only property was read, so the plain constructor is used without
        // reflection.
        if (mask == 1.inv()) {
            return CloudVisionResponse(imageResponse = imageResponse as List<ImageResponse>)
        }
        // Otherwise bit 0 is still set. For {} the mask is -1, and this Kotlin constructor, which
        // takes the mask and a marker, fills imageResponse with its default empty list.
        val localConstructor = constructorRef
            ?: CloudVisionResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(imageResponse, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CloudVisionResponse?
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("responses")
        imageResponseAdapter.toJson(writer, value.imageResponse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CloudVisionResponse)"
}
