/*
 * Moshi adapter for the layout result. Reading walks one JSON object, fills a local holder for
 * each known key and skips unknown keys. A bit mask records which defaulted parameters appeared.
 * If both of them appeared, the adapter calls the primary constructor; otherwise it calls a cached
 * reflective constructor that fills in the defaults. Writing emits the three properties in a fixed
 * order and throws on a null value.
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

class GetMainLayoutV5ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV5Result>() {
    /**
     * The key order sets the indices that selectName returns: 0 for components, 1 for uuid and 2
     * for screenSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "uuid", "screenSize")

    private val listOfMainLayoutComponentV5Adapter: JsonAdapter<List<kr.mellevo.protocol.config.app.v5.MainLayoutComponentV5>> = moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutComponentV5::class.java), emptySet(), "components")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(), "screenSize")

    /**
     * The constructor is resolved lazily on first need. Volatile makes a constructor found on one
     * thread visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMainLayoutV5Result>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetMainLayoutV5Result")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV5Result {
        var components: List<MainLayoutComponentV5>? = null
        var uuid: String? = null
        var screenSize: Size? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    components = listOfMainLayoutComponentV5Adapter.fromJson(reader)
                    if (components == null) {
                        throw Util.unexpectedNull("components", "components", reader)
                    }
                    // Clears bit 0, the components default. An explicit JSON null throws above
                    // instead of falling back to the empty list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // uuid has no default, so it never touches the mask. A null value fails here, and
                // an absent key fails at construction.
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                2 -> {
                    screenSize = nullableSizeAdapter.fromJson(reader)
                    // Clears bit 2 for screenSize. A JSON null is accepted and still clears the
                    // bit. Bit 1 stays set because uuid has no default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when both defaulted keys are seen, -1 and ~1 and ~4 gives 0xfffffffa, so no
        // default is needed. The cast holds because that branch of the read set components
        // non-null.
        return if (mask0 == 0xfffffffa.toInt()) {
            GetMainLayoutV5Result(components as List<MainLayoutComponentV5>, uuid ?: throw Util.missingProperty("uuid", "uuid", reader), screenSize)
        } else {
            // Any other mask means a defaulted key was absent. For example, if only uuid is
            // present the mask stays -1, and the synthetic constructor substitutes emptyList and
            // null for the holders whose bits are still set.
            val localConstructor: Constructor<GetMainLayoutV5Result> = this.constructorRef ?: GetMainLayoutV5Result::class.java.getDeclaredConstructor(List::class.java, String::class.java, Size::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(components, uuid ?: throw Util.missingProperty("uuid", "uuid", reader), screenSize, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMainLayoutV5Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfMainLayoutComponentV5Adapter.toJson(writer, value_.components)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("screenSize")
        nullableSizeAdapter.toJson(writer, value_.screenSize)
        writer.endObject()
    }
}
