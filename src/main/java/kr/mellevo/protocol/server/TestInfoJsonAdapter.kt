/*
 * Converts TestInfo to and from a JSON object through Moshi, with one delegate adapter per
 * property. Reading accepts keys in any order and records in a bitmask whether
 * "recommendedInterval" was present. If it was, the primary constructor is called; otherwise the
 * Kotlin defaults constructor is invoked reflectively so the declared default applies. Writing
 * emits all three keys in declaration order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TestInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestInfo>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "distance",
            "recommendedInterval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "distance")

    private val nullableRecommendedIntervalAdapter: JsonAdapter<RecommendedInterval?> =
            moshi.adapter(RecommendedInterval::class.java, emptySet(), "recommendedInterval")

    @Volatile
    private var constructorRef: Constructor<TestInfo>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("TestInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): TestInfo {
        var carId: String? = null
        var distance: Int? = null
        var recommendedInterval: RecommendedInterval? = null
        // A set bit tells the defaults constructor to use the default for that parameter; only bit
        // 2 matters, since only recommendedInterval has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carId", "carId",
                        reader)
                1 -> distance = intAdapter.fromJson(reader) ?: throw unexpectedNull("distance",
                        "distance", reader)
                2 -> {
                    recommendedInterval = nullableRecommendedIntervalAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), so an explicit "recommendedInterval", even a JSON
                    // null, is passed through as read.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"carId":"a","distance":5,"recommendedInterval":null} leaves the mask at
        // 0xfffffffb and takes this branch; {"carId":"a","distance":5} leaves it at -1 and takes
        // the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TestInfo(
                carId = carId ?: throw missingProperty("carId", "carId", reader),
                distance = distance ?: throw missingProperty("distance", "distance", reader),
                recommendedInterval = recommendedInterval
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<TestInfo> = this.constructorRef ?:
                TestInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                RecommendedInterval::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the signature looked up above: the three properties, the mask, then
        // null for the marker; missing required keys throw before the call.
        return localConstructor.newInstance(
            carId ?: throw missingProperty("carId", "carId", reader),
            distance ?: throw missingProperty("distance", "distance", reader),
            recommendedInterval,
            mask0,
            null
        )
    }

    /**
     * A null TestInfo is refused; a null recommendedInterval is still handed to its nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TestInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value_.carId)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("recommendedInterval")
        nullableRecommendedIntervalAdapter.toJson(writer, value_.recommendedInterval)
        writer.endObject()
    }
}
