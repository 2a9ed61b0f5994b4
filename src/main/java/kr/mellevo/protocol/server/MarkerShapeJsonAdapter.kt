/*
 * Reads and writes MarkerShape as a JSON object through Moshi, handing each property to an adapter
 * taken from the Moshi instance at construction. fromJson accepts fields in any order, skips
 * unknown names and records in a bitmask which defaulted properties appeared. It then calls the
 * primary constructor when both appeared, or the Kotlin defaults constructor otherwise. toJson
 * writes the four properties in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class MarkerShapeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerShape>() {
    /**
     * Reflective defaults constructor, looked up on first need and then reused; volatile so one
     * thread sees a value another thread stored.
     */
    @Volatile
    private var constructorRef: Constructor<MarkerShape>? = null

    /**
     * The index order here drives the selectName cases in fromJson, from 0 for annotation through
     * 3 for priority.
     */
    private val options = JsonReader.Options.of("annotation",
            "defaultMarkerImageType",
            "optionalMarkerImageType",
            "priority")

    private val nullableMarkerAnnotationAdapter: JsonAdapter<MarkerAnnotation?> =
            moshi.adapter(MarkerAnnotation::class.java, emptySet(), "annotation")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "defaultMarkerImageType")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "optionalMarkerImageType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    override fun toString(): String = "GeneratedJsonAdapter(MarkerShape)"

    override fun fromJson(reader: JsonReader): MarkerShape {
        var annotation: MarkerAnnotation? = null
        // Required properties start null so that a name absent from the JSON can be told apart
        // from a read value and reported as missing after the loop.
        var defaultMarkerImageType: String? = null
        var optionalMarkerImageType: StringValue? = null
        var priority: Int? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    annotation = nullableMarkerAnnotationAdapter.fromJson(reader)
                    // Bit 0 belongs to annotation, the first constructor parameter; clearing it
                    // makes the defaults constructor keep the read value, even when that value is
                    // JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null here fails at once with unexpectedNull, while an absent name fails
                // only after the whole object has been read.
                1 -> defaultMarkerImageType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultMarkerImageType",
                                "defaultMarkerImageType", reader)
                2 -> {
                    optionalMarkerImageType = nullableStringValueAdapter.fromJson(reader)
                    // Bit 2 is optionalMarkerImageType, the third parameter; bits 1 and 3 are
                    // never cleared, because those parameters have no defaults.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> priority =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is all ones minus bits 0 and 2. Example: with only annotation present the
        // mask is 0xfffffffe, bit 2 stays set, and the defaults constructor supplies the default
        // for optionalMarkerImageType.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with default values were present, so the constructor is called directly.
            return MarkerShape(
                    annotation = annotation,
                    defaultMarkerImageType = defaultMarkerImageType ?: throw
                    Util.missingProperty("defaultMarkerImageType", "defaultMarkerImageType", reader),
                    optionalMarkerImageType = optionalMarkerImageType,
                    priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<MarkerShape> = this.constructorRef
                ?: MarkerShape::class.java.getDeclaredConstructor(MarkerAnnotation::class.java,
                        String::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Arguments follow the synthetic signature: the four properties, then the mask as the
        // extra int, then null for the marker parameter.
        return localConstructor.newInstance(
                annotation,
                defaultMarkerImageType ?: throw
                Util.missingProperty("defaultMarkerImageType", "defaultMarkerImageType", reader),
                optionalMarkerImageType,
                priority ?: throw Util.missingProperty("priority", "priority", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkerShape?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("annotation")
        nullableMarkerAnnotationAdapter.toJson(writer, value_.annotation)

        writer.name("defaultMarkerImageType")
        stringAdapter.toJson(writer, value_.defaultMarkerImageType)

        writer.name("optionalMarkerImageType")
        nullableStringValueAdapter.toJson(writer, value_.optionalMarkerImageType)

        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
