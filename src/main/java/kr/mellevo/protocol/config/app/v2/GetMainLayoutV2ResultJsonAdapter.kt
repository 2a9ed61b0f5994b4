/*
 * Converts the layout response to and from a JSON object with the keys layoutItems and uuid, using
 * list and string adapters obtained from Moshi. fromJson collects both fields and uses a bit mask
 * to record whether layoutItems appeared. When layoutItems appeared, it calls the primary
 * constructor; otherwise it calls a reflectively found defaults constructor, which is cached.
 * toJson writes both keys in a fixed order.
 */
package kr.mellevo.protocol.config.app.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [GetMainLayoutV2Result]를 JSON으로 읽고 쓰는 어댑터.
 */
public class GetMainLayoutV2ResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainLayoutV2Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("layoutItems", "uuid")

    private val listOfMainLayoutItemV2Adapter: JsonAdapter<List<MainLayoutItemV2>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MainLayoutItemV2::class.java), emptySet(),
            "layoutItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<GetMainLayoutV2Result>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetMainLayoutV2Result").append(')')
    }

    override fun fromJson(reader: JsonReader): GetMainLayoutV2Result {
        var layoutItems: List<MainLayoutItemV2>? = null
        var uuid: String? = null
        // All bits start set, and reading layoutItems clears bit 0: for example, -1 becomes
        // 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for layoutItems throws instead of falling back to the
                    // empty default.
                    layoutItems = listOfMainLayoutItemV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layoutItems", "layoutItems", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xfffffffe.toInt()) {
            return GetMainLayoutV2Result(
                layoutItems = layoutItems as List<MainLayoutItemV2>,
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            )
        } else {
            // When layoutItems was absent, the mask stays -1 and is passed to Kotlin's
            // default-argument constructor (List, String, int, marker), which uses emptyList() in
            // place of the null list.
            val localConstructor: Constructor<GetMainLayoutV2Result>? = this.constructorRef ?:
            GetMainLayoutV2Result::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                }
            return localConstructor!!.newInstance(
                layoutItems,
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, result: GetMainLayoutV2Result?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layoutItems")
        listOfMainLayoutItemV2Adapter.toJson(writer, result.layoutItems)
        writer.name("uuid")
        stringAdapter.toJson(writer, result.uuid)
        writer.endObject()
    }
}
