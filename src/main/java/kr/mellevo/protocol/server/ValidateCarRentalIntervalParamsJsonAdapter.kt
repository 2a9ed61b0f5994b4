/*
 * Moshi adapter that reads and writes ValidateCarRentalIntervalParams as a JSON object with three
 * keys. fromJson records which keys it has seen in a bitmask. If all three are present, it calls
 * the primary constructor directly. Otherwise it reflectively calls Kotlin's synthetic
 * default-arguments constructor with the mask, so absent fields get their declared defaults. That
 * constructor is looked up once and cached in a volatile field for reuse across calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation

class ValidateCarRentalIntervalParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ValidateCarRentalIntervalParams>() {
    /**
     * The index of each name is what selectName returns and must match the when branches in
     * fromJson: 0 interval, 1 startPoint, 2 rentalOption.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "startPoint",
            "rentalOption")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
            moshi.adapter(Interval::class.java, emptySet(), "interval")

    private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
            moshi.adapter(RentalLocation::class.java, emptySet(), "startPoint")

    private val carRentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    @Volatile
    private var constructorRef:
            Constructor<ValidateCarRentalIntervalParams>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ValidateCarRentalIntervalParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateCarRentalIntervalParams {
        var interval: Interval? = null
        var startPoint: RentalLocation? = null
        var rentalOption: CarRentalOption? = null
        // Starts with all bits set; reading a key clears its bit (bit 0 interval, bit 1
        // startPoint, bit 2 rentalOption), and a bit still set tells the synthetic constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startPoint = nullableRentalLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for rentalOption is rejected because the property is
                    // non-nullable, while null is accepted for interval and startPoint.
                    rentalOption = carRentalOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rentalOption", "rentalOption", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means the low three bits were all cleared, so every key was
        // present. For example, JSON with only "interval" leaves mask0 at 0xfffffffe, which takes
        // the reflective path, where startPoint becomes null and rentalOption gets its default.
        return if (mask0 == 0xfffffff8.toInt()) {
            ValidateCarRentalIntervalParams(
                    interval,
                    startPoint,
                    rentalOption as CarRentalOption
            )
        } else {
            // Concurrent first calls may each look up the constructor; each stores an equivalent
            // instance, so any stored value works.
            val localConstructor: Constructor<ValidateCarRentalIntervalParams> =
                    this.constructorRef ?:
                            ValidateCarRentalIntervalParams::class.java.getDeclaredConstructor(
                            Interval::class.java,
                            RentalLocation::class.java,
                            CarRentalOption::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        this@ValidateCarRentalIntervalParamsJsonAdapter.constructorRef = this
                    }
            // Here rentalOption may still be null, but its mask bit is then set, so the
            // constructor replaces it with the default; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    interval,
                    startPoint,
                    rentalOption,
                    mask0,
                     null
            )
        }
    }

    /**
     * Null values must be handled by wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ValidateCarRentalIntervalParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order, and nullable fields are passed to their
        // adapters even when null.
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value_.interval)
        writer.name("startPoint")
        nullableRentalLocationAdapter.toJson(writer, value_.startPoint)
        writer.name("rentalOption")
        carRentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.endObject()
    }
}
