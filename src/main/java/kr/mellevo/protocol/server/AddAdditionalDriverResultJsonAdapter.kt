/*
 * Moshi adapter that reads and writes AddAdditionalDriverResult as a JSON object with one optional
 * key, "additionalDriver". fromJson records in a bit mask whether the key appeared, then builds
 * the result through the plain constructor or through a defaults constructor that the class
 * reflection lookup finds and caches. toJson always writes the key, handing the nested value to
 * the driver adapter.
 */
package kr.mellevo.protocol.server

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddAdditionalDriverResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddAdditionalDriverResult>() {

    /**
     * Index 0 in the options is what selectName returns for "additionalDriver".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalDriver")

    private val nullableAdditionalDriverAdapter: JsonAdapter<AdditionalDriver?> =
            moshi.adapter(AdditionalDriver::class.java, emptySet(), "additionalDriver")

    /**
     * Cached reflective constructor; concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddAdditionalDriverResult>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddAdditionalDriverResult").append(')')
    }

    override fun fromJson(reader: JsonReader): AddAdditionalDriverResult {
        var additionalDriver: AdditionalDriver? = null

        // All bits set means every parameter is missing and takes its default; each key read
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additionalDriver = nullableAdditionalDriverAdapter.fromJson(reader)
                    // The bit clears even when the JSON value is null, and a repeated key keeps
                    // the last value.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the key was present, so no defaults are needed.
        if (mask0 == -2) {
            return AddAdditionalDriverResult(additionalDriver)
        } else {
            val localConstructor = constructorRef ?:
                    AddAdditionalDriverResult::class.java.getDeclaredConstructor(AdditionalDriver::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(additionalDriver, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddAdditionalDriverResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("additionalDriver")
        nullableAdditionalDriverAdapter.toJson(writer, value_.additionalDriver)
        writer.endObject()
    }
}
