/*
 * Converts MarkerImageDataSet to and from a JSON object holding normal and actionMarkerImageMap.
 * Both fields are delegated to Moshi adapters, so Moshi supplies the adapter for each nested
 * MarkerImageData object. The map adapter is built for Map<MarkerAction, MarkerImageData>. Parsing
 * collects the fields in any order, skips unknown names and requires both fields to be present and
 * non-null before it builds the set.
 */
package kr.mellevo.socarapp4.common.model.marker.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import kr.mellevo.protocol.server.MarkerAction

internal class MarkerImageDataSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkerImageDataSet>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "normal",
        "actionMarkerImageMap"
    )
    private val markerImageDataAdapter: JsonAdapter<MarkerImageData> = moshi.adapter(
        MarkerImageData::class.java,
        emptySet(),
        "normal",
    )
    /**
     * The parameterized type keeps the key and value types, so each map key is decoded by the
     * MarkerAction adapter from a JSON object name, and each value as MarkerImageData.
     */
    private val actionMarkerImageMapAdapter: JsonAdapter<Map<MarkerAction, MarkerImageData>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, MarkerAction::class.java, MarkerImageData::class.java),
        emptySet(),
        "actionMarkerImageMap",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MarkerImageDataSet)"

    override fun fromJson(reader: JsonReader): MarkerImageDataSet {
        var normal: MarkerImageData? = null
        var actionMarkerImageMap: Map<MarkerAction, MarkerImageData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails at once with unexpectedNull, whereas an
                // absent field fails only after endObject, with missingProperty.
                0 -> normal = markerImageDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("normal", "normal", reader)
                1 -> actionMarkerImageMap = actionMarkerImageMapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionMarkerImageMap", "actionMarkerImageMap", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkerImageDataSet(
            normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
            actionMarkerImageMap = actionMarkerImageMap ?: throw Util.missingProperty("actionMarkerImageMap", "actionMarkerImageMap", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarkerImageDataSet?) {
        // Null values are refused, and callers that need JSON null must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        markerImageDataAdapter.toJson(writer, value.normal)
        writer.name("actionMarkerImageMap")
        actionMarkerImageMapAdapter.toJson(writer, value.actionMarkerImageMap)
        writer.endObject()
    }
}
