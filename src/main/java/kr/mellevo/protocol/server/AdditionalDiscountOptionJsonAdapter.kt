/*
 * Converts AdditionalDiscountOption to and from a JSON object with Moshi. fromJson matches each
 * key against the options table and hands its value to a child adapter built once in the
 * constructor. It records in a bitmask which fields with default values arrived. That mask then
 * picks either the plain constructor or a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all five fields back in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalDiscountOptionJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalDiscountOption>() {
    /**
     * The order here fixes the indices selectName returns, from 0 for tags to 4 for
     * selectedOptionId, so reordering these names without changing the when branches would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tags", "title",
            "description", "options", "selectedOptionId")

    private val listOfTagAdapter: JsonAdapter<List<RentalDiscount.Tag>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            RentalDiscount.Tag::class.java), emptySet(), "tags")

    /**
     * This single String adapter is shared by title, description and selectedOptionId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val listOfOptionAdapter: JsonAdapter<List<AdditionalDiscountOption.Option>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AdditionalDiscountOption.Option::class.java), emptySet(), "options")

    // Cached synthetic constructor that accepts the defaults bitmask
    @Volatile
    private var constructorRef: Constructor<AdditionalDiscountOption>? = null

    /**
     * The capacity 46 is the exact length of "GeneratedJsonAdapter(AdditionalDiscountOption)": 21
     * characters of prefix, 24 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AdditionalDiscountOption").append(')') }

    override fun fromJson(reader: JsonReader): AdditionalDiscountOption {
        var tags: List<RentalDiscount.Tag>? = null
        var title: String? = null
        var description: String? = null
        var options_: List<AdditionalDiscountOption.Option>? = null
        var selectedOptionId: String? = null
        // All bits start set, and a bit is cleared only when its field is read: bit 0 tracks tags
        // and bit 3 tracks options. Any bit still set later tells the defaults constructor to use
        // that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull instead of falling back to the
                    // default, and a repeated key simply overwrites the earlier value.
                    tags = this.listOfTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                            "tags", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> {
                    options_ = this.listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
                            "options", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> selectedOptionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedOptionId",
                        "selectedOptionId", reader)
            }
        }
        reader.endObject()
        // 0xfffffff6 is -1 with bits 0 and 3 cleared (-1 → -2 → -10), so it means both tags and
        // options were present. The unchecked casts below therefore never see null, and the
        // ordinary constructor is enough. Required strings that are absent still throw
        // missingProperty.
        if (mask0 == 0xfffffff6.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AdditionalDiscountOption(tags = tags as List<RentalDiscount.Tag>, title = title ?:
                    throw Util.missingProperty("title", "title", reader), description = description ?:
                    throw Util.missingProperty("description", "description", reader),
                    options = options_ as List<AdditionalDiscountOption.Option>,
                    selectedOptionId = selectedOptionId ?: throw Util.missingProperty("selectedOptionId",
                    "selectedOptionId", reader))
        } else {
            // Otherwise, for example when tags is given but options is missing, mask0 is -2. The
            // defaults constructor is then looked up by the five parameter types plus the mask int
            // and the marker, and reused afterwards.
            val localConstructor: Constructor<AdditionalDiscountOption> = this.constructorRef ?:
                    AdditionalDiscountOption::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Concurrent first calls may each do the lookup, and the volatile field keeps
                    // whichever result was written last.
                    this.constructorRef = it }
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                    tags,
                    title ?: throw Util.missingProperty("title", "title", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    options_,
                    selectedOptionId ?: throw Util.missingProperty("selectedOptionId", "selectedOptionId",
                            reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalDiscountOption?) {
        if (value_ == null) {
            // This adapter itself never writes the object as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written on each call, even empty lists, so the output always carries all
        // five keys in this order.
        writer.name("tags")
        this.listOfTagAdapter.toJson(writer, value_.tags)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("options")
        this.listOfOptionAdapter.toJson(writer, value_.options)
        writer.name("selectedOptionId")
        this.stringAdapter.toJson(writer, value_.selectedOptionId)
        writer.endObject()
    }
}
