/*
 * Converts Itinerary to and from JSON, where carId is required and interval may be absent or null.
 * fromJson records in a bit mask whether the interval key appeared. If it appeared, the primary
 * constructor is called directly. If not, a cached reflective constructor takes the mask so the
 * Kotlin default applies. toJson always writes both keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

public class ItineraryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Itinerary>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carId",
        "interval",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carId",
    )

    /**
     * Nullable adapter, so a JSON null for interval is accepted and stored as null.
     */
    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(
        Interval::class.java,
        emptySet(),
        "interval",
    )

    @Volatile
    private var constructorRef: Constructor<Itinerary>? = null

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Itinerary").append(')')
    }

    public override fun fromJson(reader: JsonReader): Itinerary {
        var carId: String? = null
        var interval: Interval? = null
        // Bit cleared for each defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId",
                        "carId", reader)
                1 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null still means the key was present and no default is wanted.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (1 shl 1).inv() is -3: all bits set except bit 1. For {"carId":"a","interval":null} the
        // mask is -3 and this branch runs; for {"carId":"a"} it stays -1 and the else branch runs.
        if (mask0 == (1 shl 1).inv()) {
            return Itinerary(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                interval = interval,
            )
        } else {
            // Some defaulted parameters were absent: use the synthetic defaults constructor.
            val localConstructor: Constructor<Itinerary> = this.constructorRef
                ?: Itinerary::class.java.getDeclaredConstructor(
                    String::class.java,
                    Interval::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passing mask -1 marks interval as defaulted, so the constructor substitutes its
            // declared default of null; carId is still required and throws if absent.
            return localConstructor.newInstance(
                carId ?: throw Util.missingProperty("carId", "carId", reader),
                interval,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Both keys are always written, and interval is handed to the nullable adapter even when it is
     * null.
     */
    public override fun toJson(writer: JsonWriter, value_: Itinerary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }
}
