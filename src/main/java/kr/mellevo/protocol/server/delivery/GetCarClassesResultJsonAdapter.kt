/*
 * Reads and writes GetCarClassesResult as a JSON object with a single "carSegments" field through
 * Moshi. fromJson matches field names against options and hands the list to
 * listOfCarSegmentAdapter. It records each field it sees in a bit mask, then calls the plain
 * constructor when every field was present. Otherwise it calls the Kotlin defaults constructor,
 * which it looks up by reflection once and caches in constructorRef. toJson writes the field every
 * time.
 */
package kr.mellevo.protocol.server.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarClassesResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCarClassesResult>() {
    /**
     * selectName returns the index in this list, so 0 means "carSegments" and must match the
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carSegments")

    private val listOfCarSegmentAdapter: JsonAdapter<List<CarSegment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarSegment::class.java),
            emptySet(), "carSegments")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, the lookup simply runs twice with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarClassesResult>? = null

    /**
     * 41 is exactly the length of "GeneratedJsonAdapter(GetCarClassesResult)".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GetCarClassesResult").append(')') }

    override fun fromJson(reader: JsonReader): GetCarClassesResult {
        var carSegments: List<CarSegment>? = null
        // Each bit still set marks a parameter that was absent and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException from unexpectedNull; only
                    // an absent field falls back to the default.
                    carSegments = listOfCarSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carSegments",
                            "carSegments", reader)
                    // Clearing bit 0 marks carSegments as present, so the mask goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the field was present and non-null; the cast is then
        // sound.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return GetCarClassesResult(
                carSegments = carSegments as List<CarSegment>
            )
        } else {
            // Missing values are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<GetCarClassesResult> = this.constructorRef
                    ?: GetCarClassesResult::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 0 still set, the mask makes the defaults constructor use emptyList() for
            // carSegments. The trailing null fills the marker parameter.
            return localConstructor.newInstance(carSegments, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarClassesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carSegments")
        listOfCarSegmentAdapter.toJson(writer, value_.carSegments)
        writer.endObject()
    }
}
