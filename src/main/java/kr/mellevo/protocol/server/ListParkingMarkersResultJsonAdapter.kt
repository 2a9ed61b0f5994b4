/*
 * Converts ListParkingMarkersResult to and from a JSON object whose one known key, parkingMarkers,
 * holds an array of Marker values. fromJson walks the object's names through the options table and
 * leaves the list itself to the parameterized List<Marker> adapter. toJson always writes the key
 * once the value is non-null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ListParkingMarkersResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListParkingMarkersResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parkingMarkers")

    private val listOfMarkerAdapter: JsonAdapter<List<Marker>> =
        moshi.adapter<List<Marker>>(Types.newParameterizedType(List::class.java, Marker::class.java), emptySet(), "parkingMarkers")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("ListParkingMarkersResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ListParkingMarkersResult {
        reader.beginObject()
        // Stays null if the key never appears, and after the loop that case becomes an empty list;
        // an explicit JSON null for the key throws instead.
        var parkingMarkers: List<Marker>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parkingMarkers = listOfMarkerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parkingMarkers", "parkingMarkers", reader)
                -1 -> {
                    // Any other key is skipped together with its value so parsing continues at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListParkingMarkersResult(
            parkingMarkers = parkingMarkers ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListParkingMarkersResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parkingMarkers")
        listOfMarkerAdapter.toJson(writer, value_.parkingMarkers)
        writer.endObject()
    }
}
