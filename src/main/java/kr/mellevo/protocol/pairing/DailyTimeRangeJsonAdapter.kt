/*
 * Reads and writes DailyTimeRange as a JSON object with dayOfWeek and hours fields, handing each
 * value to an adapter taken from the given Moshi. fromJson walks the object's keys and records
 * which of the two fields it saw in a bit mask. It then calls either the plain two-argument
 * constructor or a reflectively found constructor that also takes the mask, which is kept in
 * constructorRef after its first lookup. toJson always emits both fields, dayOfWeek first.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.LocalTimeRange
import java.lang.reflect.Constructor

internal class DailyTimeRangeJsonAdapter(moshi: Moshi) : JsonAdapter<DailyTimeRange>() {
    /**
     * Order matters here: selectName returns 0 for dayOfWeek and 1 for hours, and the branches in
     * fromJson rely on those indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dayOfWeek", "hours")

    private val dayOfWeekAdapter: JsonAdapter<DayOfWeek> =
        moshi.adapter<DayOfWeek>(
            DayOfWeek::class.java,
            emptySet(),
            "dayOfWeek",
        )

    private val listOfLocalTimeRangeAdapter: JsonAdapter<List<LocalTimeRange>> =
        moshi.adapter<List<LocalTimeRange>>(
            Types.newParameterizedType(
                List::class.java,
                LocalTimeRange::class.java,
            ),
            emptySet(),
            "hours",
        )

    @Volatile
    private var constructorRef: Constructor<DailyTimeRange>? = null

    /**
     * Builds a fixed label, using 36 as the buffer's capacity hint.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append(0x44.toChar()).append("aily")
        append(0x54.toChar()).append("ime").append('R').append("ange)")
    }

    override fun fromJson(reader: JsonReader): DailyTimeRange {
        return reader.let { readerı ->
            // Each cleared bit marks a property that was read; -4 means both were present.
            var maskı: Int = -1
            var dayOfWeekı: DayOfWeek? = null
            var hoursı: List<LocalTimeRange>? = null
            readerı.beginObject()
            while (readerı.hasNext()) {
                when (readerı.selectName(options)) {
                    -1 -> {
                        readerı.skipName()
                        readerı.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null throws here, so a null left in either local only
                        // means the key never appeared; a repeated key overwrites the earlier
                        // value.
                        dayOfWeekı = dayOfWeekAdapter.fromJson(readerı) ?: throw Util.unexpectedNull(
                            "dayOfWeek",
                            "dayOfWeek",
                            readerı,
                        )
                        maskı = maskı and 0x1.inv()
                    }
                    1 -> {
                        hoursı = listOfLocalTimeRangeAdapter.fromJson(readerı) ?: throw Util.unexpectedNull(
                            "hours",
                            "hours",
                            readerı,
                        )
                        maskı = maskı and 0x2.inv()
                    }
                }
            }
            readerı.endObject()
            // Example: with only dayOfWeek present the mask is -1 and not 1 = -2, which fails this
            // test, so the else branch runs with hours still null and mask -2.
            if (maskı == 0xfffffffcL.toInt()) {
                @Suppress("UNCHECKED_CAST")
                return@let DailyTimeRange(
                    dayOfWeekı as DayOfWeek,
                    hoursı as List<LocalTimeRange>,
                )
            } else {
                // Fall back to the defaults-aware synthetic constructor.
                @Suppress("DEPRECATION")
                val localConstructorRef : Constructor<DailyTimeRange> = this.
                        constructorRef ?: DailyTimeRange::class.java.getDeclaredConstructor(DayOfWeek::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.
                        constructorRef = it }
                return@let localConstructorRef.newInstance(dayOfWeekı, hoursı,
                    maskı, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: DailyTimeRange?): Unit {
        writer!!.let { writerı ->
            if (value_ == null) throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            // Both fields are written unconditionally, each property through its own adapter.
            writerı.beginObject()
            writerı.name("dayOfWeek")
            dayOfWeekAdapter.toJson(writerı, value_.dayOfWeek)
            writerı.name("hours")
            listOfLocalTimeRangeAdapter.toJson(writerı, value_.hours)
            writerı.endObject()
        }
    }
}
