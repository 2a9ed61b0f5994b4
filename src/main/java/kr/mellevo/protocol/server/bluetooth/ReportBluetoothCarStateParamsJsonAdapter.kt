/*
 * Converts ReportBluetoothCarStateParams to and from JSON with Moshi, handing each property to an
 * adapter that is looked up once from the Moshi instance when this adapter is built. fromJson
 * reads object fields by name into local variables and records in a bit mask which optional fields
 * appeared. It then builds the object through the primary constructor, or through a cached Kotlin
 * default-arguments constructor that fills in defaults for missing fields. toJson writes all five
 * properties in declaration order.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

/**
 * ```
 * data class ReportBluetoothCarStateParams(
 *     val pong: StringValue? = null,
 *     val carRentalId: String,
 *     val location: Location? = null,
 *     val device: BluetoothDevice? = null,
 *     val isFullAccuracyLocation: BoolValue? = null,
 * ) : Parcelable
 * ```
 */
class ReportBluetoothCarStateParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportBluetoothCarStateParams>() {

    // Cached synthetic constructor that applies the default values for missing properties.
    @Volatile
    private var constructorRef: Constructor<ReportBluetoothCarStateParams>? = null

    /**
     * selectName returns the index of each name here, and the when branches in fromJson match on
     * that index. The order here must stay in step with those branches, because inserting or
     * reordering a name shifts every index after it.
     */
    private val options = JsonReader.Options.of("pong", "carRentalId", "location", "device", "isFullAccuracyLocation")

    /**
     * Each adapter is resolved from Moshi once and reused for every read and write; the trailing
     * string names the property in lookup errors.
     */
    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "pong")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "carRentalId")
    private val nullableLocationAdapter = moshi.adapter<Location?>(Location::class.java, emptySet(), "location")
    private val nullableBluetoothDeviceAdapter = moshi.adapter<BluetoothDevice?>(BluetoothDevice::class.java, emptySet(), "device")
    private val nullableBoolValueAdapter = moshi.adapter<BoolValue?>(BoolValue::class.java, emptySet(), "isFullAccuracyLocation")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ReportBluetoothCarStateParams").append(')') }

    override fun fromJson(reader: JsonReader): ReportBluetoothCarStateParams {
        var pong: StringValue? = null
        var carRentalId: String? = null
        var location: Location? = null
        var device: BluetoothDevice? = null
        var isFullAccuracyLocation: BoolValue? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pong = nullableStringValueAdapter.fromJson(reader)
                    // Bit 0 matches pong's position among the constructor parameters. Bit 1, for
                    // carRentalId, is never cleared because that property has no default.
                    mask0 = mask0 and 0x1.inv()
                }
                // An explicit JSON null fails here with unexpectedNull, while a missing key is
                // caught only when the object is built. If a key repeats, the later value
                // overwrites the earlier one, as in every branch.
                1 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                2 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    device = nullableBluetoothDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isFullAccuracyLocation = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown names and their values, nested objects included, are skipped, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present: use the primary constructor.
        if (mask0 == -30) {
            // -30 is -1 with bits 0x1, 0x4, 0x8 and 0x10 cleared (-1 - 29). mask0 reaches this
            // value only when all four optional keys were read, and bit 1 stays set.
            return ReportBluetoothCarStateParams(
                pong = pong,
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                location = location,
                device = device,
                isFullAccuracyLocation = isFullAccuracyLocation,
            )
        }

        // Suppose only location is missing: mask0 is then -1 - 0x1 - 0x8 - 0x10 = -26, and the 0x4
        // bit still set tells this constructor to apply location's default. The constructor is
        // found by the signature of the five values plus an Int mask and a marker, and
        // constructorRef caches it after the first lookup.
        val localConstructor: Constructor<ReportBluetoothCarStateParams> = this.constructorRef
            ?: ReportBluetoothCarStateParams::class.java.getDeclaredConstructor(
                StringValue::class.java,
                String::class.java,
                Location::class.java,
                BluetoothDevice::class.java,
                BoolValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter. A missing carRentalId throws
        // missingProperty before the constructor is called.
        return localConstructor.newInstance(
            pong,
            carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
            location,
            device,
            isFullAccuracyLocation,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportBluetoothCarStateParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included, in the same order as the options table.
        // Whether a null property shows up in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("pong")
        nullableStringValueAdapter.toJson(writer, value_.pong)
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("device")
        nullableBluetoothDeviceAdapter.toJson(writer, value_.device)
        writer.name("isFullAccuracyLocation")
        nullableBoolValueAdapter.toJson(writer, value_.isFullAccuracyLocation)
        writer.endObject()
    }
}
