/*
 * Reads and writes CollectionLargeHalfV4 as a JSON object with a single contents key that holds a
 * list of items, each handled by the adapter the given Moshi supplies for CollectionItemV4. If
 * contents is absent, fromJson builds the object through the Kotlin defaults constructor, so the
 * list falls back to its declared empty default. That constructor is looked up by reflection once
 * and then cached.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CollectionLargeHalfV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionLargeHalfV4>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    /**
     * The parameterized List type lets Moshi choose a list adapter that hands each element to the
     * CollectionItemV4 adapter.
     */
    private val listOfCollectionItemV4Adapter: JsonAdapter<List<CollectionItemV4>> =
            moshi.adapter<List<CollectionItemV4>>(Types.newParameterizedType(List::class.java,
            CollectionItemV4::class.java), emptySet(), "contents")

    @Volatile
    private var constructorRef: Constructor<CollectionLargeHalfV4>? = null

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CollectionLargeHalfV4").append(')')
    }

    public override fun fromJson(reader: JsonReader): CollectionLargeHalfV4 {
        var contents: List<CollectionItemV4>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null list is rejected here rather than replaced by the default.
                    contents = this.listOfCollectionItemV4Adapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contents", "contents", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 gives -2, which happens only after branch 0 stored a non-null
        // list, so the cast holds.
        if (mask0 == -2) {
            // All defaulted parameters were present; call the constructor directly
            return CollectionLargeHalfV4(
                contents = contents as List<CollectionItemV4>,
            )
        }
        // Otherwise go through the synthetic defaults constructor
        val localConstructor: Constructor<CollectionLargeHalfV4> = this.constructorRef ?:
                CollectionLargeHalfV4::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // When contents is absent, mask0 is still -1 and contents is null; the set bit 0 makes the
        // constructor use the empty default and ignore the null.
        return localConstructor.newInstance(contents, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: CollectionLargeHalfV4?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.listOfCollectionItemV4Adapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
