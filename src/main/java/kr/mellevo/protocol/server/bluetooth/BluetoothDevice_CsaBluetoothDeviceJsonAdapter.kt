/*
 * Reads and writes CsaBluetoothDevice as a JSON object with one required string key, name.
 * fromJson walks every key, keeps the last name value and skips any other entry whole, then builds
 * the object once the object has closed; toJson writes the single key back.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BluetoothDevice_CsaBluetoothDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothDevice.CsaBluetoothDevice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BluetoothDevice.CsaBluetoothDevice").append(
            ')')
    }

    override fun fromJson(reader: JsonReader): BluetoothDevice.CsaBluetoothDevice {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, while an absent key fails only after the
                // loop, through missingProperty.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluetoothDevice.CsaBluetoothDevice(
            name = name ?: throw missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BluetoothDevice.CsaBluetoothDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
