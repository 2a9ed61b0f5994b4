/*
 * Reads and writes GetMarkersParams as a JSON object with the keys interval, center, radius,
 * carClassIds and filterIds. fromJson reads each known key into a local variable and records in a
 * bit mask which of the defaulted fields appeared. It then calls either the plain constructor or a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes all five
 * fields in a fixed order through the same per-type adapters.
 */
package kr.mellevo.protocol.server

import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

class GetMarkersParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMarkersParams>() {

    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these names would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "interval",
        "center",
        "radius",
        "carClassIds",
        "filterIds"
    )
    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
            emptySet(), "interval")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "center")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "radius")
    /**
     * A single list-of-string adapter serves both carClassIds and filterIds, for reading and for
     * writing.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "carClassIds")

    @Volatile
    private var constructorRef: Constructor<GetMarkersParams>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("GetMarkersParams")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetMarkersParams {
        var result0: Interval? = null
        var result1: Location? = null
        var result2: Double? = null
        var result3: List<String>? = null
        var result4: List<String>? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // Radius has no default, so it leaves the mask unchanged. A JSON null fails here,
                // while a missing key fails later when the object is built.
                2 -> 
                    result2 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius",
                            "radius", reader)
                3 -> {
                    result3 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carClassIds",
                            "carClassIds", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterIds",
                            "filterIds", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were present
        if (mask0 == -28) {
            // The non-null casts on the two lists hold here because a cleared bit means the branch
            // above already assigned a non-null list.
            return GetMarkersParams(
                interval = result0,
                center = result1,
                radius = result2 ?: throw Util.missingProperty("radius", "radius", reader),
                carClassIds = result3 as List<String>,
                filterIds = result4 as List<String>
            )
        } else {
            // The defaults constructor takes the five values, then the mask, then a marker, and
            // each bit still set makes it use that parameter's declared default. If only radius is
            // sent, the mask stays -1 and all four defaulted parameters take their defaults.
            val localConstructor: Constructor<GetMarkersParams> = this.constructorRef ?: GetMarkersParams::class.java.getDeclaredConstructor(Interval::class.java, Location::class.java, Double::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                result2 ?: throw Util.missingProperty("radius", "radius", reader),
                result3,
                result4,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMarkersParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, in the same order as the options list.
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("center")
        nullableLocationAdapter.toJson(writer, value_.center)
        writer.name("radius")
        doubleAdapter.toJson(writer, value_.radius)
        writer.name("carClassIds")
        listOfStringAdapter.toJson(writer, value_.carClassIds)
        writer.name("filterIds")
        listOfStringAdapter.toJson(writer, value_.filterIds)
        writer.endObject()
    }
}
