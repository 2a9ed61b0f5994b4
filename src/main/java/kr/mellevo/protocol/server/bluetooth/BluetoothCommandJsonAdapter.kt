/*
 * Decodes and encodes BluetoothCommand as JSON through Moshi, handing each field to a per-type
 * adapter built once in the constructor. Reading maps property names to option indexes and skips
 * unknown ones. It then builds the command, defaulting type and requiring the other two fields.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BluetoothCommandJsonAdapter(moshi: Moshi) : JsonAdapter<BluetoothCommand>() {

    /**
     * Order matters: selectName returns the index into this list, so 0, 1 and 2 in fromJson mean
     * type, message and expiresAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type", "message", "expiresAt"
    )
    private val typeAdapter: JsonAdapter<BluetoothCommand.Type> = moshi.adapter(BluetoothCommand.Type::class.java,
            emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "expiresAt")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BluetoothCommand").append(')')
    }

    override fun fromJson(reader: JsonReader): BluetoothCommand {
        var type: BluetoothCommand.Type? = null
        var message: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but explicit null for any field throws rather than falling back to a
                // default.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> expiresAt = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                -1 -> {
                    // Names outside the options list are skipped along with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"x","expiresAt":5} yields type PING, message "x", expiresAt 5;
        // leaving out message throws a missing-property error instead.
        return BluetoothCommand(
                type = type ?: BluetoothCommand.Type.PING,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BluetoothCommand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three fields are always written, type included, in the same order as the options.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }
}
