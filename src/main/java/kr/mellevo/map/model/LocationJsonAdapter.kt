/*
 * Moshi adapter that turns a JSON object with lng and lat numbers into a Location and back.
 * fromJson matches each key against a prebuilt options list, skips keys it does not know, and
 * throws on a null value or a missing key. toJson writes lng then lat and refuses a null Location.
 */
package kr.mellevo.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * Positions 0 and 1 here are the branches of the when in fromJson, so reordering the names
     * changes which field each value fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")
    /**
     * One Double adapter serves both fields; the "lng" name passed in is only a label for the
     * lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lng")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        var lng: Double? = null
        var lat: Double? = null
        reader.beginObject()
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                1 ->
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                -1 -> {
                    // selectName gave -1 for an unknown key, so both its name and value are
                    // dropped; for example, {"lng":1.0,"alt":5,"lat":2.0} yields Location(1.0,
                    // 2.0).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without one of the keys throws, so a partial object never becomes a
        // Location.
        return Location(
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.endObject()
    }
}
