/*
 * Converts ServiceOpeningHours to and from a JSON object with the keys "ranges" and "description",
 * handing each value to a delegate adapter obtained from the Moshi instance. Reading collects both
 * fields into locals first. It then builds the object either through the ordinary constructor or
 * through a synthetic defaults constructor, which is looked up once by reflection and cached. The
 * bit mask mask0 picks the path: it records whether "ranges" was present, and when it was not, the
 * defaults constructor fills in the value.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

class ServiceOpeningHoursJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceOpeningHours>() {

    /**
     * selectName returns 0 for "ranges", 1 for "description" and -1 for any other key, matching
     * the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("ranges", "description")

    private val listOfDailyTimeRangeAdapter = moshi.adapter<List<DailyTimeRange>>(
        Types.newParameterizedType(List::class.java, DailyTimeRange::class.java),
        emptySet(), "ranges"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "description")

    @Volatile
    private var constructorRef: Constructor<ServiceOpeningHours>? = null

    /**
     * The capacity of 41 is the exact length of the built text: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceOpeningHours").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceOpeningHours {
        var ranges: List<DailyTimeRange>? = null
        var description: String? = null
        // Every bit starts set, meaning "use the default"; reading "ranges" clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default; a
                    // repeated key keeps the last value.
                    ranges = listOfDailyTimeRangeAdapter.fromJson(reader) ?:
                            throw unexpectedNull("ranges", "ranges", reader)
                    // Example: -1 and 0xfffffffe gives 0xfffffffe, the exact value the check after
                    // the loop compares against.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> description = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("description", "description",
                                reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "ranges" was read. For {"description":"x"}, mask0 stays -1, so the
        // reflective branch passes ranges as null and the constructor substitutes its default.
        // Description has no default, so a missing one throws on both paths.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ServiceOpeningHours(
                ranges as List<DailyTimeRange>,
                description ?: throw missingProperty("description", "description",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServiceOpeningHours> =
                this.constructorRef ?:
                        ServiceOpeningHours::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localResult = localConstructor.newInstance(
                ranges,
                description ?: throw missingProperty("description", "description", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceOpeningHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in this order, while fromJson accepts them in any order.
        writer.beginObject()
        writer.name("ranges")
        listOfDailyTimeRangeAdapter.toJson(writer, value_.ranges)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
