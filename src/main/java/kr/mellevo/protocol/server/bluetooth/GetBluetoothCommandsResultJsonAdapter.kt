/*
 * Converts GetBluetoothCommandsResult to and from JSON objects keyed device and commands, passing
 * each value to a Moshi adapter for its type. While reading, a bitmask records which keys
 * appeared. When both keys appear, the primary constructor is called. Otherwise a defaults-aware
 * constructor is found by reflection, cached, and given the mask so that absent fields take their
 * declared defaults. Writing emits device, then commands.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBluetoothCommandsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBluetoothCommandsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device", "commands")

    private val nullableBluetoothDeviceAdapter: JsonAdapter<BluetoothDevice?> =
        moshi.adapter(BluetoothDevice::class.java, emptySet(), "device")

    private val listOfBluetoothCommandAdapter: JsonAdapter<List<BluetoothCommand>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BluetoothCommand::class.java), emptySet(), "commands")

    // Cached constructor used when some fields are missing and defaults must apply
    @Volatile
    private var constructorRef: Constructor<GetBluetoothCommandsResult>? = null

    override fun toString() = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("GetBluetoothCommandsResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetBluetoothCommandsResult {
        var return_: GetBluetoothCommandsResult? = null
        reader.beginObject()
        // All bits start set. Clearing bit 0 marks device as read, and clearing bit 1 marks
        // commands as read.
        var fieldMask = -1

        var deviceValue: BluetoothDevice? = null
        var commandsValue: List<BluetoothCommand>? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {

                0 -> {
                    deviceValue = nullableBluetoothDeviceAdapter.fromJson(reader)
                    fieldMask = fieldMask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    // A JSON null for commands throws instead of being stored, because the
                    // property is non-null.
                    commandsValue = listOfBluetoothCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commands",
                        "commands",
                        reader
                    )
                    fieldMask = fieldMask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return_ = when (fieldMask) {
            // Here -1 with bits 0 and 1 cleared gives ...11100, meaning both keys were read and no
            // defaults are needed.
            0b11111111_11111111_11111111_11111100.toInt() -> GetBluetoothCommandsResult(
            device = deviceValue,
            commands = commandsValue as List<BluetoothCommand>,
            )
            else -> {
                val localConstructor: Constructor<GetBluetoothCommandsResult> = this.constructorRef
                    ?: GetBluetoothCommandsResult::class.java.getDeclaredConstructor(
                        BluetoothDevice::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                // Set mask bits tell the constructor which parameters to default. For example, if
                // only device was read, the mask is ...11110, and bit 1 makes commands fall back
                // to emptyList().
                localConstructor.newInstance(deviceValue, commandsValue, fieldMask, null)
            }
        }
        return return_
    }

    override fun toJson(writer: JsonWriter, value_: GetBluetoothCommandsResult?): Unit = when (value_) {
        null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        else -> {
            writer.beginObject()
                writer.name("device")
                nullableBluetoothDeviceAdapter.toJson(writer, value_.device)
                writer.name("commands")
                listOfBluetoothCommandAdapter.toJson(writer, value_.commands)
            writer.endObject()
            Unit
        }
    }
}
