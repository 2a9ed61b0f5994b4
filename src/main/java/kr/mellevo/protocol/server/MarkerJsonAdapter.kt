/*
 * Converts Marker values to and from JSON across nine keys, delegating each value to a per-type
 * adapter obtained from the Moshi instance. Reading collects each value into a nullable local and
 * clears one mask bit for every defaulted parameter it meets. After the object closes, a fully
 * populated mask leads to a direct call of the primary constructor. Any other mask goes through a
 * reflectively found synthetic defaults constructor, which is cached in a volatile field and
 * passed the mask. Writing emits all nine keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

public class MarkerJsonAdapter(moshi: Moshi) : JsonAdapter<Marker>() {
    /**
     * These positions are the selectName results. For defaulted parameters they are also the mask
     * bit numbers: appearance 1, location 3, annotation 4, background 5, zone 6, webDialog 7 and
     * parkingLot 8. id at 0 and available at 2 have no defaults, so their bits stay set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appearance", "available",
        "location", "annotation", "background", "zone", "webDialog", "parkingLot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val markerAppearanceAdapter: JsonAdapter<MarkerAppearance> =
        moshi.adapter(MarkerAppearance::class.java, emptySet(), "appearance")

    /**
     * This is the primitive boolean adapter, so an explicit JSON null for available is turned into
     * an unexpectedNull error below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "available")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableMarkerAnnotationAdapter: JsonAdapter<MarkerAnnotation?> =
        moshi.adapter(MarkerAnnotation::class.java, emptySet(), "annotation")

    private val markerBackgroundAdapter: JsonAdapter<MarkerBackground> =
        moshi.adapter(MarkerBackground::class.java, emptySet(), "background")

    private val nullableZoneAdapter: JsonAdapter<Zone?> =
        moshi.adapter(Zone::class.java, emptySet(), "zone")

    private val nullableWebDialogAdapter: JsonAdapter<WebDialog?> =
        moshi.adapter(WebDialog::class.java, emptySet(), "webDialog")

    private val nullableParkingLotAdapter: JsonAdapter<ParkingLot?> =
        moshi.adapter(ParkingLot::class.java, emptySet(), "parkingLot")

    /**
     * This caches the synthetic constructor after its first lookup. Concurrent first reads may
     * each perform the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Marker>? = null

    /**
     * 28 is the exact length of the text: 21 for the prefix, 6 for the class name and 1 for the
     * bracket.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Marker").append(')') }

    public override fun fromJson(reader: JsonReader): Marker {
        reader.beginObject()
        // Bit set to 0 for each parameter with a default value that was read.
        var mask0 = -1
        // For the nullable properties, a null local cannot tell an absent key from an explicit
        // JSON null. That is why presence is tracked in the mask rather than in the locals.
        var id: String? = null
        var appearance: MarkerAppearance? = null
        var available: Boolean? = null
        var location: Location? = null
        var annotation: MarkerAnnotation? = null
        var background: MarkerBackground? = null
        var zone: Zone? = null
        var webDialog: WebDialog? = null
        var parkingLot: ParkingLot? = null
        // A repeated key overwrites the earlier value, and clearing its bit a second time changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    appearance = markerAppearanceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appearance", "appearance", reader)
                    // appearance may be omitted because it has a default, but when present it must
                    // be non-null. Its bit is therefore cleared only for a non-null value.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> available = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("available", "available", reader)
                3 -> {
                    // An explicit null still clears the bit, so the default is skipped and null is
                    // kept.
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    annotation = nullableMarkerAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    background = markerBackgroundAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("background", "background", reader)
                    // As with appearance, this bit is cleared only after a non-null value, which
                    // lets the direct call cast background to non-null.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    zone = nullableZoneAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    webDialog = nullableWebDialogAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    parkingLot = nullableParkingLotAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaulted bits 1, 3, 4, 5, 6, 7 and 8 sum to 506, and -1 minus 506 is -507. For
        // example, JSON holding only id, available and appearance leaves the mask at -1 with 2
        // removed, which is -3, so it takes the reflective path instead.
        if (mask0 == -507) {
            // Every parameter with a default value was read, call the constructor directly.
            return Marker(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                appearance = appearance as MarkerAppearance,
                available = available ?: throw Util.missingProperty("available", "available", reader),
                location = location,
                annotation = annotation,
                background = background as MarkerBackground,
                zone = zone,
                webDialog = webDialog,
                parkingLot = parkingLot
            )
        }
        // Some parameters need their defaults, go through the synthetic defaults constructor.
        val localConstructor: Constructor<Marker> = this.constructorRef
            ?: Marker::class.java.getDeclaredConstructor(String::class.java,
                MarkerAppearance::class.java, Boolean::class.javaPrimitiveType, Location::class.java,
                MarkerAnnotation::class.java, MarkerBackground::class.java, Zone::class.java,
                WebDialog::class.java, ParkingLot::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // id and available are checked before this call because they have no defaults. appearance
        // or background may still be null here, and the synthetic constructor replaces them with
        // defaults because their bits are still set.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            appearance,
            available ?: throw Util.missingProperty("available", "available", reader),
            location,
            annotation,
            background,
            zone,
            webDialog,
            parkingLot,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of producing JSON null. Otherwise each of the nine keys is
     * written in the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value: Marker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("appearance")
        markerAppearanceAdapter.toJson(writer, value.appearance)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.name("annotation")
        nullableMarkerAnnotationAdapter.toJson(writer, value.annotation)
        writer.name("background")
        markerBackgroundAdapter.toJson(writer, value.background)
        writer.name("zone")
        nullableZoneAdapter.toJson(writer, value.zone)
        writer.name("webDialog")
        nullableWebDialogAdapter.toJson(writer, value.webDialog)
        writer.name("parkingLot")
        nullableParkingLotAdapter.toJson(writer, value.parkingLot)
        writer.endObject()
    }
}
