/*
 * Converts CollectionHalfV5 to and from a JSON object keyed componentSize and items, using a Moshi
 * adapter for each value. fromJson tracks the keys it has seen in a bit mask. When both keys are
 * present it calls the data class constructor directly; otherwise it passes the mask to the
 * default-argument constructor, which supplies null or an empty list for the missing keys.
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
 * A `JsonAdapter` for [CollectionHalfV5] with Moshi code gen.
 */
public class CollectionHalfV5JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionHalfV5>() {

    /**
     * The order of names fixes what selectName returns: 0 for componentSize, 1 for items, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("componentSize",
                "items")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java,
            emptySet(), "componentSize")

    private val listOfCollectionItemV5Adapter: JsonAdapter<List<CollectionItemV5>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CollectionItemV5::class.java), emptySet(), "items")

    @Volatile
    private var  constructorRef: Constructor<CollectionHalfV5>? = null

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CollectionHalfV5")
                  .append(')') }

    override fun fromJson(reader: JsonReader): CollectionHalfV5 {
        var componentSize: Size? = null
        var items: List<CollectionItemV5>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears bit 0, so it is passed as an
                    // explicit null rather than as the default, which is also null.
                    componentSize = nullableSizeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for items is rejected with the exception from
                    // unexpectedNull instead of falling back to the empty-list default.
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
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return CollectionHalfV5(
                componentSize = componentSize,
                items = items as List<CollectionItemV5>
            )
        } else {
            val localConstructor: Constructor<CollectionHalfV5> = this.constructorRef ?:
                    CollectionHalfV5::class.java.getDeclaredConstructor(Size::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                componentSize,
                items,
                mask0,
                null
            )
        }
    }

    /**
     * A null componentSize is passed to the Size adapter as null; whether the name is kept in the
     * output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionHalfV5?) {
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
