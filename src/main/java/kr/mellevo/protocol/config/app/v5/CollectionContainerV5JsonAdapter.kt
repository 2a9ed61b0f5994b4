/*
 * Converts CollectionContainerV5 to and from a JSON object with the keys componentSize and items,
 * handing each value to a Moshi adapter obtained once at construction. fromJson records which keys
 * appeared as cleared bits in a mask. It then uses the mask to choose between the plain
 * constructor and a reflective one that fills in defaults for missing keys.
 */
package kr.mellevo.protocol.config.app.v5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.config.app.Size

/**
 * A `JsonAdapter` for [CollectionContainerV5] with Moshi code gen.
 */
public class CollectionContainerV5JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionContainerV5>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("componentSize",
                "items")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java,
            emptySet(), "componentSize")

    private val listOfCollectionItemV5Adapter: JsonAdapter<List<CollectionItemV5>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CollectionItemV5::class.java), emptySet(), "items")

    @Volatile
    private var  constructorRef: Constructor<CollectionContainerV5>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CollectionContainerV5")
                  .append(')') }

    override fun fromJson(reader: JsonReader): CollectionContainerV5 {
        var componentSize: Size? = null
        var items: List<CollectionItemV5>? = null
        // Every bit starts set, and reading a key clears its bit (bit 0 for componentSize, bit 1
        // for items), so a bit still set marks a parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    componentSize = nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    items = listOfCollectionItemV5Adapter.fromJson(reader)
                            ?: throw unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -4, with both low bits cleared, so both keys were read and items is known
        // to be non-null for the cast.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return CollectionContainerV5(
                componentSize = componentSize,
                items = items as List<CollectionItemV5>
            )
        } else {
            // Example: JSON with only items leaves mask -3, so the set bit 0 tells the synthetic
            // constructor to use componentSize's default; the looked-up constructor is kept in
            // constructorRef for later calls.
            val localConstructor: Constructor<CollectionContainerV5> = this.constructorRef ?:
                    CollectionContainerV5::class.java.getDeclaredConstructor(Size::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                componentSize,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollectionContainerV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentSize")
        nullableSizeAdapter.toJson(writer, value_.componentSize)
        writer.name("items")
        listOfCollectionItemV5Adapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
