/*
 * Converts BluetoothDevice to and from a JSON object with the keys serviceUuid,
 * characteristicUuid, csa and sts. The string fields and the two nested device objects are handled
 * by adapters obtained from the Moshi instance at construction. Reading collects each field into a
 * local and records in a bit mask which optional keys appeared. It then calls either the plain
 * constructor or a cached reflective one that lets absent keys take their declared defaults.
 * Writing names all four keys in the same order every time.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

class BluetoothDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothDevice>() {
    /**
     * The position of each key here is the index selectName returns below: 0 serviceUuid, 1
     * characteristicUuid, 2 csa, 3 sts.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("serviceUuid", "characteristicUuid", "csa", "sts")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serviceUuid")

    private val nullableCsaBluetoothDeviceAdapter: JsonAdapter<BluetoothDevice.CsaBluetoothDevice> =
        moshi.adapter(BluetoothDevice.CsaBluetoothDevice::class.java, emptySet(), "csa")

    private val nullableStsBluetoothDeviceAdapter: JsonAdapter<BluetoothDevice.StsBluetoothDevice> =
        moshi.adapter(BluetoothDevice.StsBluetoothDevice::class.java, emptySet(), "sts")

    /**
     * Holds the synthetic defaults constructor once it has been looked up on first use; being
     * volatile, other threads see it, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BluetoothDevice>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BluetoothDevice").append(')')
    }

    override fun fromJson(reader: JsonReader): BluetoothDevice {
        var serviceUuid: String? = null
        var characteristicUuid: String? = null
        var csa: BluetoothDevice.CsaBluetoothDevice? = null
        var sts: BluetoothDevice.StsBluetoothDevice? = null
        // Starts with every bit set; only bit 2 (csa) and bit 3 (sts) are ever cleared, because
        // the two required strings are checked for presence separately after the loop.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string throws at once, and a repeated key simply
                // overwrites the earlier value.
                0 -> serviceUuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("serviceUuid", "serviceUuid", reader)
                1 -> characteristicUuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("characteristicUuid", "characteristicUuid", reader)
                2 -> {
                    csa = nullableCsaBluetoothDeviceAdapter.fromJson(reader)
                    // Bit 2 is cleared whenever the key appears, even with a null value, so an
                    // explicit null is passed on as null rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sts = nullableStsBluetoothDeviceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both csa and sts were present; for
        // example, JSON with only csa leaves 0xfffffffb, which fails this test and takes the
        // reflective path with bit 3 still set, so sts gets its default.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BluetoothDevice(
                serviceUuid = serviceUuid ?: throw missingProperty("serviceUuid", "serviceUuid", reader),
                characteristicUuid = characteristicUuid ?: throw missingProperty("characteristicUuid", "characteristicUuid", reader),
                csa = csa,
                sts = sts)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BluetoothDevice> = this.constructorRef ?:
            BluetoothDevice::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                BluetoothDevice.CsaBluetoothDevice::class.java,
                BluetoothDevice.StsBluetoothDevice::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The int argument is the mask telling the constructor which defaults to apply, and
            // the trailing null fills the marker parameter; missing required strings still throw
            // before the call is made.
            return localConstructor.newInstance(
                serviceUuid ?: throw missingProperty("serviceUuid", "serviceUuid", reader),
                characteristicUuid ?: throw missingProperty("characteristicUuid", "characteristicUuid", reader),
                csa,
                sts,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BluetoothDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options, and csa and sts are handed to their
        // adapters even when null.
        writer.name("serviceUuid")
        stringAdapter.toJson(writer, value_.serviceUuid)
        writer.name("characteristicUuid")
        stringAdapter.toJson(writer, value_.characteristicUuid)
        writer.name("csa")
        nullableCsaBluetoothDeviceAdapter.toJson(writer, value_.csa)
        writer.name("sts")
        nullableStsBluetoothDeviceAdapter.toJson(writer, value_.sts)
        writer.endObject()
    }
}
