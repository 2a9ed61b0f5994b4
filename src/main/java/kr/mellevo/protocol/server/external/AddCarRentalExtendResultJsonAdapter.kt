/*
 * Reads and writes AddCarRentalExtendResult, which has no properties, as a JSON object: every
 * input key is discarded and the output is always an empty object.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [AddCarRentalExtendResult].
 */
class AddCarRentalExtendResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCarRentalExtendResult>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each name and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AddCarRentalExtendResult {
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
        return AddCarRentalExtendResult(
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCarRentalExtendResult?) {
        // A null value is rejected; callers wanting JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("AddCarRentalExtendResult")
        append(')')
    }
}
