/*
 * Converts a DateTimePickerActivity.ResultInterval to and from a JSON object with a single
 * "interval" key, and hands the nested value to Moshi's Interval adapter in both directions.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval

class DateTimePickerActivity_ResultIntervalJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DateTimePickerActivity.ResultInterval>() {

    /**
     * This is the name table for selectName; index 0 is "interval", so the when branch 0 below
     * must stay aligned with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interval")

    private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
            emptySet(), "interval")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("DateTimePickerActivity.ResultInterval").append(')')
    }

    override fun fromJson(reader: JsonReader): DateTimePickerActivity.ResultInterval {
        var interval: Interval? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; if the key appears more than once, the last
                    // value wins.
                    interval = intervalAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("interval", "interval", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Interval is still null here only when the key never appeared, and that case raises a
        // missing-property error instead.
        return DateTimePickerActivity.ResultInterval(
                interval = interval ?: throw Util.missingProperty("interval", "interval",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DateTimePickerActivity.ResultInterval?) {
        // Null is rejected here; callers that need to write nulls must use the nullSafe() wrapper,
        // as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        intervalAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
