/*
 * Converts a ListBikeResult.BikeClusterMarkerDetail to and from JSON as an object with no known
 * properties. Reading walks an object, drops every name and value in it, and builds a new instance
 * with no arguments; writing always emits an empty object.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListBikeResult_BikeClusterMarkerDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListBikeResult.BikeClusterMarkerDetail>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each key goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("ListBikeResult.BikeClusterMarkerDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): ListBikeResult.BikeClusterMarkerDetail {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are skipped together; leaving the value would make
                    // the reader take it as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListBikeResult.BikeClusterMarkerDetail(
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListBikeResult.BikeClusterMarkerDetail?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
