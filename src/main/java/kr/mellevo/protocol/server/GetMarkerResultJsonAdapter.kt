/*
 * Reads and writes GetMarkerResult as a JSON object with one optional "marker" key, and hands the
 * value itself to the Marker adapter. fromJson records in a bitmask which defaulted parameters
 * appeared, then picks either the plain constructor or the reflective defaults constructor, which
 * it caches after the first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetMarkerResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMarkerResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("marker")

    private val nullableMarkerAdapter: JsonAdapter<Marker?> = moshi.adapter(Marker::class.java,
          emptySet(), "marker")

    @Volatile
    private var constructorRef: Constructor<GetMarkerResult>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("GetMarkerResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetMarkerResult {
        var marker: Marker? = null
        // Each set bit in mask0 marks a parameter not yet read, and bit 0 is marker, so -1 means
        // nothing has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marker = nullableMarkerAdapter.fromJson(reader)
                    // Clearing bit 0 records that marker was present, even when its JSON value was
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"marker":null} leaves mask0 at 0xfffffffe and builds the object directly,
        // while {} keeps bit 0 set, so the synthetic constructor applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetMarkerResult(
                marker = marker
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetMarkerResult> = this.constructorRef ?:
                GetMarkerResult::class.java.getDeclaredConstructor(Marker::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
            return localConstructor.newInstance(
                marker,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetMarkerResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marker")
        nullableMarkerAdapter.toJson(writer, value_.marker)
        writer.endObject()
    }
}
