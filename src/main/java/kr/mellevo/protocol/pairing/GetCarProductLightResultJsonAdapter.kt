/*
 * Converts `GetCarProductLightResult` to and from a JSON object whose only recognised key is
 * "carProduct", and hands the nested value to a Moshi adapter for `CarProductLight?`. `fromJson`
 * records in a bit mask whether the key appeared. It then calls either the primary constructor or
 * the Kotlin synthetic defaults constructor, which is looked up by reflection once and cached in
 * `constructorRef`.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarProductLightResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCarProductLightResult>() {

    /**
     * `selectName` returns 0 for "carProduct" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carProduct")

    private val nullableCarProductLightAdapter: JsonAdapter<CarProductLight?> =
        moshi.adapter(CarProductLight::class.java, emptySet(), "carProduct")

    /**
     * This field is filled lazily on the first read that lacks "carProduct". Being volatile, a
     * value set by one thread is seen by the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarProductLightResult>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("GetCarProductLightResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetCarProductLightResult {
        var carProduct: CarProductLight? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carProduct = nullableCarProductLightAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, for example -1 and
                    // 1.inv() gives -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the key was present, possibly as null, so the parsed value is passed
        // straight to the constructor.
        if (mask == -2) {
            return GetCarProductLightResult(
                carProduct = carProduct
            )
        }
        // Absent properties take their default values through the synthetic defaults constructor.
        val localConstructor: Constructor<GetCarProductLightResult> = this.constructorRef
            ?: GetCarProductLightResult::class.java.getDeclaredConstructor(
                CarProductLight::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With the key absent the mask stays -1, so bit 0 tells the defaults constructor to use
        // the declared default instead of the null local. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(carProduct, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCarProductLightResult?) {
        if (value_ == null) {
            // Null is rejected here; nullable callers must wrap the adapter with `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carProduct")
        // The name is always written, and a null `carProduct` goes to the nullable adapter.
        nullableCarProductLightAdapter.toJson(writer, value_.carProduct)
        writer.endObject()
    }
}
