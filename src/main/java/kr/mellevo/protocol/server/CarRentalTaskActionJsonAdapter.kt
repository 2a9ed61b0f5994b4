/*
 * Converts CarRentalTaskAction to and from a JSON object keyed name and url, sending both values
 * through one String adapter taken from the given Moshi instance. fromJson gathers the fields into
 * locals while walking the object and builds the value only after endObject, so both keys must be
 * present and non-null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarRentalTaskActionJsonAdapter(moshi: Moshi) : JsonAdapter<CarRentalTaskAction>() {
    /**
     * The position in this list is the index selectName returns, so 0 means name and 1 means url
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "name")

    /**
     * 41 is the exact result length: 21 characters for the prefix, 19 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CarRentalTaskAction").append(')')
    }

    override fun fromJson(reader: JsonReader): CarRentalTaskAction {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once rather than leaving the field unset.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value because each read overwrites the variable, while an
        // absent key throws missingProperty.
        return CarRentalTaskAction(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarRentalTaskAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
