/*
 * Reads and writes ValidateLocationParams as a JSON object with one optional location field, and
 * hands the value itself to Moshi's Location adapter. The read path clears a mask bit when
 * location appears. A present key, even one holding JSON null, therefore takes the direct
 * constructor. An absent key goes through a reflective defaults constructor that is looked up once
 * and cached in constructorRef. Unknown keys are skipped.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

class ValidateLocationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateLocationParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    /**
     * Nullable adapter, so a JSON null here is accepted and stored as a null location rather than
     * rejected.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
        emptySet(), "location")

    /**
     * Volatile so a constructor found on one thread is visible to others; concurrent first reads
     * may each look it up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<ValidateLocationParams>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidateLocationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateLocationParams {
        var location: Location? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)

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
            return ValidateLocationParams(location)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ValidateLocationParams> = this.constructorRef ?:
            ValidateLocationParams::class.java.getDeclaredConstructor(Location::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(location, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateLocationParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
