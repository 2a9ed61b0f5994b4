/*
 * Moshi adapter for Feature that reads and writes a JSON object with one "type" key. A missing key
 * falls back to the TEXT_DETECTION default, while an explicit null throws.
 */
package kr.mellevo.ocr.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class FeatureJsonAdapter : JsonAdapter<Feature> {

    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val typeAdapter: JsonAdapter<String>

    // Constructor taking the defaults mask, looked up once and reused
    @Volatile
    private var constructorRef: Constructor<Feature>? = null

    constructor(moshi: Moshi) {
        val type = String::class.java
        typeAdapter = moshi.adapter(
            type,
            emptySet(),
            "type"
        )
    }

    override fun fromJson(reader: JsonReader): Feature {
        var type: String? = null
        // A cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here rather than selecting the default, which applies only
                    // when the key is absent.
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type", "type",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the bit cleared, as for {"type":"TEXT_DETECTION"}, the value is used directly. The
        // cast holds because the bit is cleared only after a non-null read.
        if (mask == 1.inv()) {
            return Feature(type = type as String)
        }
        // For {} the mask stays -1, and null is passed with it to the constructor that takes the
        // mask and a marker, which substitutes TEXT_DETECTION.
        val localConstructor = constructorRef
            ?: Feature::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(type, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: Feature?
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        // type is always written, even when it equals the default.
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature)"
}
