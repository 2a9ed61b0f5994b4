/*
 * Converts the paging parameters of an admin card listing between JSON objects and
 * `ListCorpCardsAdminViewParams`. `fromJson` reads the "page" and "pageSize" names into locals and
 * records in a bit mask which of them appeared. It then builds the object through the plain
 * constructor or the cached defaults constructor. `toJson` writes both fields back under the same
 * names.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value

class ListCorpCardsAdminViewParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpCardsAdminViewParams>() {

    /**
     * Order matters: `selectName` returns the index in this list, so "page" maps to 0 and
     * "pageSize" to 1 in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
        moshi.adapter(Int32Value::class.java, emptySet(), "page")

    /**
     * Caches the defaults constructor after the first lookup. Concurrent first calls may each look
     * it up, and whichever write lands last is kept; each lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListCorpCardsAdminViewParams>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListCorpCardsAdminViewParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ListCorpCardsAdminViewParams {
        var page: Int32Value? = null
        var pageSize: Int32Value? = null
        // All bits start set, meaning "use the default"; each field read clears its own bit. A
        // JSON null clears the bit too, so an explicit null is passed on as null rather than
        // replaced by the default.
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
                    page = nullableInt32ValueAdapter.fromJson(reader)
                    // Example: with only "page" present, the mask goes from -1 to 0xfffffffe, so
                    // bit 1 still asks for pageSize's default.
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    pageSize = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
            }
        }
        reader.endObject()
        // Both fields were seen only when bits 0 and 1 are cleared, giving 0xfffffffc. A repeated
        // name keeps its last value and leaves the mask unchanged.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListCorpCardsAdminViewParams(
                page = page,
                pageSize = pageSize
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ListCorpCardsAdminViewParams> =
                this.constructorRef ?:
                    ListCorpCardsAdminViewParams::class.java.getDeclaredConstructor(Int32Value::class.java, Int32Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells Kotlin's defaults constructor which arguments to ignore in favour of
            // their declared defaults.
            return localConstructor.newInstance(
                /* page = */ page,
                /* pageSize = */ pageSize,
                /* mask0 = */ mask0,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpCardsAdminViewParams?) {
        // A null object is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        nullableInt32ValueAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableInt32ValueAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
