/*
 * Converts GetMarkersResult to and from a JSON object with a single markers key. fromJson reads
 * the list through a list-of-Marker adapter and records in a mask whether the key appeared. It
 * then either builds the object directly or calls the defaults constructor, which it caches in
 * constructorRef.
 */
package kr.mellevo.protocol.server

import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetMarkersResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMarkersResult>() {

    private val options = JsonReader.Options.of("markers")
    private val listOfMarkerAdapter: JsonAdapter<List<Marker>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Marker::class.java), emptySet(), "markers")

    @Volatile
    private var constructorRef: Constructor<GetMarkersResult>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("GetMarkersResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetMarkersResult {
        var result0: List<Marker>? = null
        // A cleared bit marks that "markers" was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for markers fails here instead of falling back to the
                    // empty-list default.
                    result0 = listOfMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markers",
                            "markers", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 1 cleared, which means markers was read, so the cast below never sees
        // null.
        if (mask0 == -2) {
            return GetMarkersResult(
                markers = result0 as List<Marker>
            )
        } else {
            // This branch runs only when markers was absent. The mask stays -1, and its set low
            // bit makes the constructor use the default empty list. The constructor is looked up
            // once and then reused.
            val localConstructor: Constructor<GetMarkersResult> = this.constructorRef ?: GetMarkersResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMarkersResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markers")
        listOfMarkerAdapter.toJson(writer, value_.markers)
        writer.endObject()
    }
}
