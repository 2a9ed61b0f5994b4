/*
 * Converts UpdateCarProductLightResult to and from a JSON object with one carProduct key, and
 * hands the nested value to the CarProductLight adapter taken from Moshi. fromJson records in a
 * bit mask which keys it saw. When carProduct was present it calls the constructor directly; when
 * carProduct was absent it reaches the defaults-aware constructor through reflection and caches it
 * in constructorRef. toJson always passes carProduct to the nested adapter, even when it is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCarProductLightResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCarProductLightResult>() {

    /**
     * selectName returns 0 for carProduct, and the when branches below depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carProduct")

    private val nullableCarProductLightAdapter: JsonAdapter<CarProductLight?> =
        moshi.adapter(CarProductLight::class.java, emptySet(), "carProduct")

    /**
     * This is looked up on first need. It is volatile so other threads see the cached constructor;
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCarProductLightResult>? = null

    override fun fromJson(reader: JsonReader): UpdateCarProductLightResult {
        reader.beginObject()
        var carProduct: CarProductLight? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carProduct = nullableCarProductLightAdapter.fromJson(reader)
                    // Clearing bit 0 records that carProduct was present, even when its JSON value
                    // was null.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning carProduct was seen, so no defaults are
        // needed.
        if (mask0 == -2) {
            return UpdateCarProductLightResult(
                carProduct = carProduct,
            )
        }
        // This is reached only when carProduct was absent and mask0 is still -1. Kotlin's defaults
        // constructor takes the mask plus a marker, and each set bit makes the class use its own
        // default for that parameter.
        val constructorRef = this.constructorRef ?: UpdateCarProductLightResult::class.java.getDeclaredConstructor(
            CarProductLight::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            carProduct,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateCarProductLightResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carProduct")
        nullableCarProductLightAdapter.toJson(writer, value_.carProduct)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateCarProductLightResult").append(')')
    }
}
