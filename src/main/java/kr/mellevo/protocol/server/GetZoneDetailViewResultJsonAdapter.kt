/*
 * Converts GetZoneDetailViewResult to and from JSON with Moshi, reading a single optional key.
 * fromJson walks the object and records in a bit mask whether zoneDetailView was seen. It then
 * builds the result through the plain constructor, or through a reflectively found constructor
 * that takes the mask, which is cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [GetZoneDetailViewResult].
 */
class GetZoneDetailViewResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetZoneDetailViewResult>() {

    /**
     * selectName returns 0 for this name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneDetailView")

    private val nullableZoneDetailViewAdapter: JsonAdapter<ZoneDetailView?> =
        moshi.adapter(ZoneDetailView::class.java, emptySet(), "zoneDetailView")

    @Volatile
    private var constructorRef: Constructor<GetZoneDetailViewResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetZoneDetailViewResult)"

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): GetZoneDetailViewResult {
        var zoneDetailView: ZoneDetailView? = null
        // Starts with every bit set; a set bit means the parameter at that position should take
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zoneDetailView = nullableZoneDetailViewAdapter.fromJson(reader)
                    // Clearing bit 0 marks zoneDetailView as supplied, even when the JSON value
                    // itself was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when the key appeared, and then the plain constructor
        // runs; for {} the mask stays -1 and the masked constructor applies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetZoneDetailViewResult(
                zoneDetailView = zoneDetailView
            )
        } else {
            // The constructor lookup happens on the first decode that needs it and is stored for
            // reuse; @Volatile makes the stored reference visible to other threads.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: GetZoneDetailViewResult::class.java.getDeclaredConstructor(
                    ZoneDetailView::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                zoneDetailView,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetZoneDetailViewResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneDetailView")
        nullableZoneDetailViewAdapter.toJson(writer, value.zoneDetailView)
        writer.endObject()
    }
}
