/*
 * Converts CollectionMediumHalfV4 to and from a JSON object whose only recognised key is
 * "contents", handing the list itself to an adapter for List<CollectionItemV4> taken from the
 * given Moshi. While reading, a bit mask records whether "contents" appeared. If it did, the
 * primary constructor is called directly. Otherwise the Kotlin default-argument constructor is
 * looked up by reflection, cached, and left to supply the empty list. Writing always emits the
 * key, so written output reads back with the list present.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionMediumHalfV4JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionMediumHalfV4>() {

    private val options: Options = Options.of("contents")

    private val listOfCollectionItemV4Adapter: JsonAdapter<List<CollectionItemV4>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CollectionItemV4::class.java),
        emptySet(),
        "contents",
    )

    @Volatile
    private var constructorRef: Constructor<CollectionMediumHalfV4>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CollectionMediumHalfV4)"

    override fun fromJson(reader: JsonReader): CollectionMediumHalfV4? = reader.run {
        var contents: List<CollectionItemV4>? = null
        // Each set bit tells the default-argument constructor to use that parameter's default;
        // clearing bit 0 marks contents as supplied, turning -1 into -2.
        var mask = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than defaulted, and a repeated key
                    // overwrites the earlier list.
                    contents = listOfCollectionItemV4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                    mask = mask and 0b1.inv()
                }
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // All fields were read, so no defaults are needed
        if (mask == -2) return CollectionMediumHalfV4(
            contents = contents as List<CollectionItemV4>,
        )

        // Reached only when the key was absent: mask is still -1 and contents is null, so the
        // constructor substitutes emptyList().
        val localConstructor = constructorRef ?: CollectionMediumHalfV4::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        localConstructor.newInstance(contents, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CollectionMediumHalfV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listOfCollectionItemV4Adapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
