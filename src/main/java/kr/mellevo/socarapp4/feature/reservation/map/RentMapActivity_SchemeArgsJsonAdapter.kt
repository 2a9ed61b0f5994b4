/*
 * Moshi adapter that converts RentMapActivity.SchemeArgs to and from a JSON object with six
 * optional keys. fromJson reads known keys through per-type delegate adapters, skips unknown ones,
 * and records in a bit mask which keys appeared. If all six appeared it calls the constructor
 * directly; otherwise it calls the Kotlin synthetic defaults constructor by reflection, and the
 * mask makes absent keys take their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

class RentMapActivity_SchemeArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RentMapActivity.SchemeArgs>() {
    /**
     * Option indexes follow this order, so selectName returns 0 for "keyword" through 5 for
     * "bounds"; the when branches and mask bits in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword",
            "zoneId",
            "mapFilter",
            "openSidebar",
            "interval",
            "bounds")

    /**
     * Also used for "zoneId", since both fields are nullable strings.
     */
    private val keywordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    private val mapFilterAdapter: JsonAdapter<FilteredCarProduct?> = moshi.adapter(FilteredCarProduct::class.java,
            emptySet(), "mapFilter")

    private val openSidebarAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "openSidebar")

    private val intervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    /**
     * Built from a parameterized Collection<Location> type so Moshi can pick an element adapter
     * for Location.
     */
    private val boundsAdapter: JsonAdapter<Collection<Location>?> = moshi.adapter(Types.newParameterizedType(Collection::class.java,
            Location::class.java), emptySet(), "bounds")

    @Volatile
    private var constructorRef: Constructor<RentMapActivity.SchemeArgs>? = null

    /**
     * The capacity 48 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 26 for
     * "RentMapActivity.SchemeArgs" and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RentMapActivity.SchemeArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): RentMapActivity.SchemeArgs {
        var keyword: String? = null
        var zoneId: String? = null
        var mapFilter: FilteredCarProduct? = null
        var openSidebar: Boolean? = null
        var interval: Interval? = null
        var bounds: Collection<Location>? = null
        // Starts with every bit set; each key that is read clears its own bit, from bit 0 for
        // "keyword" to bit 5 for "bounds".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader at the next key, so
                    // unknown keys are ignored.
                    reader.skipValue()
                }
                0 -> {
                    keyword = keywordAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default with null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Reads zoneId through the shared nullable-string adapter.
                    zoneId = keywordAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mapFilter = mapFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    openSidebar = openSidebarAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    interval = intervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    bounds = boundsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0 to 5 are all cleared, so all six keys were present. For example,
        // JSON with only "keyword" and "bounds" leaves the mask at 0xffffffde, which takes the
        // reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RentMapActivity.SchemeArgs(
                    keyword = keyword,
                    zoneId = zoneId,
                    mapFilter = mapFilter,
                    openSidebar = openSidebar,
                    interval = interval,
                    bounds = bounds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RentMapActivity.SchemeArgs> =
                constructorRef ?:
                RentMapActivity.SchemeArgs::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, FilteredCarProduct::class.java, Boolean::class.javaObjectType,
                        Interval::class.java, Collection::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing mask makes the synthetic constructor use defaults for parameters whose
            // bit is still set; in the example above, zoneId, mapFilter, openSidebar and interval.
            // The null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    keyword,
                    zoneId,
                    mapFilter,
                    openSidebar,
                    interval,
                    bounds,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null root value is rejected; the nullSafe wrapper named in the message handles nulls
     * before this method is called.
     */
    override fun toJson(writer: JsonWriter, value_: RentMapActivity.SchemeArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and null fields are passed to the
        // nullable delegates instead of being left out.
        writer.name("keyword")
        keywordAdapter.toJson(writer, value_.keyword)
        writer.name("zoneId")
        keywordAdapter.toJson(writer, value_.zoneId)
        writer.name("mapFilter")
        mapFilterAdapter.toJson(writer, value_.mapFilter)
        writer.name("openSidebar")
        openSidebarAdapter.toJson(writer, value_.openSidebar)
        writer.name("interval")
        intervalAdapter.toJson(writer, value_.interval)
        writer.name("bounds")
        boundsAdapter.toJson(writer, value_.bounds)
        writer.endObject()
    }
}
