/*
 * Converts GetZoneDetailResult to and from a JSON object with a single optional "zoneDetail" key,
 * handing the nested value to a ZoneDetail adapter obtained from the Moshi instance. While
 * reading, a bitmask records whether the key appeared. When it did not, the object is built
 * through a constructor found by reflection, so the class's own default for zoneDetail applies.
 * That constructor is cached across calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetZoneDetailResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetZoneDetailResult>() {

    /**
     * The position of each name in this list is what selectName returns, so 0 below means
     * "zoneDetail" and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneDetail")

    private val nullableZoneDetailAdapter: JsonAdapter<ZoneDetail?> = moshi.adapter(ZoneDetail::class.java,
    emptySet(), "zoneDetail")

    /**
     * Filled on the first read that lacks zoneDetail. It is volatile so other threads see the
     * cached constructor, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetZoneDetailResult>? = null

    public override fun toString(): String = buildString(41) {
    	append("GeneratedJsonAdapter(").append("GetZoneDetailResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetZoneDetailResult {
        var zoneDetail: ZoneDetail? = null
        // One bit per defaulted property, cleared once the property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zoneDetail = nullableZoneDetailAdapter.fromJson(reader)
                    // Clears bit 0, so -1 (0xffffffff) becomes 0xfffffffe. This marks zoneDetail
                    // as supplied even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xfffffffe only when the key was read, so the plain constructor is used
        // and no reflection happens.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetZoneDetailResult(
            	zoneDetail = zoneDetail
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<GetZoneDetailResult> = this.constructorRef
            ?: GetZoneDetailResult::class.java.getDeclaredConstructor(ZoneDetail::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bit 0 is still set here, which tells the constructor to ignore the passed null and apply
        // the class's default for zoneDetail.
        return localConstructor.newInstance(
            zoneDetail,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetZoneDetailResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneDetail")
        nullableZoneDetailAdapter.toJson(writer, value_.zoneDetail)
        writer.endObject()
    }
}
