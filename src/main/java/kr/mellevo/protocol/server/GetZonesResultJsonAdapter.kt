/*
 * Reads and writes GetZonesResult as a JSON object with one "zones" array, handing the list itself
 * to a Moshi List<Zone> adapter. fromJson tracks in a bitmask whether "zones" appeared and picks
 * the constructor from it.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GetZonesResult]
 */
class GetZonesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetZonesResult>() {
    /**
     * selectName returns 0 for "zones" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zones")
    private val listOfZoneAdapter: JsonAdapter<List<Zone>> = moshi.adapter<List<Zone>>(Types.newParameterizedType(List::class.java,
        Zone::class.java), emptySet(), "zones")

    @Volatile
    private var constructorRef: Constructor<GetZonesResult>? = null

    override fun fromJson(reader: JsonReader): GetZonesResult {
        var _reader = reader

        var zones: List<Zone>? = null
        // Bit 0 is cleared once "zones" has been read
        var mask = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // A JSON null for "zones" throws instead of falling back to the empty default;
                    // only an absent key gets the default.
                    zones = listOfZoneAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("zones",
                        "zones", _reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: after "zones" is read, -1 and ~1 gives -2, so the primary constructor is
        // called; an absent key leaves the mask at -1.
        if (mask == -2) {
            return GetZonesResult(
                zones = zones as List<Zone>
            )
        }
        // Use the synthetic defaults constructor so the missing value gets its default
        val localConstructor: Constructor<GetZonesResult> = this.constructorRef
            ?: GetZonesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes zones (still null), mask -1, which tells the constructor to use the default, and
        // null for the marker parameter.
        return localConstructor.newInstance(zones, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetZonesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always contains "zones", even when the list is empty.
        writer.beginObject()
        writer.name("zones")
        listOfZoneAdapter.toJson(writer, value_.zones)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetZonesResult)"
}
