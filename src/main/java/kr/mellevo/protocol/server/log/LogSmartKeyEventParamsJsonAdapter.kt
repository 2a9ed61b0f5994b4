/*
 * Converts LogSmartKeyEventParams to and from JSON objects with Moshi. fromJson reads each key
 * through a per-field adapter and clears a bit in mask0 for each defaulted field it sees. It then
 * calls the primary constructor if every such field was present, or otherwise a reflected defaults
 * constructor that receives the mask. toJson writes all six fields in a fixed order. The reflected
 * constructor is looked up on first need and cached in constructorRef.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.SmartKeyCommand
import java.lang.reflect.Constructor

class LogSmartKeyEventParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogSmartKeyEventParams>() {

    /**
     * The order of these names fixes the indexes that selectName returns and that fromJson's
     * branches match on, so reordering entries here breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appTimeMs",
        "actionUuid",
        "type",
        "command",
        "bluetoothControlEvent",
        "smartKeyApiControlEvent"
    )

    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
        moshi.adapter(Int64Value::class.java, emptySet(), "appTimeMs")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "actionUuid")

    private val logSmartKeyEventTypeAdapter: JsonAdapter<LogSmartKeyEventParams.LogSmartKeyEventType> =
        moshi.adapter(LogSmartKeyEventParams.LogSmartKeyEventType::class.java, emptySet(), "type")

    private val smartKeyCommandAdapter: JsonAdapter<SmartKeyCommand> =
        moshi.adapter(SmartKeyCommand::class.java, emptySet(), "command")

    private val nullableBluetoothControlEventAdapter: JsonAdapter<BluetoothControlEvent?> =
        moshi.adapter(BluetoothControlEvent::class.java, emptySet(), "bluetoothControlEvent")

    private val nullableSmartKeyApiControlEventAdapter: JsonAdapter<SmartKeyApiControlEvent?> =
        moshi.adapter(SmartKeyApiControlEvent::class.java, emptySet(), "smartKeyApiControlEvent")

    /**
     * Cached on first use of the defaults constructor. Concurrent first calls may each do the
     * lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LogSmartKeyEventParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LogSmartKeyEventParams)"

    override fun fromJson(reader: JsonReader): LogSmartKeyEventParams {
        var appTimeMs: Int64Value? = null
        var actionUuid: String? = null
        var type: LogSmartKeyEventParams.LogSmartKeyEventType? = null
        var command: SmartKeyCommand? = null
        var bluetoothControlEvent: BluetoothControlEvent? = null
        var smartKeyApiControlEvent: SmartKeyApiControlEvent? = null

        // Starts with all bits set. Reading appTimeMs, type, command, bluetoothControlEvent and
        // smartKeyApiControlEvent clears bits 0x01, 0x04, 0x08, 0x10 and 0x20 in turn. actionUuid
        // has no bit, so it has no default and must be present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields do not
                    // make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                // A JSON null here throws instead of being stored, because actionUuid is
                // non-nullable; no mask bit is cleared for it.
                1 -> actionUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actionUuid",
                    "actionUuid",
                    reader
                )

                2 -> {
                    type = logSmartKeyEventTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    command = smartKeyCommandAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("command", "command", reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    bluetoothControlEvent = nullableBluetoothControlEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    smartKeyApiControlEvent = nullableSmartKeyApiControlEventAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was read, so the primary constructor can be used.
        if (mask0 == 0xFFFFFFC2.toInt()) {
            // The casts hold because type and command clear their bits only after a non-null read.
            return LogSmartKeyEventParams(
                appTimeMs,
                actionUuid ?: throw Util.missingProperty("actionUuid", "actionUuid", reader),
                type as LogSmartKeyEventParams.LogSmartKeyEventType,
                command as SmartKeyCommand,
                bluetoothControlEvent,
                smartKeyApiControlEvent
            )
        }

        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the six property types, then an Int mask and the marker type, which
            // matches the synthetic constructor Kotlin emits for default arguments.
            localConstructor = LogSmartKeyEventParams::class.java.getDeclaredConstructor(
                Int64Value::class.java,
                String::class.java,
                LogSmartKeyEventParams.LogSmartKeyEventType::class.java,
                SmartKeyCommand::class.java,
                BluetoothControlEvent::class.java,
                SmartKeyApiControlEvent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // Here type and command may be null. The set bits in mask0 tell the constructor which
        // arguments to replace with their defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            appTimeMs,
            actionUuid ?: throw Util.missingProperty("actionUuid", "actionUuid", reader),
            type,
            command,
            bluetoothControlEvent,
            smartKeyApiControlEvent,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, params: LogSmartKeyEventParams?) {
        // This adapter is not null-safe, so a null value is rejected rather than written as JSON
        // null.
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("appTimeMs")
            nullableInt64ValueAdapter.toJson(this, params.appTimeMs)
            name("actionUuid")
            stringAdapter.toJson(this, params.actionUuid)
            name("type")
            logSmartKeyEventTypeAdapter.toJson(this, params.type)
            name("command")
            smartKeyCommandAdapter.toJson(this, params.command)
            name("bluetoothControlEvent")
            nullableBluetoothControlEventAdapter.toJson(this, params.bluetoothControlEvent)
            name("smartKeyApiControlEvent")
            nullableSmartKeyApiControlEventAdapter.toJson(this, params.smartKeyApiControlEvent)
            endObject()
        }
    }
}
