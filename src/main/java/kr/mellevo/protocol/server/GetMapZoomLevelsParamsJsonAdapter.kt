/*
 * Converts GetMapZoomLevelsParams to and from JSON with Moshi, delegating each field to its own
 * adapter. While reading, fromJson keeps a bit mask of which keys were seen and uses it to choose
 * between calling the constructor directly and calling a defaults-aware constructor, which is
 * looked up by reflection once and then cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class GetMapZoomLevelsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetMapZoomLevelsParams>() {
    /**
     * The index of each name here is the value selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("location", "serviceProvider")
    private val nullableLocationAdapter = moshi.adapter<Location?>(Location::class.java, emptySet(), "location")
    private val mapServiceProviderAdapter = moshi.adapter<MapServiceProvider>(MapServiceProvider::class.java, emptySet(), "serviceProvider")
    /**
     * Volatile so a constructor found on one thread is visible to the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMapZoomLevelsParams>? = null
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetMapZoomLevelsParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMapZoomLevelsParams {
        var location: Location? = null
        var serviceProvider: MapServiceProvider? = null
        // Every bit starts set, meaning "not seen, use default"; reading a key clears that key's
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null still counts as a supplied location.
                    mask0 = mask0 and -2
                }
                1 -> {
                    // The provider is optional in JSON but may not be null; a literal null fails
                    // here instead of falling back to the default.
                    serviceProvider = mapServiceProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceProvider", "serviceProvider", reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown keys are skipped with their values instead of being rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared: -1 and -2 and -3 gives -4, so every argument was read and the plain
        // constructor is used.
        return if (mask0 == -4) {
            GetMapZoomLevelsParams(
                location = location,
                serviceProvider = serviceProvider!!
            )
        } else {
            // This branch runs when a key is missing, for example only location gives a mask of
            // -2. The mask's set bits then tell this constructor which parameters take their
            // default values.
            val localConstructor = this.constructorRef ?: GetMapZoomLevelsParams::class.java.getDeclaredConstructor(Location::class.java, MapServiceProvider::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                location,
                serviceProvider,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMapZoomLevelsParams?) {
        if (value == null) {
            // The adapter does not accept a null value; a caller that needs nulls must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.name("serviceProvider")
        mapServiceProviderAdapter.toJson(writer, value.serviceProvider)
        writer.endObject()
    }
}
