/*
 * Reads and writes CollectionThirdV5 as a JSON object with componentSize and items. fromJson
 * clears bit 0x1 or 0x2 of a mask when the matching key is read. It then either calls the
 * constructor directly or passes the mask to the cached default-argument constructor, which
 * substitutes null for a missing size and an empty list for missing items. Unknown keys are
 * skipped.
 */
package kr.mellevo.protocol.config.app.v5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.config.app.Size

/**
 * [CollectionThirdV5] 를 JSON 형태로 직렬화/역직렬화하는 어댑터.
 */
@Suppress("unused")
class CollectionThirdV5JsonAdapter(moshi: Moshi) : JsonAdapter<CollectionThirdV5>() {
    override fun toString(): String = "GeneratedJsonAdapter(CollectionThirdV5)"

    override fun fromJson(reader: JsonReader): CollectionThirdV5 {
        var componentSize: Size? = null
        var items: List<CollectionItemV5>? = null
        // 기본값이 있는 매개변수 중 JSON 에서 읽힌 것의 비트를 지운다.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    componentSize = nullableSizeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // An explicit null for items is rejected rather than replaced by the
                    // empty-list default.
                    items = listOfCollectionItemV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 모든 값이 들어왔으면 기본 생성자를 바로 호출한다.
        if (mask == -4) {
            return CollectionThirdV5(
                componentSize = componentSize,
                items = items as List<CollectionItemV5>
            )
        }

        // 빠진 값은 기본값 생성자에 마스크를 넘겨 기본값으로 채운다.
        val localConstructor: Constructor<CollectionThirdV5> = constructorRef
            ?: CollectionThirdV5::class.java.getDeclaredConstructor(
                Size::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // For example, JSON with only componentSize gives a mask of -2. Bit 0x2 is still set, so
        // the null items argument is ignored and the empty-list default is used.
        return localConstructor.newInstance(componentSize, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CollectionThirdV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentSize").also { nullableSizeAdapter.toJson(writer, value.componentSize) }
        writer.name("items").also { listOfCollectionItemV5Adapter.toJson(writer, value.items) }
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "componentSize",
        "items"
    )
    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(), "componentSize")
    /**
     * Built from the parameterized type List<CollectionItemV5>, so Moshi resolves the list adapter
     * through the element type CollectionItemV5.
     */
    private val listOfCollectionItemV5Adapter = moshi.adapter<List<CollectionItemV5>>(Types.newParameterizedType(List::class.java, CollectionItemV5::class.java), emptySet(), "items")

    /**
     * Holds the default-argument constructor, filled by the first fromJson call that finds a key
     * missing, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionThirdV5>? = null
}
