/*
 * Converts BluetoothControlEvent to and from a JSON object with five named properties through
 * Moshi. The init block builds the name table and two nested adapters: one is shared by the four
 * Int64Value fields and one handles the connection state. fromJson and toJson hand each property
 * to these adapters. fromJson records which properties arrived in a bit mask. When all five
 * arrived it calls the constructor directly; otherwise it uses a defaults constructor found by
 * reflection and cached in constructorRef.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int64Value

class BluetoothControlEventJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothControlEvent>() {
    /**
     * The name order fixes the indices that selectName returns, from 0 for buttonClickTimeMs to 4
     * for responseBluetoothCommandTimeMs. These indices match the when branches in fromJson, so
     * reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options
    /**
     * Shared by all four Int64Value properties for both reading and writing.
     */
    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?>
    private val bluetoothConnectionStateAdapter: JsonAdapter<BluetoothControlEvent.BluetoothConnectionState>

    @Volatile
    private var constructorRef: Constructor<BluetoothControlEvent>? = null

    init {
        options = JsonReader.Options.of(
            "buttonClickTimeMs",
            "bluetoothConnect",
            "bluetoothConnectionTimeMs",
            "requestBluetoothCommandTimeMs",
            "responseBluetoothCommandTimeMs"
        )
        val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(
            Int64Value::class.java, emptySet(),
            "buttonClickTimeMs"
        )
        this.nullableInt64ValueAdapter = nullableInt64ValueAdapter
        val bluetoothConnectionStateAdapter: JsonAdapter<BluetoothControlEvent.BluetoothConnectionState> =
            moshi.adapter(
                BluetoothControlEvent.BluetoothConnectionState::class.java,
                emptySet(), "bluetoothConnect"
            )
        this.bluetoothConnectionStateAdapter = bluetoothConnectionStateAdapter
    }

    override fun toString(): String {
        // 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for the class name
        // and 1 for ")".
        return buildString(
            capacity = 43,
            builderAction = {
                append("GeneratedJsonAdapter")
                append('(')
                append("BluetoothControlEvent")
                append(')')
            }
        )
    }

    override fun fromJson(reader: JsonReader): BluetoothControlEvent {
        reader.beginObject()
        var buttonClickTimeMs: Int64Value? = null
        var bluetoothConnect: BluetoothControlEvent.BluetoothConnectionState? = null
        var bluetoothConnectionTimeMs: Int64Value? = null
        var requestBluetoothCommandTimeMs: Int64Value? = null
        var responseBluetoothCommandTimeMs: Int64Value? = null
        // All bits start set, and each recognized property clears its own bit, 0 through 4. A bit
        // that stays set means that name never appeared, while a JSON null for an Int64Value field
        // still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra properties
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    buttonClickTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    val null1 = bluetoothConnectionStateAdapter.fromJson(reader)
                    // bluetoothConnect is non-nullable, so an explicit JSON null throws here
                    // rather than being stored.
                    if (null1 == null) {
                        throw Util.unexpectedNull(
                            "bluetoothConnect",
                            "bluetoothConnect",
                            reader
                        )
                    } else {
                        bluetoothConnect = null1
                        mask0 = mask0 and 0x00000002.inv()
                    }
                }

                2 -> {
                    bluetoothConnectionTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    requestBluetoothCommandTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    responseBluetoothCommandTimeMs = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every property was present. Example: a
        // body holding only bluetoothConnect leaves mask0 at -3, so the else branch runs with bits
        // 0, 2, 3 and 4 marking the missing time fields. The cast below holds because bit 1 is
        // clear only after a non-null state was stored.
        return if (mask0 == -32) {
            BluetoothControlEvent(
                buttonClickTimeMs = buttonClickTimeMs,
                bluetoothConnect = bluetoothConnect as BluetoothControlEvent.BluetoothConnectionState,
                bluetoothConnectionTimeMs = bluetoothConnectionTimeMs,
                requestBluetoothCommandTimeMs = requestBluetoothCommandTimeMs,
                responseBluetoothCommandTimeMs = responseBluetoothCommandTimeMs
            )
        } else {
            // Bits still set in mask0 mark properties missing from the JSON; the default constructor fills them in.
            val localConstructor = constructorRef ?: BluetoothControlEvent::class.java.getDeclaredConstructor(
                Int64Value::class.java,
                BluetoothControlEvent.BluetoothConnectionState::class.java,
                Int64Value::class.java,
                Int64Value::class.java,
                Int64Value::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Parameters whose bit is set are passed as null, and the mask tells the constructor
            // to apply its own defaults to them.
            localConstructor.newInstance(
                buttonClickTimeMs,
                bluetoothConnect,
                bluetoothConnectionTimeMs,
                requestBluetoothCommandTimeMs,
                responseBluetoothCommandTimeMs,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BluetoothControlEvent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five names are written every time, and a null Int64Value is handed to the nested
        // adapter unchanged.
        writer.beginObject()
        writer.name("buttonClickTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value_.buttonClickTimeMs)
        writer.name("bluetoothConnect")
        bluetoothConnectionStateAdapter.toJson(writer, value_.bluetoothConnect)
        writer.name("bluetoothConnectionTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value_.bluetoothConnectionTimeMs)
        writer.name("requestBluetoothCommandTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value_.requestBluetoothCommandTimeMs)
        writer.name("responseBluetoothCommandTimeMs")
        nullableInt64ValueAdapter.toJson(writer, value_.responseBluetoothCommandTimeMs)
        writer.endObject()
    }
}
