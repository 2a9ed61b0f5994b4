/*
 * Reads and writes FeatureFlag as a JSON object with a single features key holding a list of
 * strings. fromJson records in bit 0 of a mask whether that key was seen. When it was seen,
 * fromJson calls the primary constructor. Otherwise it calls the default-argument constructor,
 * cached in constructorRef, so the class's own default list applies. toJson always writes the
 * features key.
 */
package kr.mellevo.protocol.mobile.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeatureFlagJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    /**
     * The list adapter is built from a parameterized List of String type and resolved once, when
     * this adapter is constructed.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "features")

    @Volatile
    private var constructorRef: Constructor<FeatureFlag>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeatureFlag").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureFlag {
        var features: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for features is an error because the property is
                    // non-null. The exception names the property and the reader's position.
                    features = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features", "features", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"features":["a"]} clears bit 0, giving 0xfffffffe and FeatureFlag(["a"]). {} leaves the
        // mask at -1 and falls through.
        if (mask0 == 0xfffffffe.toInt()) {
            // The mask is complete, as all required properties (with defaults) are present we can call the primary constructor
            val result = FeatureFlag(
                    features = features!!
            )
            return result
        }

        // "features" is absent; the synthetic constructor applies its Kotlin default value
        val localConstructor: Constructor<FeatureFlag> = this.constructorRef
                ?: FeatureFlag::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // features is null here and bit 0 of mask0 is still set, so the constructor ignores the
        // null and uses the declared emptyList() default.
        return localConstructor.newInstance(
                features,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        this.listOfStringAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
