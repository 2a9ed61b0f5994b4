/*
 * Converts MarkerV2 objects to and from JSON objects with Moshi, passing each property to an
 * adapter obtained from the Moshi instance given to the constructor. Reading collects the seven
 * properties into locals and records in a bit mask which defaulted properties appeared. It then
 * builds the object through the plain constructor, or through a reflectively looked-up constructor
 * that fills in defaults when some properties were absent. Writing emits all seven names in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

internal class MarkerV2JsonAdapter(moshi: Moshi) : JsonAdapter<MarkerV2>() {
    /**
     * The option indices follow this order, and the cases in fromJson rely on it, so reordering
     * these names would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "location",
            "shape", "availableActions", "zone", "webDialog", "parkingLot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableMarkerShapeAdapter: JsonAdapter<MarkerShape?> =
            moshi.adapter(MarkerShape::class.java, emptySet(), "shape")

    /**
     * A parameterized type keeps the element type, so Moshi chooses an adapter for MarkerAction
     * elements rather than for a raw list.
     */
    private val listOfMarkerActionAdapter: JsonAdapter<List<MarkerAction>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MarkerAction::class.java),
            emptySet(), "availableActions")

    private val nullableZoneAdapter: JsonAdapter<Zone?> = moshi.adapter(Zone::class.java,
            emptySet(), "zone")

    private val nullableWebDialogAdapter: JsonAdapter<WebDialog?> =
            moshi.adapter(WebDialog::class.java, emptySet(), "webDialog")

    private val nullableParkingLotAdapter: JsonAdapter<ParkingLot?> =
            moshi.adapter(ParkingLot::class.java, emptySet(), "parkingLot")

    @Volatile
    private var constructorRef: Constructor<MarkerV2>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MarkerV2").append(')')
    }

    override fun fromJson(reader: JsonReader): MarkerV2 {
        var id: String? = null
        var location: Location? = null
        var shape: MarkerShape? = null
        var availableActions: List<MarkerAction>? = null
        var zone: Zone? = null
        var webDialog: WebDialog? = null
        var parkingLot: ParkingLot? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options, so the name and its whole value are
            // skipped and unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected here, while an absent id is caught
                    // after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    location = this.nullableLocationAdapter.fromJson(reader)
                    // Clears bit 1. Bits 1 through 6 belong to location, shape, availableActions,
                    // zone, webDialog and parkingLot in that order, and bit 0 for id is never
                    // cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shape = this.nullableMarkerShapeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    availableActions = this.listOfMarkerActionAdapter.fromJson(reader)
                    if (availableActions == null) {
                        throw Util.unexpectedNull("availableActions", "availableActions", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    zone = this.nullableZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    webDialog = this.nullableWebDialogAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    parkingLot = this.nullableParkingLotAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask 0xffffff81 has bits 1 through 6 all cleared, which means every defaulted
        // property appeared, so the ordinary constructor is enough.
        if (mask0 == 0xffffff81.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // The cast of availableActions cannot fail here because bit 3 is cleared only after
            // its non-null check.
            return MarkerV2(
                    id = id,
                    location = location,
                    shape = shape,
                    availableActions = availableActions as List<MarkerAction>,
                    zone = zone,
                    webDialog = webDialog,
                    parkingLot = parkingLot
            )
        }
        // For example, JSON with only id and availableActions leaves mask0 as 0xfffffff7, so this
        // path runs. The set bits 1, 2, 4, 5 and 6 tell the constructor to use its defaults for
        // those five parameters.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The trailing Int and marker parameters form Kotlin's default-argument constructor,
            // and the final null argument fills the marker slot.
            constructorRef = MarkerV2::class.java.getDeclaredConstructor(String::class.java,
                    Location::class.java, MarkerShape::class.java, List::class.java,
                    Zone::class.java, WebDialog::class.java, ParkingLot::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                location,
                shape,
                availableActions,
                zone,
                webDialog,
                parkingLot,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MarkerV2?) {
        // Null values are refused, so callers must wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("location")
        this.nullableLocationAdapter.toJson(writer, value.location)
        writer.name("shape")
        this.nullableMarkerShapeAdapter.toJson(writer, value.shape)
        writer.name("availableActions")
        this.listOfMarkerActionAdapter.toJson(writer, value.availableActions)
        writer.name("zone")
        this.nullableZoneAdapter.toJson(writer, value.zone)
        writer.name("webDialog")
        this.nullableWebDialogAdapter.toJson(writer, value.webDialog)
        writer.name("parkingLot")
        this.nullableParkingLotAdapter.toJson(writer, value.parkingLot)
        writer.endObject()
    }
}
