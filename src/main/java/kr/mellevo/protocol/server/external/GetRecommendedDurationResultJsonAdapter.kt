/*
 * Converts GetRecommendedDurationResult to and from a JSON object with Moshi. fromJson reads each
 * key once, matching names by their position in options, and records in mask0 whether the
 * defaultable distanceCalculator was seen. The mask then picks either the primary constructor or a
 * constructor found by reflection that fills in defaults, cached in constructorRef. toJson writes
 * the three keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetRecommendedDurationResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetRecommendedDurationResult>() {
    /**
     * Key order fixes the indices 0, 1 and 2 that selectName returns in fromJson, so reordering
     * these keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendedDuration", "totalDistance",
        "distanceCalculator")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "recommendedDuration")

    private val distanceCalculatorAdapter:
            JsonAdapter<GetRecommendedDurationResult.DistanceCalculator> =
        moshi.adapter(GetRecommendedDurationResult.DistanceCalculator::class.java, emptySet(),
            "distanceCalculator")

    @Volatile
    private var constructorRef: Constructor<GetRecommendedDurationResult>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetRecommendedDurationResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetRecommendedDurationResult {
        var recommendedDuration: Long? = null
        var totalDistance: Long? = null
        var distanceCalculator: GetRecommendedDurationResult.DistanceCalculator? = null
        reader.beginObject()
        // All bits start set; bit 2 (0x4) stands for the third constructor argument,
        // distanceCalculator, and is cleared once that key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key throws here, while an absent key is only reported
                    // after the loop, by missingProperty.
                    recommendedDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendedDuration", "recommendedDuration", reader)
                }
                1 -> {
                    totalDistance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDistance", "totalDistance", reader)
                }
                2 -> {
                    distanceCalculator = distanceCalculatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceCalculator", "distanceCalculator", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: the primary constructor can be used directly
        return if (mask0 == 0xFFFFFFFB.toInt()) {
            // Example: reading distanceCalculator turns -1 into -5, which is 0xFFFFFFFB as an Int,
            // so this branch runs and the cast cannot meet null.
            @Suppress("UNCHECKED_CAST")
            GetRecommendedDurationResult(
                recommendedDuration = recommendedDuration ?: throw Util.missingProperty("recommendedDuration", "recommendedDuration", reader),
                totalDistance = totalDistance ?: throw Util.missingProperty("totalDistance", "totalDistance", reader),
                distanceCalculator = distanceCalculator as GetRecommendedDurationResult.DistanceCalculator,
            )
        } else {
            // Example: {"recommendedDuration":600,"totalDistance":1200} leaves mask0 at -1, so
            // this constructor receives a null distanceCalculator and uses its default instead,
            // because bit 2 is still set.
            @Suppress("RemoveRedundantCallsOfConversionMethods")
            val localConstructor: Constructor<GetRecommendedDurationResult> = this.constructorRef ?:
                GetRecommendedDurationResult::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    GetRecommendedDurationResult.DistanceCalculator::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                recommendedDuration ?: throw Util.missingProperty("recommendedDuration", "recommendedDuration", reader),
                totalDistance ?: throw Util.missingProperty("totalDistance", "totalDistance", reader),
                distanceCalculator,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetRecommendedDurationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, including default values, in the same order as options.
        writer.beginObject()
        writer.name("recommendedDuration")
        longAdapter.toJson(writer, value_.recommendedDuration)
        writer.name("totalDistance")
        longAdapter.toJson(writer, value_.totalDistance)
        writer.name("distanceCalculator")
        distanceCalculatorAdapter.toJson(writer, value_.distanceCalculator)
        writer.endObject()
    }
}
