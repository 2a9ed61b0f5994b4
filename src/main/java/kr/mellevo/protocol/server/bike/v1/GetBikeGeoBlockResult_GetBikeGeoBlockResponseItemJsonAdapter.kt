/*
 * Converts GetBikeGeoBlockResponseItem objects to and from JSON objects with the keys "id",
 * "updatedAt" and "url", using separate Moshi adapters for the string, the primitive long and the
 * nullable StringValue. fromJson requires id and updatedAt. It tracks url in a bit mask so that an
 * absent url falls back to the class's default through a reflected default-argument constructor,
 * which is cached in constructorRef. toJson writes all three keys in that order.
 */
package kr.mellevo.protocol.server.bike.v1

import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBikeGeoBlockResult_GetBikeGeoBlockResponseItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem>() {

    /**
     * selectName returns an index into this list, so 0, 1 and 2 in fromJson stand for id,
     * updatedAt and url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "updatedAt", "url")

    private val stringAdapter: JsonAdapter<String>
        = moshi.adapter(String::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long>
        = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "updatedAt")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?>
        = moshi.adapter(StringValue::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem>? = null

    /**
     * 71 is the exact output length: 21 prefix characters, 49 for the nested class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(").append("GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem").append(')')
        }

    override fun fromJson(reader: JsonReader): GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem {
        var id: String? = null
        var updatedAt: Long? = null
        var url: StringValue? = null
        // A bit still set means the parameter was absent and its default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and updatedAt have no mask bits because they are required: a JSON null throws
                // here, and an absent key throws missingProperty after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> updatedAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                2 -> {
                    // An explicit JSON null for url is accepted and still clears bit 2 (0x4, since
                    // url is the third parameter), so null is kept rather than replaced by the
                    // default.
                    url = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with only 0x4 cleared, meaning url was present, so the plain constructor can
        // take all three values.
        if (mask0 == -5) {
            return GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                url = url
            )
        }
        val localConstructor: Constructor<GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem> = this.constructorRef
                ?: GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem::class.java.getDeclaredConstructor(
                        String::class.java, Long::class.javaPrimitiveType, StringValue::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Reached only when url was absent: mask0 is still -1, so the constructor applies url's
        // default, while id and updatedAt must still be present.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
            item_: GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem?) {
        if (item_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, item_.id)
        writer.name("updatedAt")
        longAdapter.toJson(writer, item_.updatedAt)
        writer.name("url")
        // url goes through its nullable adapter, so a null url is handed to the writer as a JSON
        // null.
        nullableStringValueAdapter.toJson(writer, item_.url)
        writer.endObject()
    }
}
