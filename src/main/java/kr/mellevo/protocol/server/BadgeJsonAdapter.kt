/*
 * Reads and writes Badge JSON with Moshi. fromJson collects type and title. When type was present
 * it builds the Badge directly. When type was absent it goes through Badge's synthetic
 * default-argument constructor, found by reflection and cached, so that type takes its default.
 * title has no default path and is required.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.Badge.BadgeType

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title")

    private val badgeTypeAdapter: JsonAdapter<BadgeType> = moshi.adapter(BadgeType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Holds the reflective constructor after its first lookup; it is volatile so that other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<Badge>? = null

    /**
     * A capacity of 27 is the exact length of GeneratedJsonAdapter(Badge).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Badge").append(')')
    }

    override fun fromJson(reader: JsonReader): Badge {
        var type: BadgeType? = null
        var title: String? = null
        // All bits start set. Reading type clears bit 0, which is its constructor position, so a
        // bit still set marks a parameter that should take its default. Example: with type
        // present, -1 and 1.inv() gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = badgeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the only defaultable field, type, was read, so type cannot be null on
        // this path.
        if (mask0 == -2) {
            return Badge(
                type = type as BadgeType,
                title = title ?: throw Util.missingProperty("title", "title", reader)
            )
        } else {
            val localConstructor: Constructor<Badge> = this.constructorRef
                ?: Badge::class.java.getDeclaredConstructor(BadgeType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing the mask with bit 0 still set makes the constructor ignore the null type and
            // use its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                title ?: throw Util.missingProperty("title", "title", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        badgeTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
