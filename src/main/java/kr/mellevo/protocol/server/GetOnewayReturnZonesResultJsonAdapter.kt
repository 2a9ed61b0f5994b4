/*
 * Converts GetOnewayReturnZonesResult to and from a JSON object whose only known key is "zones".
 * fromJson matches names against options by index and records in a bit mask whether "zones"
 * appeared. If it did, the data class constructor is called directly. Otherwise the Kotlin
 * default-argument constructor is found by reflection, so the declared default list is used.
 * toJson always writes the key, using a list adapter obtained once from Moshi.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOnewayReturnZonesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOnewayReturnZonesResult>() {
    /**
     * selectName returns 0 for "zones" and -1 for any name not in this set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zones")
    /**
     * Resolved when the adapter is created, so each read or write reuses the same ZoneCompact list
     * adapter.
     */
    private val listOfZoneCompactAdapter: JsonAdapter<List<ZoneCompact>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ZoneCompact::class.java),
            emptySet(), "zones")

    @Volatile
    private var constructorRef: Constructor<GetOnewayReturnZonesResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetOnewayReturnZonesResult)"

    override fun fromJson(reader: JsonReader): GetOnewayReturnZonesResult {
        var zones1: List<ZoneCompact>? = null
        // Bit 0 is cleared once "zones" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "zones" is an error rather than a fallback to the
                    // default.
                    zones1 = listOfZoneCompactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zones", "zones", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, and clearing bit 0 gives -2. For example, {"zones":[]} ends with
        // -2 and takes the direct constructor.
        if (mask0 == -2) {
            return GetOnewayReturnZonesResult(
                    zones = zones1 as List<ZoneCompact>
            )
        }
        // Missing fields fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<GetOnewayReturnZonesResult> = this.constructorRef
                ?: GetOnewayReturnZonesResult::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {} the mask stays -1 and zones1 is null, so the constructor sees bit 0 set and
        // substitutes the empty-list default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(zones1, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetOnewayReturnZonesResult?) {
        // Null values are refused here, and nullSafe() is the wrapper that handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("zones")
        listOfZoneCompactAdapter.toJson(writer, value_.zones)
        writer.endObject()
    }
}
