/*
 * Reads and writes StsBluetoothDevice as a JSON object with four required string keys: name,
 * serviceUuid, requestCharacteristicUuid and responseCharacteristicUuid. One string adapter,
 * requested from Moshi under the first field's name, serves all four fields in both directions.
 * fromJson fills a local for each key and skips unknown keys. Only after the object closes does it
 * build the device, so every key must be present and non-null. toJson writes the keys in the same
 * order as options.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BluetoothDevice_StsBluetoothDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothDevice.StsBluetoothDevice>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering these names
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "serviceUuid",
        "requestCharacteristicUuid", "responseCharacteristicUuid")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BluetoothDevice.StsBluetoothDevice").append(
            ')')
    }

    override fun fromJson(reader: JsonReader): BluetoothDevice.StsBluetoothDevice {
        // Each local stays null until its key is seen; a repeated key keeps only the last value.
        var name: String? = null
        var serviceUuid: String? = null
        var requestCharacteristicUuid: String? = null
        var responseCharacteristicUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                1 -> serviceUuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("serviceUuid", "serviceUuid", reader)
                // A null value throws unexpectedNull, naming the key at the reader's current path;
                // this is a different error from the missingProperty failure raised when a key
                // never appears.
                2 -> requestCharacteristicUuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("requestCharacteristicUuid",
                        "requestCharacteristicUuid", reader)
                3 -> responseCharacteristicUuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("responseCharacteristicUuid",
                        "responseCharacteristicUuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null checks run in argument order, so when several keys are missing the error names
        // the first one, name before serviceUuid and so on.
        return BluetoothDevice.StsBluetoothDevice(
            name = name ?: throw missingProperty("name", "name", reader),
            serviceUuid = serviceUuid ?: throw missingProperty("serviceUuid", "serviceUuid",
                reader),
            requestCharacteristicUuid =
            requestCharacteristicUuid ?: throw missingProperty("requestCharacteristicUuid",
                "requestCharacteristicUuid", reader),
            responseCharacteristicUuid =
            responseCharacteristicUuid ?: throw missingProperty("responseCharacteristicUuid",
                "responseCharacteristicUuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BluetoothDevice.StsBluetoothDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("serviceUuid")
        stringAdapter.toJson(writer, value_.serviceUuid)
        writer.name("requestCharacteristicUuid")
        stringAdapter.toJson(writer, value_.requestCharacteristicUuid)
        writer.name("responseCharacteristicUuid")
        stringAdapter.toJson(writer, value_.responseCharacteristicUuid)
        writer.endObject()
    }
}
