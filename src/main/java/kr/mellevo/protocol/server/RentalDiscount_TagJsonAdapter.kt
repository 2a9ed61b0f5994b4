/*
 * Converts RentalDiscount.Tag to and from a JSON object with three required string keys: text,
 * backgroundColor and textColor. fromJson reads the keys in any order, skips unknown ones, and
 * then builds the Tag only if all three were present and non-null. toJson writes the same three
 * keys back in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RentalDiscount_TagJsonAdapter(moshi: Moshi) : JsonAdapter<RentalDiscount.Tag>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "text", "backgroundColor", "textColor")

    /**
     * One non-null String adapter serves all three keys, and the string passed to it is only used
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "text")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RentalDiscount.Tag").append(')') }

    /**
     * None of the fields has a default, so there is no mask; a null value and a missing key are
     * reported as different errors.
     */
    override fun fromJson(reader: JsonReader): RentalDiscount.Tag {
        var text: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once, while reading the key, with
                    // unexpectedNull.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

                }
                1 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)

                }
                2 -> {
                    textColor = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("textColor", "textColor", reader)

                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only here, after the whole object has been read, with
        // missingProperty naming the first absent field in parameter order.
        return RentalDiscount.Tag(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                "backgroundColor", reader),
                textColor = textColor ?: throw Util.missingProperty("textColor", "textColor",
                reader)
        )
    }

    /**
     * Throws on a null Tag rather than writing JSON null, and always writes exactly the three
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: RentalDiscount.Tag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
