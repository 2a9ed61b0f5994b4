/*
 * Reads and writes SendSmsMoPushParams as a JSON object holding a single string key, identifier.
 * fromJson matches each name against options, skips keys it does not know and builds the object
 * after endObject. toJson writes the identifier key with the same string adapter that is used for
 * reading.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSmsMoPushParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsMoPushParams>() {

    private val options = JsonReader.Options.of(
        "identifier")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "identifier")

    override fun fromJson(reader: JsonReader): SendSmsMoPushParams {
        var identifier: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while a repeated identifier key replaces the
                // earlier value.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                        "identifier", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: throws a missing-property error only when the identifier key never appeared.
        return SendSmsMoPushParams(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsMoPushParams?) {
        // Null input is refused; wrapping this adapter with nullSafe() handles null before toJson
        // is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the built text: 21 characters of prefix, 19 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SendSmsMoPushParams").append(')')
    }
}
