/*
 * Converts IncomeItem to and from a JSON object keyed type, name, amount and description. Reading
 * collects each field into a local and records in a bit mask which defaulted parameters appeared.
 * It then calls the primary constructor when all of them appeared, and otherwise the synthetic
 * defaults constructor, whose reflective lookup is cached across calls. Writing always emits all
 * four keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

internal class IncomeItemJsonAdapter(moshi: Moshi) : JsonAdapter<IncomeItem>() {
    /**
     * Option indices match the when branches in fromJson: 0 type, 1 name, 2 amount, 3 description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "amount", "description")
    private val typeAdapter: JsonAdapter<IncomeItem.Type> =
        moshi.adapter(IncomeItem.Type::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "description")

    /**
     * Filled on the first read that needs the defaults constructor. Concurrent first reads may
     * each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IncomeItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IncomeItem)"

    override fun fromJson(reader: JsonReader): IncomeItem {
        var type: IncomeItem.Type? = null
        var name: String? = null
        var amount: Int? = null
        var description: StringValue? = null
        // Cleared bits mark the defaulted parameters that were read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // Bit 0 stands for type (parameter 0) and bit 3 for description (parameter 3).
                    // name and amount have no default, so they get no bit.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                3 -> {
                    // An explicit JSON null is accepted here and still clears bit 3.
                    description = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                else -> {
                    // For an unknown key, selectName returns -1 without consuming it, so both the
                    // name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x9 is -10, reached only when both type and description were read. Without description
        // the mask is -2, and without type it is -9; either falls through.
        if (mask0 == 0x9.inv()) {
            return IncomeItem(
                type = type as IncomeItem.Type,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                description = description,
            )
        }
        // Some defaulted parameters are missing, so the synthetic defaults constructor is used.
        val localConstructor: Constructor<IncomeItem> = this.constructorRef
            ?: IncomeItem::class.java.getDeclaredConstructor(
                IncomeItem.Type::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use declared defaults, so an absent type becomes
        // UNKNOWN_TYPE. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type,
            name ?: throw Util.missingProperty("name", "name", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            description,
            mask0,
            null,
        )
    }

    /**
     * A null item is rejected, so a caller that needs to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: IncomeItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("description")
        nullableStringValueAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
