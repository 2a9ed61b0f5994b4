/*
 * Converts GetMarkerV2Result to and from JSON with Moshi, and hands the marker value to a MarkerV2
 * adapter obtained from the given Moshi instance. fromJson records in a bitmask whether the key
 * appeared. It then uses either the plain constructor or a cached reflective default-arguments
 * constructor. toJson always writes the marker key, even when its value is null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetMarkerV2ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMarkerV2Result>() {
    /**
     * fromJson fills this lazily on first need. If two threads race, both only repeat the same
     * lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetMarkerV2Result>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("marker")

    private val nullableMarkerV2Adapter: JsonAdapter<MarkerV2?> =
        moshi.adapter(MarkerV2::class.java, emptySet(), "marker")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetMarkerV2Result").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMarkerV2Result {
        var marker: MarkerV2? = null
        // Bit 0 is cleared once "marker" has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marker = nullableMarkerV2Adapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means marker was read, so the plain constructor is used. A mask of -1 means
        // the key never appeared, so the default-arguments path is taken.
        if (mask == -2) {
            return GetMarkerV2Result(
                marker = marker
            )
        }
        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<GetMarkerV2Result> = this.constructorRef
            ?: GetMarkerV2Result::class.java.getDeclaredConstructor(
                MarkerV2::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -1, bit 0 tells the synthetic constructor to use marker's declared default,
        // which is null. The trailing null fills the constructor-marker slot.
        return localConstructor.newInstance(marker, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetMarkerV2Result?) {
        if (value == null) {
            // Null top-level values are rejected here. Callers wrap the adapter with nullSafe to
            // write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marker")
        nullableMarkerV2Adapter.toJson(writer, value.marker)
        writer.endObject()
    }
}
