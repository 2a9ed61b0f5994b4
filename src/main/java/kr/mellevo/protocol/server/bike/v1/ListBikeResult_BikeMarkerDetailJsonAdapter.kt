/*
 * Maps ListBikeResult.BikeMarkerDetail to a JSON object with two required string properties, "id"
 * and "serialNumber". fromJson collects each value into a local, rejects explicit nulls as they
 * are read and rejects absent keys after the object ends, then calls the constructor. toJson
 * always writes both keys, in that order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListBikeResult_BikeMarkerDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListBikeResult.BikeMarkerDetail>() {
    /**
     * Positions in this list are the numbers selectName returns, so "id" is 0 and "serialNumber"
     * is 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "serialNumber"
    )

    /**
     * This single String adapter reads and writes both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ListBikeResult.BikeMarkerDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): ListBikeResult.BikeMarkerDetail {
        var id: String? = null
        var serialNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is not stored; it fails at once, naming the property. If a key
                // appears twice, the later value replaces the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> serialNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumber",
                        "serialNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported here as a missing
        // property, for example an object holding only "id".
        return ListBikeResult.BikeMarkerDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListBikeResult.BikeMarkerDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written on every call, so output always has exactly these two keys.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.endObject()
    }
}
