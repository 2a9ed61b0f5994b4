/*
 * Reads and writes ReportBluetoothCarStateResult as a JSON object with no fields. fromJson walks
 * the object, discards every member and returns a fresh instance. toJson emits an empty object and
 * throws on a null value.
 */
package kr.mellevo.protocol.server.bluetooth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReportBluetoothCarStateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportBluetoothCarStateResult>() {
    /**
     * No names are registered, so selectName returns -1 for every key and each member goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ReportBluetoothCarStateResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): ReportBluetoothCarStateResult {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportBluetoothCarStateResult()
    }

    public override fun toJson(writer: JsonWriter, value: ReportBluetoothCarStateResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
