/*
 * Converts GetMainLayoutV6Result to and from JSON with Moshi, delegating each field to its own
 * adapter. fromJson records in a bit mask which defaulted fields appeared. It then calls either
 * the primary constructor or a reflectively found synthetic defaults constructor, which it caches.
 * uuid must be present and non-null, and components may be absent but not null.
 */
package kr.mellevo.protocol.config.app.v6

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.config.app.Size
import java.lang.reflect.Constructor

class GetMainLayoutV6ResultJsonAdapter(moshi: Moshi): JsonAdapter<GetMainLayoutV6Result>() {
    /**
     * The order of names here fixes the indices selectName returns: 0 is components, 1 is uuid and
     * 2 is screenSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "uuid", "screenSize")
    private val listOfMainLayoutComponentV6Adapter: JsonAdapter<List<MainLayoutComponentV6>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutComponentV6::class.java),
            emptySet(), "components")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableSizeAdapter: JsonAdapter<Size?> = moshi.adapter(Size::class.java, emptySet(),
        "screenSize")

    /**
     * Caches the synthetic constructor; volatile makes a lookup done on one thread visible to
     * others, though two threads may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetMainLayoutV6Result>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetMainLayoutV6Result)"

    override fun fromJson(reader: JsonReader): GetMainLayoutV6Result {
        var components: List<MainLayoutComponentV6>? = null
        var uuid: String? = null
        var screenSize: Size? = null
        // Each set bit marks a parameter that should take its default, and starting at -1 leaves
        // all bits set; bit 1 (uuid) has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    components = listOfMainLayoutComponentV6Adapter.fromJson(reader)
                    if (components == null) {
                        throw Util.unexpectedNull("components", "components", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                2 -> {
                    screenSize = nullableSizeAdapter.fromJson(reader)
                    // Clears bit 2 even when the JSON value is null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so both defaulted fields were read; a body
        // without screenSize leaves mask0 at 0xfffffffe and takes the reflective path.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GetMainLayoutV6Result(
                components = components as List<MainLayoutComponentV6>,
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                screenSize = screenSize
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetMainLayoutV6Result> =
                this.constructorRef ?: GetMainLayoutV6Result::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, Size::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor uses the default for every parameter whose mask bit is
            // still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                components,
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                screenSize,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetMainLayoutV6Result?) {
        // Rejects null itself; callers that need nullable output wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in the same order as the options table, each through the adapter used when
        // reading.
        writer.beginObject()
        writer.name("components")
        listOfMainLayoutComponentV6Adapter.toJson(writer, value_.components)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("screenSize")
        nullableSizeAdapter.toJson(writer, value_.screenSize)
        writer.endObject()
    }
}
