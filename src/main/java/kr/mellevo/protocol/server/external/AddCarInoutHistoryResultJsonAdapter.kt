/*
 * Reads and writes AddCarInoutHistoryResult as JSON through Moshi. Reading walks the object's
 * names, keeps only the one known field and requires it to be present and non-null. Writing emits
 * that field through the same String adapter. The options and the string adapter are built once
 * from the Moshi instance and reused on every call.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AddCarInoutHistoryResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCarInoutHistoryResult>() {
    /**
     * selectName returns index 0 for the one known name and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carInoutHistoryLogId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carInoutHistoryLogId")

    override fun toString(): String =
        "GeneratedJsonAdapter(AddCarInoutHistoryResult)"

    override fun fromJson(reader: JsonReader): AddCarInoutHistoryResult {
        reader.beginObject()

        // Stays null until the field is read; if the name appears twice, the later value replaces
        // the earlier one.
        var carInoutHistoryLogId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carInoutHistoryLogId =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carInoutHistoryLogId", "carInoutHistoryLogId", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field throws missingProperty here, while an explicit JSON null has already
        // thrown unexpectedNull above.
        return AddCarInoutHistoryResult(
            carInoutHistoryLogId = carInoutHistoryLogId ?: throw missingProperty("carInoutHistoryLogId", "carInoutHistoryLogId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCarInoutHistoryResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.name("carInoutHistoryLogId")
        stringAdapter.toJson(writer, value_.carInoutHistoryLogId)
        writer.endObject()
    }
}
