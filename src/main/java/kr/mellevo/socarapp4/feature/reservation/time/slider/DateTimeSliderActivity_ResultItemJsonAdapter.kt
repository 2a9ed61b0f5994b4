/*
 * Converts DateTimeSliderActivity.ResultItem to and from a JSON object with the keys carClass,
 * selectedInterval and startPoint, and hands each value to the Moshi adapter for its type.
 * fromJson collects the keys in any order into nullable locals and builds the item only after the
 * object is closed. toJson writes the three keys in a fixed order. Constructing it needs a Moshi
 * instance that can supply adapters for CarClass, Interval and PinLocationDetail.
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

class DateTimeSliderActivity_ResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<DateTimeSliderActivity.ResultItem>() {

    /**
     * The order of these keys sets the indices that selectName returns in fromJson: carClass is 0,
     * selectedInterval is 1 and startPoint is 2. Reordering them means changing the when branches
     * to match.
     */
    private val options = JsonReader.Options.of(
        "carClass",
        "selectedInterval",
        "startPoint",
    )

    /**
     * Each adapter is looked up once, here in the constructor, and reused on every call.
     */
    private val carClassAdapter: JsonAdapter<CarClass> =
        moshi.adapter(CarClass::class.java, emptySet(), "carClass")

    private val intervalAdapter: JsonAdapter<Interval> =
        moshi.adapter(Interval::class.java, emptySet(), "selectedInterval")

    private val pinLocationDetailAdapter: JsonAdapter<PinLocationDetail> =
        moshi.adapter(PinLocationDetail::class.java, emptySet(), "startPoint")

    override fun fromJson(reader: JsonReader): DateTimeSliderActivity.ResultItem {
        var carClass: CarClass? = null
        var selectedInterval: Interval? = null
        var startPoint: PinLocationDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and does not consume that
            // key. The -1 branch therefore skips both the name and its value, so unknown keys are
            // ignored.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the local null. If a key
                // appears twice, the later value overwrites the earlier one.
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
        // A key missing from the object leaves its local null, and the throw happens here, after
        // the whole object has been consumed.
        return DateTimeSliderActivity.ResultItem(
            carClass = carClass ?: throw Util.missingProperty("carClass", "carClass", reader),
            selectedInterval = selectedInterval ?: throw Util.missingProperty("selectedInterval", "selectedInterval", reader),
            startPoint = startPoint ?: throw Util.missingProperty("startPoint", "startPoint", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DateTimeSliderActivity.ResultItem?) {
        // A null value is refused. Wrapping the adapter with nullSafe() writes JSON null instead
        // of calling this method.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carClass"); carClassAdapter.toJson(writer, value.carClass)
        writer.name("selectedInterval"); intervalAdapter.toJson(writer, value.selectedInterval)
        writer.name("startPoint"); pinLocationDetailAdapter.toJson(writer, value.startPoint)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateTimeSliderActivity.ResultItem)"
}
