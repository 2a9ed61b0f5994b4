/*
 * Converts GetMainLayoutResult to and from a JSON object with the keys layoutItems and uuid,
 * handing each value to a Moshi adapter built once in the constructor. fromJson accepts the keys
 * in any order, skips unknown keys and rejects explicit nulls. It then uses the plain constructor
 * or a reflective one, depending on whether layoutItems appeared. toJson writes both keys in a
 * fixed order.
 */
package kr.mellevo.protocol.config.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMainLayoutResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMainLayoutResult>() {
    /**
     * selectName returns the index in this list (0 for layoutItems, 1 for uuid), or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layoutItems", "uuid")

    private val listOfMainLayoutItemAdapter = moshi.adapter<List<MainLayoutItem>>(
        Types.newParameterizedType(
            List::class.java,
            MainLayoutItem::class.java
        ),
        emptySet(),
        "layoutItems"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<GetMainLayoutResult>? = null

    override fun fromJson(reader: JsonReader): GetMainLayoutResult {
        var layoutItems = null as List<MainLayoutItem>?
        var uuid = null as String?

        // Bit 0 is cleared once layoutItems was read; -2 means no default value is needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    layoutItems = listOfMainLayoutItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layoutItems",
                        "layoutItems",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when both keys are present, mask0 is -2 and the plain constructor runs, while a
        // missing uuid throws in either branch.
        if (mask0 == -2) {
            return GetMainLayoutResult(
                layoutItems as List<MainLayoutItem>,
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
            )
        }
        // When layoutItems is absent, mask0 stays -1 with bit 0 still set. The constructor that
        // takes the extra Int mask and marker then fills layoutItems from its default and passes
        // uuid as read.
        val localConstructor: Constructor<GetMainLayoutResult> = this.constructorRef ?: GetMainLayoutResult::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            layoutItems,
            uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMainLayoutResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("layoutItems")
        listOfMainLayoutItemAdapter.toJson(writer, value_.layoutItems)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetMainLayoutResult)"
}
