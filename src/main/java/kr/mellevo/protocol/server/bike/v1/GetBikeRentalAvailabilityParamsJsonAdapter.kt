/*
 * Reads and writes GetBikeRentalAvailabilityParams as a JSON object with location, serialNumber
 * and way, handing each value to an adapter obtained from Moshi. While reading, fromJson records
 * in a bit mask which fields that have defaults were present. When both were given it calls the
 * primary constructor. Otherwise it looks up Kotlin's default-arguments constructor once, caches
 * it, and lets the mask pick which defaults apply. toJson writes all three names on every call.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams.CheckWay

/**
 * A [JsonAdapter] for the [GetBikeRentalAvailabilityParams].
 */
public class GetBikeRentalAvailabilityParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBikeRentalAvailabilityParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "serialNumber", "way")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(
        Location::class.java,
        emptySet(),
        "location"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "serialNumber"
    )

    private val checkWayAdapter: JsonAdapter<CheckWay> = moshi.adapter(
        CheckWay::class.java,
        emptySet(),
        "way"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<GetBikeRentalAvailabilityParams>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter").append("(").append("GetBikeRentalAvailabilityParams").append(")")
    }

    override fun fromJson(reader: JsonReader): GetBikeRentalAvailabilityParams {
        return reader.run {
            // Every bit starts set, meaning "use the default". Reading location clears 0x1 and
            // reading way clears 0x4; serialNumber has no default, so no bit is cleared for it.
            var mask0 = -1
            beginObject()
            var location: Location? = null
            var serialNumber: String? = null
            var way: CheckWay? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        location = nullableLocationAdapter.fromJson(this)
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // location is kept rather than replaced by the default.
                        mask0 = mask0 and (0x1.inv())
                    }
                    1 -> serialNumber = stringAdapter.fromJson(this) ?: throw
                            Util.unexpectedNull("serialNumber", "serialNumber", this)
                    2 -> {
                        way = checkWayAdapter.fromJson(this) ?: throw
                                Util.unexpectedNull("way", "way", this)
                        mask0 = mask0 and (0x4.inv())
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -1 with 0x1 and 0x4 cleared is binary ...11111010, which is -6. This branch
            // therefore runs only when both location and way were read, so way is non-null and the
            // cast holds.
            if (mask0 == -6) {
                GetBikeRentalAvailabilityParams(
                    location = location,
                    serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
                        "serialNumber", this),
                    way = way as CheckWay
                )
            } else {
                // The constructor is looked up on first use and stored in constructorRef, so later
                // calls skip the reflection. Its parameters are the three fields, the Int mask and
                // the marker type.
                val localConstructor: Constructor<GetBikeRentalAvailabilityParams> =
                    this@GetBikeRentalAvailabilityParamsJsonAdapter.constructorRef ?:
                    GetBikeRentalAvailabilityParams::class.java.getDeclaredConstructor(Location::class.java,
                        String::class.java, CheckWay::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@GetBikeRentalAvailabilityParamsJsonAdapter.constructorRef = it }
                // Example: JSON with only serialNumber leaves mask0 at -1, so location and way
                // take their declared defaults, null and UNKNOWN_BIKE_CHECK_WAY. The null passed
                // for way is ignored because its bit is still set.
                localConstructor.newInstance(
                    location,
                    serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", this),
                    way,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, params: GetBikeRentalAvailabilityParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The order written here matches options, but fromJson does not need it, since it accepts
        // fields in any order.
        writer.run {
            beginObject()
            name("location")
            nullableLocationAdapter.toJson(this, params.location)
            name("serialNumber")
            stringAdapter.toJson(this, params.serialNumber)
            name("way")
            checkWayAdapter.toJson(this, params.way)
            endObject()
        }
    }
}
