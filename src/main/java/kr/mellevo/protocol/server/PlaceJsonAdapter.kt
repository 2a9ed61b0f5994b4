/*
 * Converts Place to and from a JSON object with the keys location and distance, delegating each
 * value to an adapter obtained from the Moshi instance. fromJson records which keys appeared in a
 * bit mask. When both keys were seen it uses the primary constructor; otherwise it uses a
 * reflective default-arguments constructor that fills the absent fields with their declared
 * defaults. toJson writes both keys every time, passing nulls on to the nested adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Int32Value

class PlaceJsonAdapter(moshi: Moshi) : JsonAdapter<Place>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "location",
        "distance"
    )

    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> = moshi.adapter(
        AddressedLocation::class.java, emptySet(), "location"
    )

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(
        Int32Value::class.java, emptySet(), "distance"
    )

    /**
     * Cached after the first lookup, and Volatile makes the cached constructor visible to other
     * threads. If two threads race, the lookup is simply repeated.
     */
    @Volatile
    private var constructorRef: Constructor<Place>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Place").append(')')
    }

    override fun fromJson(reader: JsonReader): Place {
        var location: AddressedLocation? = null
        var distance: Int32Value? = null

        // Bits are cleared for each property read; remaining set bits select the defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = nullableAddressedLocationAdapter.fromJson(reader)
                    // Clears bit 0. For example, if only location is present, mask0 ends as
                    // 0xfffffffe, so distance falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    distance = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were read, even when given
        // as explicit null, and no defaults are needed.
        return if (mask0 == 0xfffffffc.toInt()) {
            Place(
                location = location,
                distance = distance,
            )
        } else {
            // The synthetic constructor takes the two values, the mask and a marker. Each set mask
            // bit tells it to replace that parameter with its default.
            val localConstructor: Constructor<Place> = constructorRef ?: Place::class.java.getDeclaredConstructor(AddressedLocation::class.java, Int32Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                location,
                distance,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Place?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableAddressedLocationAdapter.toJson(writer, value_.location)

        writer.name("distance")
        nullableInt32ValueAdapter.toJson(writer, value_.distance)

        writer.endObject()
    }
}
