/*
 * Converts GetCarLightResult to and from a JSON object with one "car" key and hands the CarLight
 * value to the adapter Moshi supplies. While reading, a bit mask records whether "car" appeared.
 * That decides between the plain constructor and a reflective one that applies the default, cached
 * in constructorRef.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarLightResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarLightResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("car")
    private val nullableCarLightAdapter: JsonAdapter<CarLight?> =
        moshi.adapter(CarLight::class.java, emptySet(), "car")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GetCarLightResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarLightResult {
        var car: CarLight? = null
        // All bits start set, and clearing bit 0 marks "car" as read. A missing key leaves the bit
        // set to ask for the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "car" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    car = nullableCarLightAdapter.fromJson(reader)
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
        // With {"car":null} the mask is 0xfffffffe and null is passed directly. With {} it stays
        // -1 and the reflective path supplies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetCarLightResult(
                car = car
            )
        } else {
            // Absent fields: let the synthetic constructor fill in the defaults.
            val localConstructor: Constructor<GetCarLightResult> = this.constructorRef ?:
                GetCarLightResult::class.java.getDeclaredConstructor(CarLight::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                car,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor found on one thread is seen by others. A race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarLightResult>? = null

    override fun toJson(writer: JsonWriter, value_: GetCarLightResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car")
        nullableCarLightAdapter.toJson(writer, value_.car)
        writer.endObject()
    }
}
