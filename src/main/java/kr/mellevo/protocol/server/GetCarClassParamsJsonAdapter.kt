/*
 * Converts GetCarClassParams to and from a JSON object with five named properties, handing each
 * value to an adapter obtained from the supplied Moshi instance. Reading walks the object once and
 * records in a bit mask which defaultable properties appeared. It then calls the primary
 * constructor directly, or, when any were absent, a cached reflective constructor that fills the
 * gaps with the class's defaults.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation

class GetCarClassParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarClassParams>() {

    /**
     * Positions here are the indices selectName returns, so their order must match the when
     * branches in fromJson; an unlisted name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("interval", "interestInterval", "location", "rentalOptions", "carClassId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi
        .adapter(Interval::class.java, emptySet(), "interval")

    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> = moshi
        .adapter(RentalLocation::class.java, emptySet(), "location")

    private val listOfCarRentalOptionAdapter: JsonAdapter<List<CarRentalOption>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CarRentalOption::class.java),
            emptySet(),
            "rentalOptions",
        )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(),
            "carClassId",
        )

    /**
     * Set the first time the reflective path runs, then reused; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarClassParams>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetCarClassParams").append(')')
    }

    /**
     * Throws if rentalOptions or carClassId is an explicit JSON null or if carClassId is absent; a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): GetCarClassParams {
        var interval: Interval? = null
        var interestInterval: Interval? = null
        var location: RentalLocation? = null
        var rentalOptions: List<CarRentalOption>? = null
        var carClassId: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // Bits 0 to 3 map to interval, interestInterval, location and rentalOptions,
                    // in constructor parameter order.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    interestInterval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // 렌트 위치
                2 -> {
                    location = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    rentalOptions = listOfCarRentalOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rentalOptions", "rentalOptions", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                // carClassId gets no mask bit because it has no fallback: a missing value fails in
                // either constructor path below.
                4 -> carClassId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carClassId", "carClassId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four defaultable bits were cleared, so every property was present;
        // the cast holds because bit 3 is only cleared after a non-null list was assigned.
        if (mask0 == 0xfffffff0.toInt()) {
            return GetCarClassParams(
                interval = interval,
                interestInterval = interestInterval,
                location = location,
                rentalOptions = rentalOptions as List<CarRentalOption>,
                carClassId = carClassId ?: throw Util.missingProperty("carClassId", "carClassId", reader),
            )
        }
        // Reached when any defaultable property was absent. For example, JSON holding only
        // rentalOptions and carClassId leaves mask0 = -1 and 0x8.inv() = 0xfffffff7, so bits 0 to
        // 2 stay set and the constructor substitutes defaults for interval, interestInterval and
        // location.
        val localConstructor: Constructor<GetCarClassParams> = this.constructorRef
            ?: GetCarClassParams::class.java.getDeclaredConstructor(
                Interval::class.java,
                Interval::class.java,
                RentalLocation::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask and the trailing null complete the signature looked up above; a parameter whose
        // bit is set ignores the value passed, so a null rentalOptions is replaced by its default.
        return localConstructor.newInstance(
            interval,
            interestInterval,
            location,
            rentalOptions,
            carClassId ?: throw Util.missingProperty("carClassId", "carClassId", reader),
            mask0,
            null,
        )
    }

    /**
     * Only the value itself is rejected when null; null properties go through the nullable
     * adapters, so whether their names appear depends on the writer's null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetCarClassParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("interestInterval")
        nullableIntervalAdapter.toJson(writer, value_.interestInterval)
        writer.name("location")
        nullableRentalLocationAdapter.toJson(writer, value_.location)
        writer.name("rentalOptions")
        listOfCarRentalOptionAdapter.toJson(writer, value_.rentalOptions)
        writer.name("carClassId")
        stringAdapter.toJson(writer, value_.carClassId)
        writer.endObject()
    }
}
