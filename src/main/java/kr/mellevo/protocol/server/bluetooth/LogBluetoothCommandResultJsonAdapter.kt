/*
 * Converts LogBluetoothCommandResult to and from a JSON object with a single boolean property,
 * showAskCarReporting. fromJson skips unknown names and keeps the last value if the name repeats.
 * It then builds the result directly, since the property has no default and no defaults
 * constructor or mask is needed. toJson always writes that one property.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogBluetoothCommandResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBluetoothCommandResult>() {
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LogBluetoothCommandResult").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "showAskCarReporting",
    )

    /**
     * Fetched for the primitive boolean type to match the non-null showAskCarReporting.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "showAskCarReporting",
    )

    override fun fromJson(reader: JsonReader): LogBluetoothCommandResult {
        var showAskCarReporting: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once with unexpectedNull. If the name never
                    // appears, the missingProperty throw below fires after the object closes, so
                    // an empty object is rejected.
                    showAskCarReporting = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showAskCarReporting",
                            "showAskCarReporting",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        return LogBluetoothCommandResult(
            showAskCarReporting = showAskCarReporting ?: throw Util.missingProperty(
                "showAskCarReporting",
                "showAskCarReporting",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: LogBluetoothCommandResult?) {
        // Only the top-level value is checked here. The flag itself is a non-null Boolean, so
        // booleanAdapter always receives a value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showAskCarReporting")
        booleanAdapter.toJson(writer, value.showAskCarReporting)
        writer.endObject()
    }
}
