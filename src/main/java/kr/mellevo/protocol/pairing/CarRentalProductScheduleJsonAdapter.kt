/*
 * Converts CarRentalProductSchedule to and from JSON objects keyed carId, openingHours and
 * availableIntervals, using Moshi adapters fetched once per instance for each field type. fromJson
 * reads names in any order, skips unknown ones, and records in a bit mask which defaulted fields
 * appeared. When both defaulted fields were read, it calls the primary constructor; otherwise it
 * calls the synthetic defaults constructor through reflection, which is found once and then
 * cached. toJson writes the three names in fixed order and rejects a null value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

public class CarRentalProductScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalProductSchedule>() {
    /**
     * The order of names fixes the indices that selectName returns: carId is 0, openingHours is 1
     * and availableIntervals is 2, while an unknown name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "openingHours",
        "availableIntervals")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "carId")

    private val nullableServiceOpeningHoursAdapter: JsonAdapter<ServiceOpeningHours?> =
        moshi.adapter(ServiceOpeningHours::class.java, emptySet(), "openingHours")

    private val listOfIntervalAdapter: JsonAdapter<List<Interval>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Interval::class.java), emptySet(), "availableIntervals")

    /**
     * The constructor is cached after the first lookup; concurrent callers may each look it up,
     * but each of them stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarRentalProductSchedule>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CarRentalProductSchedule").append(')')
    }

    public override fun fromJson(reader: JsonReader): CarRentalProductSchedule {
        var carId: String? = null
        var openingHours: ServiceOpeningHours? = null
        var availableIntervals: List<Interval>? = null
        // All bits start set; bit 1 is cleared when openingHours is read and bit 2 when
        // availableIntervals is read, and carId has no default bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> carId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carId",
                    "carId", reader)
                1 -> {
                    openingHours = nullableServiceOpeningHoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    availableIntervals = listOfIntervalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("availableIntervals", "availableIntervals", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so it means both defaulted fields were
        // present; with only carId and openingHours in the input, mask0 is 0xfffffffd, and the
        // reflective branch supplies the empty-list default.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarRentalProductSchedule(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                openingHours = openingHours,
                availableIntervals = availableIntervals as List<Interval>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CarRentalProductSchedule> =
                this.constructorRef ?:
                    CarRentalProductSchedule::class.java.getDeclaredConstructor(String::class.java,
                    ServiceOpeningHours::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the three fields, then the mask, where
            // a set bit means use the default, then null for the marker.
            return localConstructor.newInstance(
                carId ?: throw Util.missingProperty("carId", "carId", reader),
                openingHours,
                availableIntervals,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: CarRentalProductSchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value.carId)
        writer.name("openingHours")
        nullableServiceOpeningHoursAdapter.toJson(writer, value.openingHours)
        writer.name("availableIntervals")
        listOfIntervalAdapter.toJson(writer, value.availableIntervals)
        writer.endObject()
    }
}
