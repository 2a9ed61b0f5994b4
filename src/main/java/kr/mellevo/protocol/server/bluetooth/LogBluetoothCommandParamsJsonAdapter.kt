/*
 * Reads and writes LogBluetoothCommandParams as a JSON object with Moshi, keyed by eight names.
 * fromJson walks the object once and matches each name against the options table. It hands each
 * value to a per-type adapter taken from the Moshi instance at construction, and records in a bit
 * mask which defaulted properties appeared. The mask then picks either the plain constructor or a
 * reflected defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes the same eight names back in a fixed order.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Location

class LogBluetoothCommandParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBluetoothCommandParams>() {
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LogBluetoothCommandParams").append(')')
    }

    /**
     * Order matters here: selectName returns a position in this list, and that position picks the
     * when branch in fromJson. For properties that have defaults, the same position is also the
     * bit cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carRentalId",
        "device",
        "command",
        "location",
        "success",
        "rssi",
        "isFullAccuracyLocation",
        "actionUuid",
    )

    /**
     * Shared by carRentalId and actionUuid. Both are non-null Strings, so fromJson rejects a null
     * result for either.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carRentalId",
    )

    private val nullableBluetoothDeviceAdapter: JsonAdapter<BluetoothDevice?> = moshi.adapter(
        BluetoothDevice::class.java,
        emptySet(),
        "device",
    )

    private val nullableBluetoothCommandAdapter: JsonAdapter<BluetoothCommand?> = moshi.adapter(
        BluetoothCommand::class.java,
        emptySet(),
        "command",
    )

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(
        Location::class.java,
        emptySet(),
        "location",
    )

    /**
     * Fetched for the primitive boolean type, because success is a non-null Boolean; fromJson
     * rejects a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success",
    )

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(
        Int32Value::class.java,
        emptySet(),
        "rssi",
    )

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(
        BoolValue::class.java,
        emptySet(),
        "isFullAccuracyLocation",
    )

    @Volatile
    private var constructorRef: Constructor<LogBluetoothCommandParams>? = null

    override fun fromJson(reader: JsonReader): LogBluetoothCommandParams {
        // Each local stays null until its name is read. If a name repeats, the later value
        // overwrites the earlier one.
        var carRentalId: String? = null
        var device: BluetoothDevice? = null
        var command: BluetoothCommand? = null
        var location: Location? = null
        var success: Boolean? = null
        var rssi: Int32Value? = null
        var isFullAccuracyLocation: BoolValue? = null
        var actionUuid: String? = null
        // Bit i cleared means the i-th parameter was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required property: a JSON null fails here at once. A missing name fails only
                // after the object ends, through missingProperty.
                0 -> {
                    carRentalId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carRentalId",
                            "carRentalId",
                            reader,
                        )
                }
                1 -> {
                    // An explicit JSON null still clears bit 1. So it counts as present and
                    // overrides the constructor default for device; the same holds for the other
                    // nullable branches.
                    device = nullableBluetoothDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    command = nullableBluetoothCommandAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // No mask bit is touched for required properties, so bits 0, 4 and 7 stay set
                    // whatever the input.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader,
                        )
                }
                5 -> {
                    rssi = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isFullAccuracyLocation = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    actionUuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "actionUuid",
                            "actionUuid",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // -111 is the bitwise inverse of 110, and 110 = 2+4+8+32+64, the bits for device, command,
        // location, rssi and isFullAccuracyLocation. The test matches only when all five names
        // were read. Duplicates don't change this, because clearing a bit twice has no further
        // effect.
        if (mask0 == -111) {
            // All parameters with defaults were present.
            return LogBluetoothCommandParams(
                carRentalId = carRentalId ?: throw Util.missingProperty(
                    "carRentalId",
                    "carRentalId",
                    reader,
                ),
                device = device,
                command = command,
                location = location,
                success = success ?: throw Util.missingProperty("success", "success", reader),
                rssi = rssi,
                isFullAccuracyLocation = isFullAccuracyLocation,
                actionUuid = actionUuid ?: throw Util.missingProperty(
                    "actionUuid",
                    "actionUuid",
                    reader,
                ),
            )
        } else {
            // Use the synthetic defaults constructor so absent parameters keep their default values.
            val localConstructor: Constructor<LogBluetoothCommandParams> = this.constructorRef
                ?: LogBluetoothCommandParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    BluetoothDevice::class.java,
                    BluetoothCommand::class.java,
                    Location::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int32Value::class.java,
                    BoolValue::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared constructor signature: the eight values, then mask0,
            // where a set bit tells the constructor to use the default at that position, then null
            // for the marker. Example: if only rssi is absent, mask0 is -111 or 32 = -79, so bit 5
            // is set and rssi gets its default. The required checks run while the arguments are
            // evaluated, so a missing required name throws before newInstance.
            return localConstructor.newInstance(
                carRentalId ?: throw Util.missingProperty(
                    "carRentalId",
                    "carRentalId",
                    reader,
                ),
                device,
                command,
                location,
                success ?: throw Util.missingProperty("success", "success", reader),
                rssi,
                isFullAccuracyLocation,
                actionUuid ?: throw Util.missingProperty(
                    "actionUuid",
                    "actionUuid",
                    reader,
                ),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LogBluetoothCommandParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time, in options order. Nullable properties pass their
        // value, null or not, to the nested adapter, which decides how it appears.
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value.carRentalId)
        writer.name("device")
        nullableBluetoothDeviceAdapter.toJson(writer, value.device)
        writer.name("command")
        nullableBluetoothCommandAdapter.toJson(writer, value.command)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("rssi")
        nullableInt32ValueAdapter.toJson(writer, value.rssi)
        writer.name("isFullAccuracyLocation")
        nullableBoolValueAdapter.toJson(writer, value.isFullAccuracyLocation)
        writer.name("actionUuid")
        stringAdapter.toJson(writer, value.actionUuid)
        writer.endObject()
    }
}
