/*
 * Converts GetDeviceStateResult to and from a JSON object that has two boolean keys. fromJson
 * matches each key against the prebuilt options table and decodes its value with the shared
 * boolean adapter. The result is built only after endObject. toJson writes both keys in a fixed
 * order.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetDeviceStateResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDeviceStateResult>() {

    /**
     * selectName returns each key's position in this list, so the order here must match the 0 and
     * 1 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isLocationServiceEnabled",
            "isBluetoothEnabled",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "isLocationServiceEnabled",
    )

    override fun toString(): kotlin.String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("GetDeviceStateResult").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetDeviceStateResult {
        // A null local means that key has not been seen yet. If a key appears twice, the last
        // value wins.
        var isLocationServiceEnabled: kotlin.Boolean? = null
        var isBluetoothEnabled: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of falling back to a default value.
                0 -> isLocationServiceEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isLocationServiceEnabled",
                    "isLocationServiceEnabled",
                    reader,
                )

                1 -> isBluetoothEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isBluetoothEnabled",
                    "isBluetoothEnabled",
                    reader,
                )

                -1 -> {
                    // Both calls are needed: skipping only the name would leave the reader on the
                    // unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws. For example, {"isBluetoothEnabled":true} fails because
        // isLocationServiceEnabled is absent.
        return GetDeviceStateResult(
            isLocationServiceEnabled =
            isLocationServiceEnabled ?: throw Util.missingProperty("isLocationServiceEnabled", "isLocationServiceEnabled", reader),
            isBluetoothEnabled =
            isBluetoothEnabled ?: throw Util.missingProperty("isBluetoothEnabled", "isBluetoothEnabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDeviceStateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLocationServiceEnabled")
        booleanAdapter.toJson(writer, value_.isLocationServiceEnabled)
        writer.name("isBluetoothEnabled")
        booleanAdapter.toJson(writer, value_.isBluetoothEnabled)
        writer.endObject()
    }
}
