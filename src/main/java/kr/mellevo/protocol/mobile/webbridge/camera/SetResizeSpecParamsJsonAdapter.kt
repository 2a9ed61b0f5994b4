/*
 * Converts SetResizeSpecParams to and from a JSON object whose only known field is "resizeSpec",
 * handing the nested value to Moshi's adapter for ResizeSpec. While reading, a bit mask records
 * whether that field appeared. If it did, the primary constructor is called directly. Otherwise a
 * defaults constructor is found by reflection, cached, and given the mask so the declared default
 * applies.
 */
package kr.mellevo.protocol.mobile.webbridge.camera

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SetResizeSpecParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetResizeSpecParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resizeSpec")

    private val nullableResizeSpecAdapter: JsonAdapter<ResizeSpec?> =
        moshi.adapter(ResizeSpec::class.java, emptySet(), "resizeSpec")

    /**
     * Filled on the first fallback read; volatile so other threads see the cached constructor, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SetResizeSpecParams>? = null

    override fun fromJson(reader: JsonReader): SetResizeSpecParams {
        var resizeSpec: ResizeSpec? = null
        // Each bit marks a parameter that still needs its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resizeSpec = nullableResizeSpecAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe and marks resizeSpec as supplied; an
                    // explicit JSON null also counts as supplied.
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
        // Only bit 0 is tracked, so this holds exactly when the "resizeSpec" name was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return SetResizeSpecParams(
                resizeSpec = resizeSpec,
            )
        }
        // Fall back to the synthetic defaults constructor.
        val localConstructor: Constructor<SetResizeSpecParams> = this.constructorRef
            ?: SetResizeSpecParams::class.java.getDeclaredConstructor(
                ResizeSpec::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Bit 0 is still set here, so the constructor applies the default null for resizeSpec.
        return localConstructor.newInstance(
            resizeSpec,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SetResizeSpecParams?) {
        // Null values are rejected; callers who need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resizeSpec")
        nullableResizeSpecAdapter.toJson(writer, value.resizeSpec)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("SetResizeSpecParams").append(')')
    }
}
