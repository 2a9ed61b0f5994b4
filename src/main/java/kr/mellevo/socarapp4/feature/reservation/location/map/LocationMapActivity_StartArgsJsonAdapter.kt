/*
 * Converts LocationMapActivity.StartArgs to and from a JSON object with seven named properties.
 * Each value is handed to a Moshi adapter that is built once in the constructor. fromJson matches
 * names against a prebuilt options table and records in a bitmask which optional properties it
 * saw. It then calls the primary constructor directly, or a cached reflective constructor that
 * applies Kotlin defaults for the missing ones. isStartPage is the only property that must be
 * present and non-null when reading, and toJson writes all seven names in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class LocationMapActivity_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationMapActivity.StartArgs>() {
    /**
     * selectName returns the position of a name in this list, so indices 0 to 6 must match the
     * branches in fromJson; reordering the list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startLocation",
        "endLocation",
        "targetLocation",
        "isStartPage",
        "interval",
        "rentalOption",
        "carRentalId"
    )

    /**
     * Both startLocation and endLocation are PinLocationDetail, so fromJson and toJson use this
     * one adapter for both properties.
     */
    private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
            moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

    private val targetLocationAdapter: JsonAdapter<Location> =
            moshi.adapter(Location::class.java, emptySet(), "targetLocation")

    private val isStartPageAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isStartPage")

    private val intervalAdapter: JsonAdapter<Interval> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val rentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    private val carRentalIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "carRentalId")

    @Volatile
    private var constructorRef: Constructor<LocationMapActivity.StartArgs>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LocationMapActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationMapActivity.StartArgs {
        var startLocation: PinLocationDetail? = null
        var endLocation: PinLocationDetail? = null
        var targetLocation: Location? = null
        var isStartPage: Boolean? = null
        var interval: Interval? = null
        var rentalOption: CarRentalOption? = null
        var carRentalId: String? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startLocation = startLocationAdapter.fromJson(reader)
                    mask = mask and 0b0000001.inv()
                }
                1 -> {
                    endLocation = startLocationAdapter.fromJson(reader)
                    mask = mask and 0b0000010.inv()
                }
                2 -> {
                    targetLocation = targetLocationAdapter.fromJson(reader)
                    mask = mask and 0b0000100.inv()
                }
                3 -> {
                    // isStartPage has no mask bit, since bit 3 is never cleared, because it has no
                    // default; an explicit JSON null throws here, while an absent name throws
                    // after the loop.
                    isStartPage = isStartPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartPage", "isStartPage", reader)
                }
                4 -> {
                    interval = intervalAdapter.fromJson(reader)
                    mask = mask and 0b0010000.inv()
                }
                5 -> {
                    rentalOption = rentalOptionAdapter.fromJson(reader)
                    mask = mask and 0b0100000.inv()
                }
                6 -> {
                    carRentalId = carRentalIdAdapter.fromJson(reader)
                    mask = mask and 0b1000000.inv()
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all six optional properties appear, bits 0, 1, 2, 4, 5 and 6 are cleared from -1,
        // which leaves exactly the inverse of 0b1110111. If, say, carRentalId is absent, bit 6
        // stays set and the read falls through to the reflective path.
        if (mask == 0b1110111.inv()) {
            return LocationMapActivity.StartArgs(
                startLocation = startLocation,
                endLocation = endLocation,
                targetLocation = targetLocation,
                isStartPage = isStartPage ?: throw Util.missingProperty("isStartPage", "isStartPage", reader),
                interval = interval,
                rentalOption = rentalOption,
                carRentalId = carRentalId
            )
        } else {
            // This is the Kotlin synthetic default-arguments constructor: it takes the seven
            // values, an Int bitmask and a marker, and each set bit makes the matching parameter
            // take its declared default.
            val localConstructor = constructorRef ?:
                    LocationMapActivity.StartArgs::class.java.getDeclaredConstructor(PinLocationDetail::class.java,
                PinLocationDetail::class.java, Location::class.java, Boolean::class.javaPrimitiveType,
                Interval::class.java, CarRentalOption::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter; mask is passed as is, so absent
            // properties get their defaults rather than the null locals.
            return localConstructor.newInstance(
                startLocation,
                endLocation,
                targetLocation,
                isStartPage ?: throw Util.missingProperty("isStartPage", "isStartPage", reader),
                interval,
                rentalOption,
                carRentalId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationMapActivity.StartArgs?) {
        // A null StartArgs is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, including null ones, delegating to its adapter, so the output
        // always carries all seven names.
        writer.name("startLocation")
        startLocationAdapter.toJson(writer, value_.startLocation)
        writer.name("endLocation")
        startLocationAdapter.toJson(writer, value_.endLocation)
        writer.name("targetLocation")
        targetLocationAdapter.toJson(writer, value_.targetLocation)
        writer.name("isStartPage")
        isStartPageAdapter.toJson(writer, value_.isStartPage)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("rentalOption")
        rentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.name("carRentalId")
        carRentalIdAdapter.toJson(writer, value_.carRentalId)
        writer.endObject()
    }
}
