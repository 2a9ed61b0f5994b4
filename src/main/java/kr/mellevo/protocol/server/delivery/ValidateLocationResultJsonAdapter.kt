/*
 * Converts ValidateLocationResult to and from a JSON object whose only known key is
 * recommendedLocation, and reads the value through Moshi's nullable Location adapter. During
 * fromJson, any other key is skipped, and seeing the known key clears bit 0 of a mask. The final
 * mask picks the plain constructor when the key was present. When the key was absent, a defaults
 * constructor is fetched by reflection and kept in constructorRef for later reads. toJson writes
 * the same single field back.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

class ValidateLocationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateLocationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedLocation")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
        emptySet(), "recommendedLocation")

    @Volatile
    private var constructorRef: Constructor<ValidateLocationResult>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidateLocationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateLocationResult {
        var recommendedLocation: Location? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null still clears the bit, so explicit null and
                    // an absent key reach the same null through different constructors.
                    recommendedLocation = nullableLocationAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ValidateLocationResult(recommendedLocation)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ValidateLocationResult> = this.constructorRef ?:
            ValidateLocationResult::class.java.getDeclaredConstructor(Location::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // newInstance takes the value, the mask and a null marker; with mask -1, bit 0 is set,
            // so the defaults constructor substitutes the declared default, null, for
            // recommendedLocation.
            return localConstructor.newInstance(recommendedLocation, mask0, null)
        }
    }

    /**
     * Writes the recommendedLocation name even when its value is null and hands the null to the
     * Location adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ValidateLocationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendedLocation")
        nullableLocationAdapter.toJson(writer, value_.recommendedLocation)
        writer.endObject()
    }
}
