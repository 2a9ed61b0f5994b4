/*
 * Converts TagV4 to and from JSON objects with Moshi, handing the text field to a Text adapter and
 * backgroundColor to a String adapter. fromJson reads names in any order and skips unknown ones. A
 * bit mask records whether text was present, and that mask picks between the plain constructor and
 * a cached reflective constructor that fills in defaults. toJson always writes both names in a
 * fixed order.
 */
package kr.mellevo.protocol.config.app.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.config.app.Text

@Suppress("DEPRECATION")
internal class TagV4JsonAdapter(moshi: Moshi) : JsonAdapter<TagV4>() {

    /**
     * selectName returns 0 for "text", 1 for "backgroundColor" and -1 for any other name, which
     * matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundColor")

    private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(
        Text::class.java,
        emptySet(),
        "text",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundColor",
    )

    @Volatile
    private var constructorRef: Constructor<TagV4>? = null

    override fun fromJson(reader: JsonReader): TagV4 {
        reader.beginObject()
        var text: Text? = null
        // Bit 0 is cleared once "text" has been read; set bits select default values.
        var mask0 = -1
        var backgroundColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableTextAdapter.fromJson(reader)
                    // -1 and ~1 gives -2, so an explicit JSON null for text still counts as
                    // present.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, while an absent name is caught after the
                    // loop by missingProperty.
                    if (backgroundColor == null) {
                        throw unexpectedNull(
                            "backgroundColor",
                            "backgroundColor",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Constructor call
        return when {
            // -2 means text was read, so the ordinary constructor needs no defaults; for
            // {"backgroundColor":"#fff"} mask0 stays -1 and the else branch runs.
            mask0 == -2 -> {
                TagV4(
                    text = text,
                    backgroundColor = backgroundColor
                        ?: throw missingProperty(
                            "backgroundColor",
                            "backgroundColor",
                            reader,
                        )
                )
            }
            else -> {
                // The default-argument constructor takes the fields, then the mask, then a marker;
                // bit 0 still set makes it use text's default of null.
                val cons = constructorRef ?: TagV4::class.java.getDeclaredConstructor(
                    Text::class.java,
                    java.lang.String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
                cons.newInstance(
                    text,
                    backgroundColor
                        ?: throw missingProperty(
                            "backgroundColor",
                            "backgroundColor",
                            reader,
                        ),
                    mask0,
                    null,
                )
            }
        }
    }

    /**
     * A null value throws instead of writing JSON null; whether a null text name is emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TagV4?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableTextAdapter.toJson(writer, value.text)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.endObject()
    }

    /**
     * The capacity of 27 is exactly 21 + 5 + 1, the length of the finished string.
     */
    override fun toString(): String = buildString(capacity = 27) {
        append("GeneratedJsonAdapter(").append("TagV4").append(')')
    }
}
