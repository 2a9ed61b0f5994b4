/*
 * Converts PinLocation to and from a JSON object with the keys zone and latLng, passing each value
 * to an adapter taken from the given Moshi instance. Reading records which keys appeared in a bit
 * mask. When both keys appeared it calls the constructor directly; otherwise it calls the data
 * class's defaults constructor, found by reflection and cached. Writing emits both keys in a fixed
 * order.
 */
package kr.mellevo.socarapp4.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.Zone

class PinLocationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PinLocation>() {

    /**
     * selectName returns a position in this list, so 0 means zone and 1 means latLng, and the when
     * branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zone", "latLng")

    private val zoneAdapter: JsonAdapter<Zone?> = moshi.adapter<Zone?>(Zone::class.java,
            emptySet(), "zone")

    private val latLngAdapter: JsonAdapter<kr.mellevo.map.model.Location?> = moshi.adapter<kr.mellevo.map.model.Location?>(kr.mellevo.map.model.Location::class.java,
            emptySet(), "latLng")

    @Volatile
    private var constructorRef: Constructor<PinLocation>? = null

    override fun fromJson(reader: JsonReader): PinLocation {
        var zone: Zone? = null
        var latLng: kr.mellevo.map.model.Location? = null
        // All bits start set, and reading a key clears its bit: bit 0 for zone, bit 1 for latLng.
        // A key given as JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zone = zoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    latLng = latLngAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xfffffffc. If only zone came, the mask is
        // 0xfffffffe, and its set bit 1 tells the defaults constructor to give latLng its default,
        // null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PinLocation(zone, latLng)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PinLocation::class.java.getDeclaredConstructor(Zone::class.java,
                    kr.mellevo.map.model.Location::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(zone, latLng, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PinLocation?) {
        // Both names are always written below, and a null field is handed to its adapter like any
        // other value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("zone")
        zoneAdapter.toJson(writer, value_.zone)
        writer.name("latLng")
        latLngAdapter.toJson(writer, value_.latLng)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 is the 21 + 11 + 1 characters of the three appended pieces.
        return buildString(capacity = 33) {
            append("GeneratedJsonAdapter(").append("PinLocation").append(')')
        }
    }
}
