/*
 * Converts CarSegment to and from a JSON object with the keys segmentName and carClasses, and
 * hands each value to an adapter obtained from the Moshi instance. fromJson records in a bit mask
 * whether the defaulted carClasses parameter was supplied. If it was, the primary constructor is
 * called directly. If not, the synthetic defaults constructor is looked up by reflection once and
 * cached in constructorRef. toJson writes both fields in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.CarClass

class CarSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<CarSegment>() {

    /**
     * The position of each name here is what selectName returns: 0 for segmentName, 1 for
     * carClasses, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segmentName", "carClasses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "segmentName")

    private val listOfCarClassAdapter: JsonAdapter<List<CarClass>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarClass::class.java),
            emptySet(), "carClasses")

    /**
     * Volatile lets a constructor found by one thread be seen by the others, and two threads
     * racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CarSegment>? = null

    override fun fromJson(reader: JsonReader): CarSegment {
        var segmentName: String? = null
        var carClasses: List<CarClass>? = null
        // Starts with every bit set, and bit 1 marks carClasses as still needing its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    segmentName = stringAdapter.fromJson(reader)
                    if (segmentName == null) {
                        // An explicit JSON null is rejected here, separately from a key that is
                        // missing.
                        throw Util.unexpectedNull("segmentName", "segmentName", reader)
                    }
                }
                1 -> {
                    carClasses = listOfCarClassAdapter.fromJson(reader)
                    if (carClasses == null) {
                        throw Util.unexpectedNull("carClasses", "carClasses", reader)
                    }
                    // -1 and ~2 gives 0xfffffffd, which means carClasses was supplied.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only after carClasses was read, so the cast below cannot
        // fail.
        return if (mask0 == 0xfffffffd.toInt()) {
            CarSegment(
                segmentName = segmentName ?: throw Util.missingProperty("segmentName",
                        "segmentName", reader),
                carClasses = carClasses as List<CarClass>
            )
        } else {
            // The signature is String, List, the int mask and the marker, which is the Kotlin
            // constructor that fills in defaults for parameters whose mask bit is set.
            val localConstructor: Constructor<CarSegment> = this.constructorRef ?:
                    CarSegment::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Here carClasses is null, and bit 1 of the mask makes the constructor use emptyList()
            // in its place.
            localConstructor.newInstance(
                segmentName ?: throw Util.missingProperty("segmentName", "segmentName", reader),
                carClasses,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segmentName")
        stringAdapter.toJson(writer, value_.segmentName)
        writer.name("carClasses")
        listOfCarClassAdapter.toJson(writer, value_.carClasses)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CarSegment").append(')') }
}
