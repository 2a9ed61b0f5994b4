/*
 * Reads and writes the end-ranges result as a JSON object with a single availableEndRanges field,
 * handing the list itself to a nested Interval list adapter. fromJson records which fields arrived
 * in a bitmask. When every field was present it calls the plain constructor. Otherwise it uses the
 * Kotlin default-arguments constructor, which is looked up once and then cached.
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

class GetCarRentalProductAvailableEndRangesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarRentalProductAvailableEndRangesResult>() {
    /**
     * selectName returns 0 for availableEndRanges and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availableEndRanges")

    private val listOfIntervalAdapter: JsonAdapter<List<Interval>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Interval::class.java), emptySet(),
            "availableEndRanges")

    @Volatile
    private var constructorRef:
            Constructor<GetCarRentalProductAvailableEndRangesResult>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("GetCarRentalProductAvailableEndRangesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarRentalProductAvailableEndRangesResult {
        var availableEndRanges: List<Interval>? = null
        // All bits start set, and bit 0 is cleared once availableEndRanges is read, so -1 means
        // absent and 0xfffffffe means present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list throws instead of falling back to the empty
                    // default.
                    availableEndRanges = listOfIntervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableEndRanges", "availableEndRanges", reader)
                    // Clear the bit of availableEndRanges: it was present in the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the field present the mask is 0xfffffffe and the direct constructor is
        // used; with it absent the mask stays -1 and the defaults constructor supplies emptyList.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetCarRentalProductAvailableEndRangesResult(
                availableEndRanges = availableEndRanges as List<Interval>
            )
        }
        // The constructor is found by reflection from List, the int mask and the marker, then
        // stored; concurrent first calls may each look it up and store an equivalent constructor.
        val localConstructor: Constructor<GetCarRentalProductAvailableEndRangesResult> = this.constructorRef ?:
        GetCarRentalProductAvailableEndRangesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            availableEndRanges,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCarRentalProductAvailableEndRangesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableEndRanges")
        listOfIntervalAdapter.toJson(writer, value.availableEndRanges)
        writer.endObject()
    }
}
