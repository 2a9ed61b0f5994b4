/*
 * Converts GetCurrentCarRentalCompactViewResult to and from a JSON object with keys carRental,
 * progress and expiresAt, handing each value to a Moshi adapter for its type. While reading, a bit
 * mask records which keys appeared. When all three appear, the plain constructor is called.
 * Otherwise Kotlin's default-argument constructor is looked up by reflection once, cached, and
 * passed the mask so that absent fields take their declared defaults. Writing emits all three
 * keys, including null values.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.driving.CarRentalProgress

class GetCurrentCarRentalCompactViewResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCurrentCarRentalCompactViewResult>() {

    /**
     * The position of each name here is what selectName returns below: 0 for carRental, 1 for
     * progress, 2 for expiresAt.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carRental", "progress", "expiresAt")

    private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
        moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")

    private val carRentalProgressAdapter: JsonAdapter<CarRentalProgress> =
        moshi.adapter(CarRentalProgress::class.java, emptySet(), "progress")

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
        moshi.adapter(Int64Value::class.java, emptySet(), "expiresAt")

    @Volatile
    private var constructorRef: Constructor<GetCurrentCarRentalCompactViewResult>? = null

    override fun fromJson(reader: JsonReader): GetCurrentCarRentalCompactViewResult {
        var carRental: CarRentalCompact? = null
        var progress: CarRentalProgress? = null
        var expiresAt: Int64Value? = null
        // Every bit starts set, and bits 0, 1 and 2 are cleared when carRental, progress and
        // expiresAt are read, so a bit still set marks a field to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    carRental = nullableCarRentalCompactAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for progress is rejected because the property is non-nullable;
                    // an absent key instead leaves progress to its default.
                    progress =
                        carRentalProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "progress",
                            "progress",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expiresAt = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only progress present the mask ends as 0xfffffffd, leaving bits 0 and 2
        // set, so the else branch defaults carRental and expiresAt.
        return if (mask0 == 0xfffffff8.toInt()) {
            GetCurrentCarRentalCompactViewResult(carRental, progress as CarRentalProgress, expiresAt)
        } else {
            val constructor = this.constructorRef ?: GetCurrentCarRentalCompactViewResult::class.java.getDeclaredConstructor(
                CarRentalCompact::class.java, CarRentalProgress::class.java, Int64Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructor.newInstance(carRental, progress, expiresAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCurrentCarRentalCompactViewResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRental")
        nullableCarRentalCompactAdapter.toJson(writer, value.carRental)
        writer.name("progress")
        carRentalProgressAdapter.toJson(writer, value.progress)
        writer.name("expiresAt")
        nullableInt64ValueAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentCarRentalCompactViewResult)"
}
