/*
 * Converts GetDeliveryReturnRegionParams to and from a JSON object whose only known key is
 * "location", leaving the Location value to an adapter taken from the given Moshi instance.
 * fromJson reads the object, keeps "location" and skips any other name, and records in a bit mask
 * whether the key appeared. If it did, the constructor is called directly; if not, a constructor
 * that fills in the declared default is found once by reflection and cached in constructorRef.
 * toJson writes the "location" key whatever its value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

class GetDeliveryReturnRegionParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeliveryReturnRegionParams>() {
    /**
     * selectName returns the index of the matching name here, so index 0 means "location" and must
     * stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter<Location?>(Location::class.java, emptySet(), "location")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; two threads may both
     * look it up, and whichever is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<GetDeliveryReturnRegionParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetDeliveryReturnRegionParams)"

    override fun fromJson(reader: JsonReader): GetDeliveryReturnRegionParams {
        var location: Location? = null
        // One bit per property, cleared once that property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Clearing bit 0 turns the mask from -1 (all bits set) into -2, which marks
                    // location as read.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects or arrays included, so the
                    // reader ends up at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the one property was read, so every argument is known and no default is needed.
        if (mask0 == -2) {
            return GetDeliveryReturnRegionParams(
                location = location
            )
        }
        // Properties that were not read take their defaults through the default-arguments constructor.
        val localConstructor: Constructor<GetDeliveryReturnRegionParams> = this.constructorRef
            ?: GetDeliveryReturnRegionParams::class.java.getDeclaredConstructor(Location::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With the key absent the mask is still -1, so bit 0 tells the constructor to use
        // location's default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(location, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryReturnRegionParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)

        writer.endObject()
    }
}
