/*
 * Converts GetDeliveryReturnRegionResult to and from a JSON object whose only known key is
 * "region", handing the DeliveryRegion value to an adapter obtained from Moshi. fromJson reads
 * "region" when present, skips unknown names, and tracks with a bit mask whether the key was seen.
 * A seen key leads to a direct constructor call; a missing key leads to a reflective constructor
 * that applies the default, looked up on first need and cached in constructorRef. toJson always
 * writes the "region" key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetDeliveryReturnRegionResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeliveryReturnRegionResult>() {
    /**
     * Index 0 of these options is "region"; the branch numbers in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "region")

    private val nullableDeliveryRegionAdapter: JsonAdapter<DeliveryRegion?> =
        moshi.adapter<DeliveryRegion?>(DeliveryRegion::class.java, emptySet(), "region")

    /**
     * The cached constructor is published through a volatile field; concurrent first calls may
     * each look it up, and the last one stored remains.
     */
    @Volatile
    private var constructorRef: Constructor<GetDeliveryReturnRegionResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetDeliveryReturnRegionResult)"

    override fun fromJson(reader: JsonReader): GetDeliveryReturnRegionResult {
        var region: DeliveryRegion? = null
        // One bit per property, cleared once that property has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    region = nullableDeliveryRegionAdapter.fromJson(reader)
                    // The mask goes from -1 to -2 here, its lowest bit cleared to show region was
                    // present.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of an unrecognised name, however deeply nested, so
                    // reading carries on at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means region came from the JSON, so the plain constructor is enough.
        if (mask0 == -2) {
            return GetDeliveryReturnRegionResult(
                region = region
            )
        }
        // Properties that were not read take their defaults through the default-arguments constructor.
        val localConstructor: Constructor<GetDeliveryReturnRegionResult> = this.constructorRef
            ?: GetDeliveryReturnRegionResult::class.java.getDeclaredConstructor(DeliveryRegion::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If "region" never appeared, the mask stays -1 and its set bit 0 makes the constructor
        // use region's default.
        return localConstructor.newInstance(region, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliveryReturnRegionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        nullableDeliveryRegionAdapter.toJson(writer, value_.region)

        writer.endObject()
    }
}
