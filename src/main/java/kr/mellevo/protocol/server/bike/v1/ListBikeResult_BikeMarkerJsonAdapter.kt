/*
 * Reads and writes ListBikeResult.BikeMarker, whose four properties are a required type, and
 * optional location, cluster and bike, each handled by its own delegate adapter. fromJson records
 * which properties appeared in a bitmask. When all four appeared it calls the primary constructor
 * directly. Otherwise it passes the mask to the Kotlin default-argument constructor, found by
 * reflection and cached, so that the declared defaults fill the missing ones. toJson writes all
 * four keys every time.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location

class ListBikeResult_BikeMarkerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListBikeResult.BikeMarker>() {
    /**
     * Index in this list equals the bit that fromJson clears in mask0: type 0, location 1, cluster
     * 2, bike 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "location",
        "cluster",
        "bike"
    )

    /**
     * Unlike the three adapters below, a null from this one is rejected in fromJson rather than
     * stored.
     */
    private val bikeMarkerTypeAdapter: JsonAdapter<ListBikeResult.BikeMarkerType> =
        moshi.adapter(ListBikeResult.BikeMarkerType::class.java, emptySet(), "type")

    /**
     * The nullable adapters let a JSON null be stored as a Kotlin null. A null read this way still
     * counts as present in the mask.
     */
    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableBikeClusterMarkerDetailAdapter: JsonAdapter<ListBikeResult.BikeClusterMarkerDetail?>
            = moshi.adapter(ListBikeResult.BikeClusterMarkerDetail::class.java, emptySet(), "cluster")

    private val nullableBikeMarkerDetailAdapter: JsonAdapter<ListBikeResult.BikeMarkerDetail?>
            = moshi.adapter(ListBikeResult.BikeMarkerDetail::class.java, emptySet(), "bike")

    @Volatile
    private var constructorRef: Constructor<ListBikeResult.BikeMarker>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ListBikeResult.BikeMarker").append(')')
        }

    override fun fromJson(reader: JsonReader): ListBikeResult.BikeMarker {
        var type: ListBikeResult.BikeMarkerType? = null
        var location: Location? = null
        var cluster: ListBikeResult.BikeClusterMarkerDetail? = null
        var bike: ListBikeResult.BikeMarkerDetail? = null
        // All bits start set, meaning "not read"; each property read clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = bikeMarkerTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // -1 and 0xfffffffe clears bit 0, leaving 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cluster = nullableBikeClusterMarkerDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bike = nullableBikeMarkerDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After all four are read, bits 0 to 3 are clear, giving 0xfffffff0. If only type and bike
        // appear, mask0 is 0xfffffff6 and the reflective path below is taken.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults were read, so the primary constructor can be used.
            @Suppress("UNCHECKED_CAST")
            return ListBikeResult.BikeMarker(
                type = type as ListBikeResult.BikeMarkerType,
                location = location,
                cluster = cluster,
                bike = bike
            )
        }
        // The field is read once into a local so the null check and the use below see the same
        // value.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The synthetic constructor takes the four properties, then the Int mask, then the
            // DefaultConstructorMarker type. The parameter list must match the primary
            // constructor's order exactly.
            localConstructor = ListBikeResult.BikeMarker::class.java.getDeclaredConstructor(
                ListBikeResult.BikeMarkerType::class.java,
                Location::class.java,
                ListBikeResult.BikeClusterMarkerDetail::class.java,
                ListBikeResult.BikeMarkerDetail::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // For each set bit, the constructor ignores the passed value and uses the property's
        // declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            location,
            cluster,
            bike,
            mask0,
            null
        )
    }

    /**
     * Every key is written, including ones whose value is null, so the key set never depends on
     * the value.
     */
    override fun toJson(writer: JsonWriter, value_: ListBikeResult.BikeMarker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        bikeMarkerTypeAdapter.toJson(writer, value_.type)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("cluster")
        nullableBikeClusterMarkerDetailAdapter.toJson(writer, value_.cluster)
        writer.name("bike")
        nullableBikeMarkerDetailAdapter.toJson(writer, value_.bike)
        writer.endObject()
    }
}
