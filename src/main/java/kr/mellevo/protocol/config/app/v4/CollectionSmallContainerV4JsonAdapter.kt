/*
 * Converts CollectionSmallContainerV4 to and from a JSON object whose only recognized key is
 * "contents", handing the list to a Moshi adapter obtained once at construction. fromJson records
 * in a bit mask whether the key was seen. It then uses either the primary constructor or the
 * Kotlin default-arguments constructor, which it finds by reflection and caches in constructorRef.
 * toJson always writes the key, even for an empty list.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionSmallContainerV4JsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionSmallContainerV4>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val listOfCollectionItemV4Adapter: JsonAdapter<List<CollectionItemV4>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemV4::class.java),
            emptySet(), "contents")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
     * looks it up and stores an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionSmallContainerV4>? = null

    /**
     * The capacity matches the result exactly: 21 + 26 + 1 = 48 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CollectionSmallContainerV4").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionSmallContainerV4 {
        var contents: List<CollectionItemV4>? = null
        // Bit 0 set means contents was absent and must take its default; -1 starts every bit as
        // defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of falling back to the empty
                    // default.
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
        // With contents read, -1 and 1.inv() is 0xfffffffe, so the primary constructor runs; if
        // the key is missing, mask0 stays -1 and the constructor below applies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CollectionSmallContainerV4(
                contents = contents as List<CollectionItemV4>
            )
        } else {
            val localConstructor: Constructor<CollectionSmallContainerV4> = this.constructorRef ?:
                CollectionSmallContainerV4::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                contents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionSmallContainerV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listOfCollectionItemV4Adapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
