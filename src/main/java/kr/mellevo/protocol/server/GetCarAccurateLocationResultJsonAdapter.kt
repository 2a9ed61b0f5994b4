/*
 * Converts GetCarAccurateLocationResult to and from a JSON object with the keys zoneLocation,
 * indoorZone and outdoorZone, passing each value to a nested adapter obtained from the given
 * Moshi. fromJson clears one bit of mask0 for each key it meets. When all three keys were present
 * it builds the result through the primary constructor. Otherwise it uses the Kotlin
 * default-argument constructor, which is looked up once and cached in constructorRef. toJson
 * writes the three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

internal class GetCarAccurateLocationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarAccurateLocationResult>() {
    /**
     * Indexes 0, 1 and 2 here must line up with the when branches in fromJson, or values would be
     * assigned to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneLocation", "indoorZone",
        "outdoorZone")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
            moshi.adapter<Location?>(Location::class.java, emptySet(), "zoneLocation")

    private val nullableIndoorZoneAdapter: JsonAdapter<GetCarAccurateLocationResult.IndoorZone?> =
            moshi.adapter<GetCarAccurateLocationResult.IndoorZone?>(GetCarAccurateLocationResult.IndoorZone::class.java,
            emptySet(), "indoorZone")

    private val nullableOutdoorZoneAdapter: JsonAdapter<GetCarAccurateLocationResult.OutdoorZone?>
            = moshi.adapter<GetCarAccurateLocationResult.OutdoorZone?>(GetCarAccurateLocationResult.OutdoorZone::class.java,
            emptySet(), "outdoorZone")

    /**
     * Capacity 50 equals 21 prefix characters, 28 for the class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetCarAccurateLocationResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetCarAccurateLocationResult {
        var zoneLocation: Location? = null
        var indoorZone: GetCarAccurateLocationResult.IndoorZone? = null
        var outdoorZone: GetCarAccurateLocationResult.OutdoorZone? = null
        // Bits 0, 1 and 2 stand for zoneLocation, indoorZone and outdoorZone, and a bit still set
        // at the end means that key was absent. A repeated key just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zoneLocation = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    indoorZone = nullableIndoorZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    outdoorZone = nullableOutdoorZoneAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared. For example, JSON holding only
        // zoneLocation leaves mask0 at 0xfffffffe, so the else branch runs and indoorZone and
        // outdoorZone take their constructor defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            GetCarAccurateLocationResult(
                zoneLocation = zoneLocation,
                indoorZone = indoorZone,
                outdoorZone = outdoorZone
            )
        } else {
            // The looked-up parameter types must match the synthetic constructor: the three
            // properties, then the Int mask, then the DefaultConstructorMarker, which is passed as
            // null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetCarAccurateLocationResult> =
                this.constructorRef ?:
                    GetCarAccurateLocationResult::class.java.getDeclaredConstructor(Location::class.java,
                    GetCarAccurateLocationResult.IndoorZone::class.java,
                    GetCarAccurateLocationResult.OutdoorZone::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                zoneLocation,
                indoorZone,
                outdoorZone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCarAccurateLocationResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneLocation")
        nullableLocationAdapter.toJson(writer, value.zoneLocation)
        writer.name("indoorZone")
        nullableIndoorZoneAdapter.toJson(writer, value.indoorZone)
        writer.name("outdoorZone")
        nullableOutdoorZoneAdapter.toJson(writer, value.outdoorZone)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GetCarAccurateLocationResult>? = null
}
