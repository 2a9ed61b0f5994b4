/*
 * Converts GetOwnerCarAllocationsResult to and from JSON objects with four named keys. fromJson
 * reads keys in any order and records the ones it saw in a bitmask. It then calls the plain
 * constructor or a reflective defaults constructor, so absent keys keep the data class defaults.
 * toJson always writes all four keys in declaration order.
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

class GetOwnerCarAllocationsResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetOwnerCarAllocationsResult>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson, from 0 for range to 3 for unavailableRanges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("range",
            "ownerReservationCarAllocations", "guestReservationCarAllocations",
            "unavailableRanges")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
            emptySet(), "range")

    private val listOfCarAllocationAdapter: JsonAdapter<List<CarAllocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarAllocation::class.java),
            emptySet(), "ownerReservationCarAllocations")

    private val listOfIntervalAdapter: JsonAdapter<List<Interval>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Interval::class.java),
            emptySet(), "unavailableRanges")

    /**
     * Caches the defaults constructor so that only the first partial decode pays for
     * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GetOwnerCarAllocationsResult>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetOwnerCarAllocationsResult").append(')') }

    override fun fromJson(reader: JsonReader): GetOwnerCarAllocationsResult {
        // Each local stays null until its key is read, so a missing key leaves its local null and
        // its mask bit set.
        var range: Interval? = null
        var ownerReservationCarAllocations: List<CarAllocation>? = null
        var guestReservationCarAllocations: List<CarAllocation>? = null
        var unavailableRanges: List<Interval>? = null
        // One bit per defaulted parameter; a cleared bit means the value was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here because range is nullable, and it
                    // still counts as read.
                    range = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A key that is present with a null value fails here instead of falling back
                    // to the default, unlike an absent key, which keeps emptyList().
                    ownerReservationCarAllocations = listOfCarAllocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ownerReservationCarAllocations",
                                    "ownerReservationCarAllocations", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    guestReservationCarAllocations = listOfCarAllocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("guestReservationCarAllocations",
                                    "guestReservationCarAllocations", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    unavailableRanges = listOfIntervalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unavailableRanges", "unavailableRanges",
                                    reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16. If only range and
        // ownerReservationCarAllocations arrive, mask0 is -4 and the else branch runs.
        if (mask0 == -16) {
            // Every parameter was read, so the constructor can be called directly
            @Suppress("UNCHECKED_CAST")
            return GetOwnerCarAllocationsResult(
                range = range,
                ownerReservationCarAllocations = ownerReservationCarAllocations as List<CarAllocation>,
                guestReservationCarAllocations = guestReservationCarAllocations as List<CarAllocation>,
                unavailableRanges = unavailableRanges as List<Interval>
            )
        } else {
            // Use the synthetic defaults constructor so missing values take their defaults
            val localConstructor: Constructor<GetOwnerCarAllocationsResult> = this.constructorRef
                    ?: GetOwnerCarAllocationsResult::class.java.getDeclaredConstructor(Interval::class.java,
                    List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Kotlin defaults constructor takes the mask and a marker after the four values,
            // and each set bit makes it substitute that parameter's default for the null local.
            return localConstructor.newInstance(
                range,
                ownerReservationCarAllocations,
                guestReservationCarAllocations,
                unavailableRanges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetOwnerCarAllocationsResult?) {
        // This method writes only non-null values; the message points callers to nullSafe(), which
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("range")
        nullableIntervalAdapter.toJson(writer, value_.range)
        writer.name("ownerReservationCarAllocations")
        listOfCarAllocationAdapter.toJson(writer, value_.ownerReservationCarAllocations)
        writer.name("guestReservationCarAllocations")
        listOfCarAllocationAdapter.toJson(writer, value_.guestReservationCarAllocations)
        writer.name("unavailableRanges")
        listOfIntervalAdapter.toJson(writer, value_.unavailableRanges)
        writer.endObject()
    }
}
