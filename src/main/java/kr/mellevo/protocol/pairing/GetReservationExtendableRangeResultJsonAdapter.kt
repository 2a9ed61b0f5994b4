/*
 * Converts GetReservationExtendableRangeResult to and from a JSON object with one optional key,
 * extendableRange, whose value goes through Moshi's adapter for Interval. While reading, a bit
 * mask records whether the key appeared. If it did, the plain constructor is called. Otherwise the
 * Kotlin default-argument constructor is found by reflection, cached, and told through the mask to
 * use the property's default.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

class GetReservationExtendableRangeResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetReservationExtendableRangeResult>() {

    private val options = JsonReader.Options.of("extendableRange")

    private val nullableIntervalAdapter = moshi.adapter<Interval?>(
        Interval::class.java,
        emptySet(),
        "extendableRange"
    )

    /**
     * Filled on the first reflective lookup and reused afterwards; concurrent first calls may each
     * look it up, and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationExtendableRangeResult>? = null

    override fun fromJson(reader: JsonReader): GetReservationExtendableRangeResult {
        // All bits set means every parameter still takes its default; bit 0 stands for
        // extendableRange.
        var mask0 = -1
        var extendableRange: Interval? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    extendableRange = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"extendableRange":null}, bit 0 is cleared to 0xfffffffe and null is passed
        // directly. For {}, the mask stays -1 and the constructor supplies the default, also null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetReservationExtendableRangeResult(
                extendableRange = extendableRange
            )
        } else {
            // The looked-up constructor takes the Interval, the int mask and a marker argument,
            // which is passed as null.
            val localConstructor: Constructor<GetReservationExtendableRangeResult> = this.constructorRef
                ?: GetReservationExtendableRangeResult::class.java.getDeclaredConstructor(Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                extendableRange,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetReservationExtendableRangeResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("extendableRange")
        nullableIntervalAdapter.toJson(writer, value.extendableRange)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("GetReservationExtendableRangeResult")
        append(')')
    }
}
