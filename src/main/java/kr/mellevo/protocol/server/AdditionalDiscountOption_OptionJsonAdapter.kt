/*
 * Converts AdditionalDiscountOption.Option to and from a JSON object through Moshi. fromJson reads
 * two required strings and two optional StringValue fields, marking in a bitmask which optional
 * fields appeared. From that mask it chooses either the direct constructor or a cached reflective
 * defaults constructor. toJson always writes the four fields in the same order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class AdditionalDiscountOption_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalDiscountOption.Option>() {
    /**
     * The order of these names sets the selectName indices used below: 0 is additionalDiscountId,
     * 1 is title, 2 is description and 3 is priceMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalDiscountId",
            "title", "description", "priceMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "additionalDiscountId")

    /**
     * Because this adapter is nullable, description and priceMessage accept JSON null instead of
     * throwing.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
            emptySet(), "description")

    // Cached synthetic constructor that accepts the defaults bitmask
    @Volatile
    private var constructorRef: Constructor<AdditionalDiscountOption.Option>? = null

    /**
     * 53 is 21 for the prefix, plus 31 for "AdditionalDiscountOption.Option", plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("AdditionalDiscountOption.Option").append(')') }

    override fun fromJson(reader: JsonReader): AdditionalDiscountOption.Option {
        var additionalDiscountId: String? = null
        var title: String? = null
        var description: StringValue? = null
        var priceMessage: StringValue? = null
        // Bit 2 tracks description and bit 3 tracks priceMessage. Each bit stays set until its key
        // is read, and a bit still set means the parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required strings reject an explicit null at once, while an absent key is only
                // detected after the object ends.
                0 -> additionalDiscountId = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("additionalDiscountId", "additionalDiscountId", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> {
                    description = this.nullableStringValueAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    priceMessage = this.nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both optional keys appeared, possibly as
        // null, and every argument is known.
        if (mask0 == 0xfffffff3.toInt()) {
            return AdditionalDiscountOption.Option(additionalDiscountId = additionalDiscountId ?: throw Util.missingProperty(
                    "additionalDiscountId", "additionalDiscountId", reader), title = title ?:
                    throw Util.missingProperty("title", "title", reader), description = description,
                    priceMessage = priceMessage)
        } else {
            // For example, if only description is present, mask0 is 0xfffffffb. The defaults
            // constructor, found once by its parameter types plus the mask and marker and then
            // cached, supplies priceMessage's default.
            val localConstructor: Constructor<AdditionalDiscountOption.Option> = this.constructorRef ?:
                    AdditionalDiscountOption.Option::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, StringValue::class.java, StringValue::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // A missing required string throws missingProperty before the reflective call is made.
            return localConstructor.newInstance(
                    additionalDiscountId ?: throw Util.missingProperty("additionalDiscountId", "additionalDiscountId", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    description,
                    priceMessage,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalDiscountOption.Option?) {
        // Nulls are refused outright rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalDiscountId")
        this.stringAdapter.toJson(writer, value_.additionalDiscountId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // Nullable fields are handed to the adapter unchanged, including null values.
        this.nullableStringValueAdapter.toJson(writer, value_.description)
        writer.name("priceMessage")
        this.nullableStringValueAdapter.toJson(writer, value_.priceMessage)
        writer.endObject()
    }
}
