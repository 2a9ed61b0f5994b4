/*
 * Moshi adapter between a JSON object and a MapState, delegating the three Location fields to the
 * Location adapter and the two numbers to a Double adapter. fromJson reads keys in any order,
 * skips keys it does not know, and only builds the MapState after the object ends, throwing if any
 * of the five keys was null or absent. toJson writes all five fields in declaration order and
 * refuses a null MapState.
 */
package kr.mellevo.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapStateJsonAdapter(moshi: Moshi) : JsonAdapter<MapState>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so the list and the
     * branches must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "latLng",
            "zoomLevel",
            "diagonal",
            "southWestLatLng",
            "northEastLatLng"
        )
    /**
     * Moshi supplies the Location adapter, which for this type is the generated
     * LocationJsonAdapter; the "latLng" name is only a label, since all three Location fields
     * share this instance.
     */
    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "latLng")
    /**
     * Shared by zoomLevel and diagonal.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "zoomLevel")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MapState").append(')')
    }

    override fun fromJson(reader: JsonReader): MapState {
        var latLng: Location? = null
        var zoomLevel: Double? = null
        var diagonal: Double? = null
        var southWestLatLng: Location? = null
        var northEastLatLng: Location? = null
        reader.beginObject()
        // Each branch assigns its field, so a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    latLng = locationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latLng", "latLng", reader)
                1 ->
                    zoomLevel = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zoomLevel", "zoomLevel", reader)
                2 ->
                    diagonal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("diagonal", "diagonal", reader)
                3 ->
                    southWestLatLng = locationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("southWestLatLng", "southWestLatLng", reader)
                4 ->
                    northEastLatLng = locationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("northEastLatLng", "northEastLatLng", reader)
                -1 -> {
                    // An unknown key such as "bearing" is consumed with its value, including a
                    // nested object, and reading goes on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left after the closing brace for any
        // enclosing adapter.
        reader.endObject()
        // Checks run in argument order, so with both zoomLevel and diagonal missing, the error
        // names zoomLevel.
        return MapState(
            latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
            zoomLevel = zoomLevel ?: throw Util.missingProperty("zoomLevel", "zoomLevel", reader),
            diagonal = diagonal ?: throw Util.missingProperty("diagonal", "diagonal", reader),
            southWestLatLng = southWestLatLng
                ?: throw Util.missingProperty("southWestLatLng", "southWestLatLng", reader),
            northEastLatLng = northEastLatLng
                ?: throw Util.missingProperty("northEastLatLng", "northEastLatLng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MapState?) {
        // Null needs an adapter wrapped with nullSafe(); this one writes only full objects.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each Location is written as a nested object with lng and lat, so the output has the same
        // shape fromJson reads back.
        writer.beginObject()
        writer.name("latLng")
        locationAdapter.toJson(writer, value.latLng)
        writer.name("zoomLevel")
        doubleAdapter.toJson(writer, value.zoomLevel)
        writer.name("diagonal")
        doubleAdapter.toJson(writer, value.diagonal)
        writer.name("southWestLatLng")
        locationAdapter.toJson(writer, value.southWestLatLng)
        writer.name("northEastLatLng")
        locationAdapter.toJson(writer, value.northEastLatLng)
        writer.endObject()
    }
}
