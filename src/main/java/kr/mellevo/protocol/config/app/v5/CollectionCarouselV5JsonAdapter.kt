/*
 * Converts CollectionCarouselV5 to and from a JSON object, handing each field to a nested adapter
 * that Moshi supplies at construction. Reading matches keys by their position in options, keeps
 * the last value for a repeated key and fills defaults for absent fields; writing emits both keys
 * in a fixed order.
 */
package kr.mellevo.protocol.config.app.v5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.config.app.Size

class CollectionCarouselV5JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionCarouselV5>() {
    /**
     * Indices here drive the when branches in fromJson: 0 is componentSize and 1 is items, so
     * reordering these names means updating those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentSize", "items")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java,
        emptySet(), "componentSize")

    private val listOfCollectionItemV5Adapter: JsonAdapter<List<CollectionItemV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemV5::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CollectionCarouselV5").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionCarouselV5 {
        var componentSize: Size? = null
        var items: List<CollectionItemV5>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> componentSize = nullableSizeAdapter.fromJson(reader)
                1 -> {
                    items = listOfCollectionItemV5Adapter.fromJson(reader)
                    // An explicit JSON null for items is rejected, unlike an absent key, which
                    // falls back to an empty list when the object is built.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned, e.g. {"title":"x","items":[]} yields a carousel with no size and no
                    // items.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CollectionCarouselV5(
            componentSize = componentSize,
            items = items ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value: CollectionCarouselV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentSize")
        nullableSizeAdapter.toJson(writer, value.componentSize)
        writer.name("items")
        listOfCollectionItemV5Adapter.toJson(writer, value.items)
        writer.endObject()
    }
}
