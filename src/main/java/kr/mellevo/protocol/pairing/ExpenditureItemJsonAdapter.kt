/*
 * Converts ExpenditureItem to and from JSON objects with Moshi. fromJson matches keys by their
 * position in options, skips unknown keys, and records in mask0 which properties with defaults
 * were seen. When all of them are present it calls the normal constructor; otherwise it calls a
 * default-argument constructor that is looked up by reflection once and then cached. toJson always
 * writes all four keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class ExpenditureItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenditureItem>() {

    /**
     * Positions 0 to 3 here are the numbers the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name",
        "amount", "description")

    private val typeAdapter: JsonAdapter<ExpenditureItem.Type> = moshi.adapter(ExpenditureItem.Type::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "amount")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
        emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<ExpenditureItem>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ExpenditureItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ExpenditureItem {
        var type: ExpenditureItem.Type? = null
        var name: String? = null
        var amount: Int? = null
        var description: StringValue? = null
        // All bits start set, meaning "use the default". Bit 0 stands for type and bit 3 for
        // description, the two parameters that have defaults, so reading both leaves 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null fails here as unexpectedNull, while an absent key fails
                // later as missingProperty.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                3 -> {
                    // A null description is accepted and still clears bit 3, so it counts as
                    // given.
                    description = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // type!! cannot fail here, since bit 0 is cleared only after a non-null type is assigned.
        if (mask0 == 0xfffffff6.toInt()) {
            return ExpenditureItem(
                type = type!!,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                description = description
            )
        } else {
            // The default-argument constructor takes the four values, then the mask, then a
            // marker, and each set bit makes it ignore the value passed for that parameter. For
            // example, with no description key the mask is 0xfffffffe, so description gets its
            // default of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExpenditureItem> = this.constructorRef ?:
                ExpenditureItem::class.java.getDeclaredConstructor(ExpenditureItem.Type::class.java,
                    String::class.java, Int::class.javaPrimitiveType, StringValue::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                name ?: throw Util.missingProperty("name", "name", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                description,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExpenditureItem?) {
        // Null items are rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("description")
        // A null description is passed on to the adapter, so whether a JSON null appears depends
        // on the writer's null settings.
        nullableStringValueAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
