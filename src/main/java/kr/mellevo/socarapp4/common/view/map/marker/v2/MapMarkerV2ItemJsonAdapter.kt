/*
 * Converts MapMarkerV2Item to and from JSON through Moshi, with one child adapter per property,
 * each fetched from the Moshi instance once at construction. fromJson walks the object's keys and
 * stores each value in a local. It uses a bit mask to record which of the three defaulted
 * properties (type, bikeMarker, availableActions) were seen. It then builds the item either with
 * the plain constructor or with a cached, reflectively found defaults constructor. toJson writes
 * all nine keys in a fixed order using the same child adapters.
 */
package kr.mellevo.socarapp4.common.view.map.marker.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.MarkerAction
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import app.marker.MarkerType

class MapMarkerV2ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapMarkerV2Item>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering the names without renumbering the branches would
     * route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "latLng",
        "bikeMarker",
        "zone",
        "webDialog",
        "parkingLot",
        "availableActions",
        "shape",
    )

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val markerTypeAdapter: JsonAdapter<MarkerType> = moshi
        .adapter(MarkerType::class.java, emptySet(), "type")

    private val locationAdapter: JsonAdapter<Location> = moshi
        .adapter(Location::class.java, emptySet(), "latLng")

    private val bikeMarkerAdapter: JsonAdapter<ListBikeResult.BikeMarker?> = moshi
        .adapter(ListBikeResult.BikeMarker::class.java, emptySet(), "bikeMarker")

    private val zoneAdapter: JsonAdapter<Zone?> = moshi
        .adapter(Zone::class.java, emptySet(), "zone")

    private val webDialogAdapter: JsonAdapter<WebDialog?> = moshi
        .adapter(WebDialog::class.java, emptySet(), "webDialog")

    private val parkingLotAdapter: JsonAdapter<ParkingLot?> = moshi
        .adapter(ParkingLot::class.java, emptySet(), "parkingLot")

    private val listOfMarkerActionAdapter: JsonAdapter<List<MarkerAction>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, MarkerAction::class.java), emptySet(), "availableActions")

    private val mapMarkerV2ShapeAdapter: JsonAdapter<MapMarkerV2Shape> = moshi
        .adapter(MapMarkerV2Shape::class.java, emptySet(), "shape")

    /**
     * Holds the defaults constructor once found; Volatile makes a value stored by one thread
     * visible to others, and two first calls racing just perform the lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<MapMarkerV2Item>? = null

    override fun fromJson(reader: JsonReader): MapMarkerV2Item {
        var id: String? = null
        var markerType: MarkerType? = null
        var latLng: Location? = null
        var bikeMarker: ListBikeResult.BikeMarker? = null
        var zone: Zone? = null
        var webDialog: WebDialog? = null
        var parkingLot: ParkingLot? = null
        var availableActions: List<MarkerAction>? = null
        var shape: MapMarkerV2Shape? = null
        // Starts with every bit set; reading type, bikeMarker or availableActions clears bit 1, 3
        // or 7, and any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated known key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id, latLng and shape have no mask bit: an explicit null fails here, and a
                    // missing key fails after the loop through missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    markerType = markerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // The bit is cleared only after a non-null value was read, which is why the
                    // primary-constructor branch can cast markerType without a null check.
                    mask = mask and 2.inv()
                }

                2 -> {
                    latLng = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng", "latLng", reader)
                }

                3 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null is
                    // kept instead of the default.
                    bikeMarker = bikeMarkerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // zone, webDialog and parkingLot are not tracked in the mask; when the key is
                    // absent they stay null and null is passed on.
                    zone = zoneAdapter.fromJson(reader)
                }

                5 -> {
                    webDialog = webDialogAdapter.fromJson(reader)
                }

                6 -> {
                    parkingLot = parkingLotAdapter.fromJson(reader)
                }

                7 -> {
                    availableActions = listOfMarkerActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableActions", "availableActions", reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    shape = mapMarkerV2ShapeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shape", "shape", reader)
                }
            }
        }
        // The else branch asks for the constructor taking the nine properties plus an Int mask and
        // a marker parameter, caches it, and calls it with the mask and a null marker. Parameters
        // whose bit is still set then get their defaults; the required-property checks still run
        // before the call.
        reader.endObject()
        // Every defaulted property was read: the primary constructor can be used directly.
        return if (mask == -139) {
            // -139 is -1 minus 2, 8 and 128, so all three tracked bits are clear; a payload
            // without bikeMarker leaves the mask at -131 and takes the else branch.
            MapMarkerV2Item(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = markerType as MarkerType,
                latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                bikeMarker = bikeMarker,
                zone = zone,
                webDialog = webDialog,
                parkingLot = parkingLot,
                availableActions = availableActions as List<MarkerAction>,
                shape = shape ?: throw Util.missingProperty("shape", "shape", reader),
            )
        } else {
            (constructorRef
                ?: MapMarkerV2Item::class.java.getDeclaredConstructor(
                    String::class.java,
                    MarkerType::class.java,
                    Location::class.java,
                    ListBikeResult.BikeMarker::class.java,
                    Zone::class.java,
                    WebDialog::class.java,
                    ParkingLot::class.java,
                    List::class.java,
                    MapMarkerV2Shape::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it })
            .newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                markerType,
                latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
                bikeMarker,
                zone,
                webDialog,
                parkingLot,
                availableActions,
                shape ?: throw Util.missingProperty("shape", "shape", reader),
                mask,
                null,
            )
        }
    }

    /**
     * Always writes all nine keys, nullable ones included, so the output carries explicit values
     * rather than relying on defaults when read back; a null item is rejected.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MapMarkerV2Item?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        markerTypeAdapter.toJson(writer, value.type)
        writer.name("latLng")
        locationAdapter.toJson(writer, value.latLng)
        writer.name("bikeMarker")
        bikeMarkerAdapter.toJson(writer, value.bikeMarker)
        writer.name("zone")
        zoneAdapter.toJson(writer, value.zone)
        writer.name("webDialog")
        webDialogAdapter.toJson(writer, value.webDialog)
        writer.name("parkingLot")
        parkingLotAdapter.toJson(writer, value.parkingLot)
        writer.name("availableActions")
        listOfMarkerActionAdapter.toJson(writer, value.availableActions)
        writer.name("shape")
        mapMarkerV2ShapeAdapter.toJson(writer, value.shape)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact result length: 21 prefix characters, 15 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("MapMarkerV2Item")
        append(')')
    }
}
