package kr.mellevo.protocol.server.external

import ej.JsonAdapter
import ej.JsonReader
import ej.JsonWriter
import ej.Moshi

class SetDefaultPaymentCardResultJsonAdapter(moshi: Moshi) : JsonAdapter<SetDefaultPaymentCardResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SetDefaultPaymentCardResult {
        reader.beginObject()
        while (reader.hasNext()) {
            // No known names, so every member of the object is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetDefaultPaymentCardResult()
    }

    override fun toJson(writer: JsonWriter, value: SetDefaultPaymentCardResult?) {
        if (value == null) {
            // Null is refused; nullSafe() is needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetDefaultPaymentCardResult").append(')')
    }
}
