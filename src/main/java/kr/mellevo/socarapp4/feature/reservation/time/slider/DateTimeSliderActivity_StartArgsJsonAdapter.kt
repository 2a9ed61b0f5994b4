/*
 * Reads and writes DateTimeSliderActivity.StartArgs as a JSON object with the keys carClass,
 * selectedInterval and startPoint, and passes each value to a per-type Moshi adapter. fromJson
 * accepts the keys in any order and ignores unknown ones. It requires all three keys to be present
 * and non-null before it builds StartArgs. toJson always writes the same three keys in a fixed
 * order.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class DateTimeSliderActivity_StartArgsJsonAdapter(moshi: Moshi) : JsonAdapter<DateTimeSliderActivity.StartArgs>() {

    /**
     * The list positions here match the when branches in fromJson: 0 is carClass, 1 is
     * selectedInterval and 2 is startPoint.
     */
    private val options = JsonReader.Options.of(
        "carClass",
        "selectedInterval",
        "startPoint",
    )

    /**
     * The delegate adapters are resolved from moshi once per adapter instance rather than on every
     * read or write.
     */
    private val carClassAdapter: JsonAdapter<CarClass> =
        moshi.adapter(CarClass::class.java, emptySet(), "carClass")

    private val intervalAdapter: JsonAdapter<Interval> =
        moshi.adapter(Interval::class.java, emptySet(), "selectedInterval")

    private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail> =
        moshi.adapter(PinLocationDetail::class.java, emptySet(), "startPoint")

    override fun fromJson(reader: JsonReader): DateTimeSliderActivity.StartArgs {
        var carClass: CarClass? = null
        var selectedInterval: Interval? = null
        var startPoint: PinLocationDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For an unrecognised key, selectName returns -1 and leaves the name unread, so
            // skipName and skipValue advance past the pair.
            when (reader.selectName(options)) {
                // A present key holding JSON null throws unexpectedNull, which is a different
                // error from the missingProperty thrown for an absent key.
                0 -> carClass = carClassAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carClass", "carClass", reader)
                1 -> selectedInterval = intervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedInterval", "selectedInterval", reader)
                2 -> startPoint = pinLocationDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startPoint", "startPoint", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null at this point means its key never appeared, and the first such
        // property in this order is reported.
        return DateTimeSliderActivity.StartArgs(
            carClass = carClass ?: throw Util.missingProperty("carClass", "carClass", reader),
            selectedInterval = selectedInterval ?: throw Util.missingProperty("selectedInterval", "selectedInterval", reader),
            startPoint = startPoint ?: throw Util.missingProperty("startPoint", "startPoint", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DateTimeSliderActivity.StartArgs?) {
        // Nullable writes require wrapping this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carClass"); carClassAdapter.toJson(writer, value.carClass)
        writer.name("selectedInterval"); intervalAdapter.toJson(writer, value.selectedInterval)
        writer.name("startPoint"); pinLocationDetailAdapter.toJson(writer, value.startPoint)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateTimeSliderActivity.StartArgs)"
}
