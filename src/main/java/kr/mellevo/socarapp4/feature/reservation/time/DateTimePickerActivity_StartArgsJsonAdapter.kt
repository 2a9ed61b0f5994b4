/*
 * Reads and writes DateTimePickerActivity.StartArgs as a JSON object of nine keys, passing each
 * value to a Moshi adapter for its type; the three LongRange fields share one adapter and the two
 * Boolean fields share another. fromJson collects values into locals and records in mask0 which of
 * the last two keys were seen. It then builds StartArgs with the normal constructor, or with the
 * reflective defaults constructor cached in constructorRef when either key is absent. toJson
 * writes all nine keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.CarRentalOption

class DateTimePickerActivity_StartArgsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DateTimePickerActivity.StartArgs>() {

    /**
     * Indices 0 to 8 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedInterval",
            "isUserSelected", "startPoint", "rentalOption", "startAtRange", "endAtRange",
            "duration", "fromChangedDeliveryUx", "snackBarText")

    private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java,
            emptySet(), "selectedInterval")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isUserSelected")

    private val rentalLocationAdapter: JsonAdapter<RentalLocation> =
            moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val rentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    private val longRangeAdapter: JsonAdapter<LongRange> = moshi.adapter(LongRange::class.java,
            emptySet(), "startAtRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "snackBarText")

    @Volatile
    private var constructorRef: Constructor<DateTimePickerActivity.StartArgs>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DateTimePickerActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): DateTimePickerActivity.StartArgs {
        var selectedInterval: Interval? = null
        var isUserSelected: Boolean? = null
        var startPoint: RentalLocation? = null
        var rentalOption: CarRentalOption? = null
        var startAtRange: LongRange? = null
        var endAtRange: LongRange? = null
        var duration: LongRange? = null
        var fromChangedDeliveryUx: Boolean? = null
        var snackBarText: String? = null
        // Starts with every bit set; a cleared bit marks a parameter that was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Fields 0 to 6 touch no mask bit, so a missing one stays null and is passed to
                // the constructor as null.
                0 -> selectedInterval = intervalAdapter.fromJson(reader)
                1 -> isUserSelected = booleanAdapter.fromJson(reader)
                2 -> startPoint = rentalLocationAdapter.fromJson(reader)
                3 -> rentalOption = rentalOptionAdapter.fromJson(reader)
                4 -> startAtRange = longRangeAdapter.fromJson(reader)
                5 -> endAtRange = longRangeAdapter.fromJson(reader)
                6 -> duration = longRangeAdapter.fromJson(reader)
                7 -> {
                    fromChangedDeliveryUx = booleanAdapter.fromJson(reader)
                    // Clears bit 7 (0x80), which belongs to the eighth constructor parameter.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    snackBarText = stringAdapter.fromJson(reader)
                    // Clears bit 8 (0x100), which belongs to the ninth constructor parameter.
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE7F is -1 with bits 7 and 8 cleared, so this holds only when both
        // fromChangedDeliveryUx and snackBarText appeared. For example, if only snackBarText is
        // present the mask is 0xFFFFFEFF, which fails this check and takes the reflective path.
        if (mask0 == 0xFFFFFE7F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DateTimePickerActivity.StartArgs(selectedInterval, isUserSelected, startPoint,
                    rentalOption, startAtRange, endAtRange, duration, fromChangedDeliveryUx,
                    snackBarText)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<DateTimePickerActivity.StartArgs> =
                this.constructorRef ?: DateTimePickerActivity.StartArgs::class.java.getDeclaredConstructor(Interval::class.java, Boolean::class.javaObjectType, RentalLocation::class.java, CarRentalOption::class.java, LongRange::class.java, LongRange::class.java, LongRange::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask is the second-to-last argument, and each bit still set tells the defaults
        // constructor to use that parameter's default; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(selectedInterval, isUserSelected, startPoint,
                rentalOption, startAtRange, endAtRange, duration, fromChangedDeliveryUx,
                snackBarText, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DateTimePickerActivity.StartArgs?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, so reading this output back clears both mask bits and takes
        // the direct constructor path.
        writer.beginObject()
        writer.name("selectedInterval")
        intervalAdapter.toJson(writer, value.selectedInterval)
        writer.name("isUserSelected")
        booleanAdapter.toJson(writer, value.isUserSelected)
        writer.name("startPoint")
        rentalLocationAdapter.toJson(writer, value.startPoint)
        writer.name("rentalOption")
        rentalOptionAdapter.toJson(writer, value.rentalOption)
        writer.name("startAtRange")
        longRangeAdapter.toJson(writer, value.startAtRange)
        writer.name("endAtRange")
        longRangeAdapter.toJson(writer, value.endAtRange)
        writer.name("duration")
        longRangeAdapter.toJson(writer, value.duration)
        writer.name("fromChangedDeliveryUx")
        booleanAdapter.toJson(writer, value.fromChangedDeliveryUx)
        writer.name("snackBarText")
        stringAdapter.toJson(writer, value.snackBarText)
        writer.endObject()
    }
}
