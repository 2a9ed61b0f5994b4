/*
 * Converts WeeklyServiceHours to and from a JSON object keyed by the seven lowercase day names.
 * One shared LocalTimeRange adapter handles every day's value. fromJson accepts keys in any order
 * and records in a bitmask which days appeared. It then builds the result through the plain
 * constructor, or, when some days were absent, through a reflectively found constructor that takes
 * the mask and fills in defaults. toJson writes all seven keys from Monday to Sunday, and the only
 * mutable state is the cached constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.LocalTimeRange

/**
 * adapter for [WeeklyServiceHours]
 */
class WeeklyServiceHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyServiceHours>() {
    /**
     * selectName returns a name's index in this list, so the cases 0 to 6 below and each day's bit
     * position depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "monday",
        "tuesday",
        "wednesday",
        "thursday",
        "friday",
        "saturday",
        "sunday",
    )

    /**
     * All seven days share this one adapter because they have the same type; the last argument is
     * the property name Moshi uses in its messages.
     */
    private val nullableLocalTimeRangeAdapter: JsonAdapter<LocalTimeRange?> =
        moshi.adapter(LocalTimeRange::class.java, emptySet(), "monday")

    /**
     * This is set the first time the defaulting path runs and is reused after that; Volatile makes
     * the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyServiceHours>? = null

    override fun fromJson(reader: JsonReader): WeeklyServiceHours? {
        reader.beginObject()
        var monday: LocalTimeRange? = null
        var tuesday: LocalTimeRange? = null
        var wednesday: LocalTimeRange? = null
        var thursday: LocalTimeRange? = null
        var friday: LocalTimeRange? = null
        var saturday: LocalTimeRange? = null
        var sunday: LocalTimeRange? = null

        // Every bit starts set, and reading day n clears bit n; a bit that is still set tells the
        // defaulting constructor to use that parameter's default. A day given as an explicit JSON
        // null still clears its bit.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    monday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    tuesday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    wednesday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    thursday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    friday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    saturday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    sunday = this.nullableLocalTimeRangeAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are all clear, so every day was present and the plain
        // constructor is enough.
        if (mask == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return WeeklyServiceHours(
                monday,
                tuesday,
                wednesday,
                thursday,
                friday,
                saturday,
                sunday,
            )
        } else {
            // For example, a body with only monday and friday leaves the mask at 0xffffffee, with
            // bits 1, 2, 3, 5 and 6 set, so tuesday, wednesday, thursday, saturday and sunday take
            // their defaults. The extra int and marker parameters match Kotlin's synthetic
            // defaults constructor.
            val localConstructor: Constructor<WeeklyServiceHours> =
                this.constructorRef ?: WeeklyServiceHours::class.java.getDeclaredConstructor(
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    LocalTimeRange::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes into the int parameter, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                monday,
                tuesday,
                wednesday,
                thursday,
                friday,
                saturday,
                sunday,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WeeklyServiceHours?) {
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A key is written for every day, including days whose value is null, in the same order as
        // options.
        writer.beginObject()
        writer.name("monday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.monday)
        writer.name("tuesday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.tuesday)
        writer.name("wednesday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.wednesday)
        writer.name("thursday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.thursday)
        writer.name("friday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.friday)
        writer.name("saturday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.saturday)
        writer.name("sunday")
        this.nullableLocalTimeRangeAdapter.toJson(writer, value.sunday)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WeeklyServiceHours)"
    }
}
