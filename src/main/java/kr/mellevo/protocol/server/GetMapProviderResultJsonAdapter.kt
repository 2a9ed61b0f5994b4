/*
 * Converts GetMapProviderResult to and from a JSON object with the single key
 * "mapServiceProvider", whose value is handled by the MapServiceProvider adapter taken from Moshi.
 * Reading records in a one-bit mask whether the key appeared. The mask then selects either the
 * primary constructor or a cached, reflectively found constructor that substitutes the declared
 * default. Writing always emits the key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMapProviderResultJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<GetMapProviderResult>() {
    @Suppress("SpellCheckingInspection")
    private val options: JsonReader.Options = JsonReader.Options.of("mapServiceProvider")
    private val mapServiceProviderAdapter: JsonAdapter<MapServiceProvider> =
        moshi.adapter(
            MapServiceProvider::class.java,
            emptySet(),
            "mapServiceProvider"
        )

    @Volatile
    private var constructorRef: Constructor<GetMapProviderResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetMapProviderResult)"

    override fun fromJson(reader: JsonReader): GetMapProviderResult {
        reader.beginObject()
        var mapServiceProvider: MapServiceProvider? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) { when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null is rejected with an exception, so a null can reach the
                // constructor only when the key is absent.
                mapServiceProvider = mapServiceProviderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mapServiceProvider", "mapServiceProvider", reader)
                mask = mask and 1.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            else -> {  }
                    }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means the key was read. A missing key leaves the mask
        // at -1, and the fallback constructor then uses the first MapServiceProvider constant.
        if (mask == -2) {
            return GetMapProviderResult(
            mapServiceProvider = mapServiceProvider as MapServiceProvider
        )
        }
        // Property missing: use the synthetic constructor that applies the default
        val localConstructor: Constructor<GetMapProviderResult> = this.constructorRef
            ?: GetMapProviderResult::class.java.getDeclaredConstructor(
                MapServiceProvider::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The null provider is ignored here because bit 0 is still set, and the last null fills
        // the marker parameter.
        return localConstructor.newInstance(mapServiceProvider, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetMapProviderResult?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        @Suppress("SpellCheckingInspection")
        writer.name("mapServiceProvider")
        mapServiceProviderAdapter.toJson(writer, value.mapServiceProvider)
        writer.endObject()
    }
}
