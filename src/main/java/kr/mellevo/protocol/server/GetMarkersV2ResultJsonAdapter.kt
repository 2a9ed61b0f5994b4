/*
 * Reads and writes GetMarkersV2Result as a JSON object whose only known key is markers, and hands
 * the list itself to a Moshi adapter for List<MarkerV2>. While reading, a bitmask records which
 * defaulted constructor parameters were seen. If markers was present, the primary constructor is
 * called directly. Otherwise a cached reflective handle to Kotlin's synthetic default constructor
 * fills in the default list. Writing always emits the markers key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class GetMarkersV2ResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMarkersV2Result>() {

    /**
     * selectName returns 0 for markers and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("markers")

    private val listOfMarkerV2Adapter: JsonAdapter<List<MarkerV2>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MarkerV2::class.java),
        emptySet(),
        "markers",
    )

    /**
     * Looked up on first use and then reused; threads that race on the first read at most repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMarkersV2Result>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("GetMarkersV2Result").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetMarkersV2Result {
        reader.beginObject()
        var markers: List<MarkerV2>? = null
        // All bits set means every defaulted parameter is still missing; bit 0 tracks markers.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    markers = listOfMarkerV2Adapter.fromJson(reader)
                    if (markers == null) {
                        // An explicit null for markers is rejected instead of being replaced by
                        // the default.
                        throw Util.unexpectedNull("markers", "markers", reader)
                    }
                    mask = mask and 0x0000_0001.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"markers":[]} clears bit 0, so mask equals 0x1.inv() and the plain
        // constructor runs, while {} leaves mask at -1.
        return if (mask == 0x0000_0001.inv()) {
            GetMarkersV2Result(markers as List<MarkerV2>)
        } else {
            val localConstructorRef = constructorRef
                ?: GetMarkersV2Result::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { localConstructorRef -> constructorRef = localConstructorRef }
            // Because bit 0 of mask is still set, the synthetic constructor substitutes
            // emptyList() for markers.
            localConstructorRef.newInstance(markers, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMarkersV2Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markers")
        listOfMarkerV2Adapter.toJson(writer, value_.markers)
        writer.endObject()
    }
}
