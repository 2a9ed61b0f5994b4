/*
 * Reads and writes the car-detail result as a JSON object with one car key, handing the nested
 * value to Moshi's car-detail adapter. While reading, a bitmask records whether car appeared, and
 * that decides how the result is built.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarDetailResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarDetailResult>() {
    /**
     * Filled on first use; volatile so other threads see the stored reference, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarDetailResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("car")

    private val nullableCarDetailAdapter: JsonAdapter<CarDetail?> =
        moshi.adapter<CarDetail?>(CarDetail::class.java, emptySet(), "car")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetCarDetailResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarDetailResult {
        var car: CarDetail? = null
        // All bits start set; bit 0 is cleared once car is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    car = nullableCarDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2: car was present, even as JSON null, so the plain
        // constructor takes it.
        if (mask0 == -2) {
            return GetCarDetailResult(
                car = car
            )
        }
        // Not every defaulted field was read: go through the synthetic defaults constructor.
        val localConstructor: Constructor<GetCarDetailResult> = this.constructorRef
            ?: GetCarDetailResult::class.java.getDeclaredConstructor(
                CarDetail::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here the mask stays -1, so the Kotlin defaults constructor substitutes car's default,
        // null.
        return localConstructor.newInstance(car, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: GetCarDetailResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car")
        nullableCarDetailAdapter.toJson(writer, value.car)
        writer.endObject()
    }
}
