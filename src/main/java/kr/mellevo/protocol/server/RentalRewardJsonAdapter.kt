/*
 * Converts RentalReward to and from a JSON object, reading its six keys in any order and skipping
 * any other key with its value. The required strings imageUrl, tag and title go through one shared
 * String adapter that refuses JSON null, while credit, link and loggingTitle may be null and clear
 * a bit in mask0 whenever their key appears. After the object closes, the bits left set decide
 * between calling the constructor directly and calling the synthetic defaults constructor through
 * reflection, so absent optional keys get their Kotlin defaults. toJson writes all six keys in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

public class RentalRewardJsonAdapter(moshi: Moshi) : JsonAdapter<RentalReward>() {
    /**
     * The order of these names sets the indexes that selectName returns, so the branches 0 to 5 in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "tag", "title",
            "credit", "link", "loggingTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageUrl")

    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
            moshi.adapter(Int32Value::class.java, emptySet(), "credit")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<RentalReward>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(RentalReward)"

    public override fun fromJson(reader: JsonReader): RentalReward {
        // Starts with all bits set; a bit still set at the end tells the defaults constructor to
        // use the default for the parameter at that position.
        var mask0 = -1
        var imageUrl: String? = null
        var tag: String? = null
        var title: String? = null
        var credit: Int32Value? = null
        var link: StringValue? = null
        var loggingTitle: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string throws at once instead of being kept as null.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                1 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
                        "tag", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                3 -> {
                    credit = nullableInt32ValueAdapter.fromJson(reader)
                    // Clears bit 3, the value 8, since credit is the fourth constructor parameter
                    // (index 3).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    link = nullableStringValueAdapter.fromJson(reader)
                    // Clears bit 4, the value 16, for link as parameter index 4.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    loggingTitle = nullableStringValueAdapter.fromJson(reader)
                    // Clears bit 5, the value 32, for loggingTitle as parameter index 5.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3, 4 and 5 cleared (8 + 16 + 32 = 56) is 0xffffffc7, so this holds only
        // when all three optional keys were present; bits 0 to 2 stay set because the required
        // fields have no defaults.
        if (mask0 == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RentalReward(
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl",
                            reader),
                    tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    credit = credit,
                    link = link,
                    loggingTitle = loggingTitle
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: RentalReward::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int32Value::class.java,
                StringValue::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The required fields are still checked for absence here; mask0 tells the constructor
        // which optional values to replace with defaults, and the final null fills the marker
        // parameter.
        return localConstructor.newInstance(
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                tag ?: throw Util.missingProperty("tag", "tag", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                credit,
                link,
                loggingTitle,
                mask0,
                null
        )
    }

    /**
     * Null optional fields are passed to the nullable adapters, so those keys are written rather
     * than left out.
     */
    public override fun toJson(writer: JsonWriter, value_: RentalReward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("credit")
        nullableInt32ValueAdapter.toJson(writer, value_.credit)
        writer.name("link")
        nullableStringValueAdapter.toJson(writer, value_.link)
        writer.name("loggingTitle")
        nullableStringValueAdapter.toJson(writer, value_.loggingTitle)
        writer.endObject()
    }
}
