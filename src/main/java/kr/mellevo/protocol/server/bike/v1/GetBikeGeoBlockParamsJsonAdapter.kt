/*
 * Converts GetBikeGeoBlockParams to and from JSON with Moshi. fromJson matches keys by index in
 * options and records each key it finds by clearing a bit in a mask. It then calls either the
 * primary constructor or a reflectively found constructor that fills in defaults for missing
 * properties. toJson always writes all three names, passing each value to the matching delegate
 * adapter.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class GetBikeGeoBlockParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeGeoBlockParams>() {
    /**
     * The order here sets the selectName indices 0, 1 and 2 that fromJson's when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("southwest","northeast",
            "geoblocks")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(
            Location::class.java, emptySet(), "southwest")

    private val listOfBikeClientGeoBlockItemAdapter: JsonAdapter<List<GetBikeGeoBlockParams.BikeClientGeoBlockItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetBikeGeoBlockParams.BikeClientGeoBlockItem::class.java), emptySet(), "geoblocks")

    @Volatile
    private var constructorRef: Constructor<GetBikeGeoBlockParams>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetBikeGeoBlockParams").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeGeoBlockParams {
        var southwest: Location? = null
        var northeast: Location? = null
        var geoblocks: List<GetBikeGeoBlockParams.BikeClientGeoBlockItem>? = null
        // Starts with every bit set; bit 0 stands for southwest, bit 1 for northeast and bit 2 for
        // geoblocks, and each key found clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> {
                  southwest = nullableLocationAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  northeast = nullableLocationAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  // An explicit JSON null for geoblocks throws, because the property is non-null;
                  // a missing key instead leaves its mask bit set so the default applies.
                  geoblocks = listOfBikeClientGeoBlockItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoblocks",
                      "geoblocks", reader)
                  mask0 = mask0 and 0x4.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
            }
        }
        reader.endObject()
        // All three properties present: call the primary constructor, else the defaults constructor.
        return if (mask0 == -8) {
                kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams(southwest,
                        northeast, geoblocks as List<GetBikeGeoBlockParams.BikeClientGeoBlockItem>)
            } else {
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<GetBikeGeoBlockParams> = this.constructorRef ?:
                        GetBikeGeoBlockParams::class.java.getDeclaredConstructor(Location::class.java,
                        Location::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
                // The trailing null fills the constructor-marker parameter; a null geoblocks is
                // passed here only when its mask bit is still set, so the default replaces it.
                localConstructor.newInstance(southwest, northeast, geoblocks,
                    mask0, null)
            }
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeGeoBlockParams?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() handles them before
        // this method is called.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("southwest")
        nullableLocationAdapter.toJson(writer, value_.southwest)
        writer.name("northeast")
        nullableLocationAdapter.toJson(writer, value_.northeast)
        writer.name("geoblocks")
        listOfBikeClientGeoBlockItemAdapter.toJson(writer, value_.geoblocks)
        writer.endObject()
    }
}
