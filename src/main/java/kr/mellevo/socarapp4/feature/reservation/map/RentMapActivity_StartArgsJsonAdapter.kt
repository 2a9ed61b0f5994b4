package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType

/**
 * Moshi adapter that converts RentMapActivity.StartArgs to and from a JSON object with four keys.
 * fromJson reads known keys through delegate adapters, skips unknown ones, and tracks in a bit
 * mask which keys appeared. If all four appeared it calls the constructor directly; otherwise it
 * calls the synthetic defaults constructor by reflection so absent keys get their declared
 * defaults. toJson writes all four keys in a fixed order.
 */
class RentMapActivity_StartArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentMapActivity.StartArgs>() {
    /**
     * selectName returns these indexes, 0 for "combinedReservationType" to 3 for "location", and
     * they match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("combinedReservationType",
            "interval",
            "keyword",
            "location")

    private val combinedReservationTypeAdapter: JsonAdapter<CombinedReservationType> =
        moshi.adapter(CombinedReservationType::class.java, emptySet(), "combinedReservationType")

    private val intervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val keywordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<RentMapActivity.StartArgs>? = null

    /**
     * The capacity 47 is 21 characters for "GeneratedJsonAdapter(", 25 for
     * "RentMapActivity.StartArgs" and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RentMapActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): RentMapActivity.StartArgs {
        var combinedReservationType: CombinedReservationType? = null
        var interval: Interval? = null
        var keyword: String? = null
        var location: Location? = null
        // All bits start set; reading a key clears its bit: bit 0 combinedReservationType, 1
        // interval, 2 keyword, 3 location.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes both the name and the value of an unknown key so parsing continues
                    // at the next key.
                    reader.skipValue()
                }
                0 -> {
                    combinedReservationType = combinedReservationTypeAdapter.fromJson(reader)
                    // No null check is made here, so an explicit JSON null is stored and counts as
                    // present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    interval = intervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    keyword = keywordAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    location = locationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the four low bits are cleared, so every key was read. For example, JSON
        // with only "interval" gives 0xfffffffd, and the other three parameters fall back to their
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RentMapActivity.StartArgs(
                    combinedReservationType = combinedReservationType,
                    interval = interval,
                    keyword = keyword,
                    location = location
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RentMapActivity.StartArgs> =
                constructorRef ?:
                RentMapActivity.StartArgs::class.java.getDeclaredConstructor(CombinedReservationType::class.java,
                        Interval::class.java, String::class.java, Location::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached after the first miss; later calls reuse it.
                    constructorRef = it
                }
            // mask0 tells the synthetic constructor which parameters to default, and the final
            // null fills its DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                    combinedReservationType,
                    interval,
                    keyword,
                    location,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RentMapActivity.StartArgs?) {
        // Null root values must be handled by a nullSafe wrapper; here they raise
        // NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and nullable fields are handed to their delegates
        // even when null.
        writer.beginObject()
        writer.name("combinedReservationType")
        combinedReservationTypeAdapter.toJson(writer, value_.combinedReservationType)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("keyword")
        keywordAdapter.toJson(writer, value_.keyword)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
