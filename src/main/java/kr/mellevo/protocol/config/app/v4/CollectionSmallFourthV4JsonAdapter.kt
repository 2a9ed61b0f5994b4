/*
 * Reads and writes CollectionSmallFourthV4 as a JSON object with one known key, "contents",
 * delegating the list to a Moshi adapter fetched once when the adapter is built. fromJson clears a
 * mask bit when the key appears. It then builds the object directly or through the Kotlin
 * default-arguments constructor, which is looked up reflectively on first need and kept in
 * constructorRef. toJson always emits the key.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionSmallFourthV4JsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionSmallFourthV4>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val listOfCollectionItemV4Adapter: JsonAdapter<List<CollectionItemV4>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemV4::class.java),
            emptySet(), "contents")

    /**
     * Volatile so the cached constructor is visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionSmallFourthV4>? = null

    /**
     * 21 + 23 + 1 = 45 characters, the exact length built.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CollectionSmallFourthV4").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionSmallFourthV4 {
        var contents: List<CollectionItemV4>? = null
        // A set bit 0 marks contents as still needing its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for contents throws rather than using the default.
                    contents = listOfCollectionItemV4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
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
        // Seeing the key turns -1 into 0xfffffffe, which selects the direct call; without it mask0
        // stays -1 and the default path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CollectionSmallFourthV4(
                contents = contents as List<CollectionItemV4>
            )
        } else {
            val localConstructor: Constructor<CollectionSmallFourthV4> = this.constructorRef ?:
                CollectionSmallFourthV4::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask selects which parameters get defaults; null fills the marker slot.
            localConstructor.newInstance(
                contents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionSmallFourthV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listOfCollectionItemV4Adapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
