/*
 * Converts a GetBikeGeoBlockResult to and from a JSON object whose only known key is "geoblocks",
 * and passes the list to a Moshi adapter for List<GetBikeGeoBlockResponseItem>. fromJson uses a
 * bit mask to record whether the key was seen. It then builds the result through the plain
 * constructor, or, when the key is missing, through the Kotlin default-argument constructor, which
 * it finds by reflection and caches in constructorRef.
 */
package kr.mellevo.protocol.server.bike.v1

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetBikeGeoBlockResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetBikeGeoBlockResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("geoblocks")

    private val listOfGetBikeGeoBlockResponseItemAdapter:
            JsonAdapter<List<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem::class.java), emptySet(), "geoblocks")

    @Volatile
    private var constructorRef: Constructor<GetBikeGeoBlockResult>? = null

    /**
     * The capacity 43 is the exact output length: 21 characters of prefix, 21 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GetBikeGeoBlockResult").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBikeGeoBlockResult {
        var geoblocks: List<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem>? = null
        // A bit still set means the parameter was absent and its default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list is rejected rather than stored, and a repeated key
                    // simply overwrites the earlier list.
                    geoblocks = listOfGetBikeGeoBlockResponseItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("geoblocks", "geoblocks", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, which means geoblocks arrived non-null, so the cast
        // below cannot fail.
        if (mask0 == -2) {
            return GetBikeGeoBlockResult(
                geoblocks = geoblocks as List<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem>
            )
        }
        val localConstructor: Constructor<GetBikeGeoBlockResult> = this.constructorRef
                ?: GetBikeGeoBlockResult::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Passes null for geoblocks with mask0 still -1, so the constructor substitutes the
        // class's default list. The trailing null fills the marker parameter.
        return localConstructor.newInstance(geoblocks, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeGeoBlockResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geoblocks")
        listOfGetBikeGeoBlockResponseItemAdapter.toJson(writer, value_.geoblocks)
        writer.endObject()
    }
}
