/*
 * Reads and writes GetZoneResult as a JSON object with one zone key, handled by Moshi's
 * ZoneCompact adapter. On read, a bitmask records whether zone was seen. If it was, the primary
 * constructor is called directly; otherwise a reflected constructor that takes the mask is used so
 * the Kotlin default for zone applies. The reflected constructor is looked up once and then
 * cached.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.ZoneCompact

internal class GetZoneResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetZoneResult>() {
    @Volatile
    private var constructorRef: Constructor<GetZoneResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("zone")

    private val nullableZoneCompactAdapter: JsonAdapter<ZoneCompact?> =
            moshi.adapter(ZoneCompact::class.java, emptySet(), "zone")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetZoneResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetZoneResult {
        reader.beginObject()
        var zone: ZoneCompact? = null
        // a cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zone = nullableZoneCompactAdapter.fromJson(reader)
                    // Clearing bit 0 records that zone was present, even when its value was JSON
                    // null; starting from -1, this leaves -2.
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return GetZoneResult(
                    zone = zone
            )
        }
        // The lookup targets the Kotlin defaults constructor taking (zone, mask, marker). Two
        // threads racing here may both look it up, which only repeats the same assignment to the
        // volatile field.
        val localConstructor: Constructor<GetZoneResult> = this.constructorRef
                ?: GetZoneResult::class.java.getDeclaredConstructor(ZoneCompact::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(zone, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetZoneResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zone")
        nullableZoneCompactAdapter.toJson(writer, value_.zone)
        writer.endObject()
    }
}
