/*
 * Converts CollectionSmallHalfV4 to and from a JSON object with the single field "contents", whose
 * list is handled by a Moshi adapter for CollectionItemV4. During fromJson a mask notes whether
 * that field was present; if it was, the normal constructor is used, otherwise a cached reflective
 * constructor applies the Kotlin default.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionSmallHalfV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionSmallHalfV4>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val listOfCollectionItemV4Adapter: JsonAdapter<List<CollectionItemV4>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemV4::class.java),
            emptySet(), "contents")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CollectionSmallHalfV4").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionSmallHalfV4 {
        var contents: List<CollectionItemV4>? = null
        // All bits start set (-1); clearing bit 0 marks "contents" as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null list in the JSON raises an error rather than becoming empty.
                    contents = this.listOfCollectionItemV4Adapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contents", "contents", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Fields other than "contents" are read past and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            CollectionSmallHalfV4(
                contents = contents as List<CollectionItemV4>
            )
        } else {
            // Only the first call that needs defaults does the lookup; later calls reuse
            // constructorRef.
            val constructorRef = this.constructorRef ?:
                    CollectionSmallHalfV4::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            constructorRef.newInstance(
                contents,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef:
            Constructor<CollectionSmallHalfV4>? = null

    override fun toJson(writer: JsonWriter, value: CollectionSmallHalfV4?) {
        // Null values need the nullSafe() wrapper; this adapter alone rejects them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.listOfCollectionItemV4Adapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
