/*
 * Converts TitleV4 to and from JSON with Moshi, using the same mask scheme as the tag adapter for
 * its single optional text field. Unknown names are skipped, and the reflective default
 * constructor is used only when text is absent.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.config.app.Text

@Suppress("DEPRECATION")
internal class TitleV4JsonAdapter(moshi: Moshi) : JsonAdapter<TitleV4>() {

    /**
     * Index 0 is "text"; every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(
        Text::class.java,
        emptySet(),
        "text",
    )

    @Volatile
    private var constructorRef: Constructor<TitleV4>? = null

    override fun fromJson(reader: JsonReader): TitleV4 {
        reader.beginObject()
        var text: Text? = null
        // Bit 0 is cleared once "text" has been read; a set bit selects the default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableTextAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value checked after the loop.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when {
            // Once text has been read, even as null, the direct constructor runs; for {} mask0
            // stays -1 and the default applies.
            mask0 == -2 -> TitleV4(
                text = text
            )
            else -> {
                // Cached after the first lookup; its arguments are text, the mask and a null
                // marker.
                val cons = constructorRef ?: TitleV4::class.java.getDeclaredConstructor(
                    Text::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
                cons.newInstance(
                    text,
                    mask0,
                    null,
                )
            }
        }
    }

    /**
     * Writes only the text name, so the output for any TitleV4 has at most one field.
     */
    override fun toJson(writer: JsonWriter, value: TitleV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableTextAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 29 is 21 + 7 + 1, the length of the built string.
     */
    override fun toString(): String = buildString(capacity = 29) {
        append("GeneratedJsonAdapter(").append("TitleV4").append(')')
    }
}
