/*
 * Moshi adapter between GetMainLayoutV4Result and a JSON object keyed items and uuid. Reading
 * delegates each value to the nested list or string adapter and records in a bitmask whether items
 * appeared. When items is present, the primary constructor is called. Otherwise a cached
 * reflective default-arguments constructor supplies the empty-list default.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMainLayoutV4ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV4Result>() {

    /**
     * The index order here fixes what selectName returns: 0 means items, 1 means uuid and -1 means
     * any unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "uuid")

    private val listOfMainLayoutItemV4Adapter: JsonAdapter<List<MainLayoutItemV4>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MainLayoutItemV4::class.java),
        emptySet(),
        "items",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    @Volatile
    private var constructorRef: Constructor<GetMainLayoutV4Result>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append("(").append("GetMainLayoutV4Result").append(")")
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV4Result {
        reader.beginObject()
        var items: List<MainLayoutItemV4>? = null
        var _uuid: String? = null
        // All bits start set. Bit 0 stays set while items is missing, which tells the
        // default-arguments constructor to use its default.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = listOfMainLayoutItemV4Adapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    // Clearing bit 0 marks that "items" was present, so its default is not needed
                    _mask = _mask and 1.inv()
                }

                // Duplicate keys are not rejected, so a later value overwrites an earlier one. An
                // explicit JSON null throws.
                1 -> _uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
            }
        }
        reader.endObject()
        // -2 is every bit set except bit 0. For example, {"items":[],"uuid":"a"} clears bit 0 and
        // takes this direct path.
        if (_mask == -2) {
            val result = items as List<MainLayoutItemV4>
            val uuid = _uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            return GetMainLayoutV4Result(result, uuid)
        }

        // Otherwise use the synthetic default-arguments constructor so missing fields get their defaults
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: GetMainLayoutV4Result::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,

            ).also { constructorRef = it }

        // The trailing null fills the marker parameter. Passing _mask with bit 0 still set, such
        // as -1 when items is absent, makes the constructor use emptyList().
        val instance = localConstructor.newInstance(
            items,

            _uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            _mask,

            null,
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: GetMainLayoutV4Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfMainLayoutItemV4Adapter.toJson(writer, value.items)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
