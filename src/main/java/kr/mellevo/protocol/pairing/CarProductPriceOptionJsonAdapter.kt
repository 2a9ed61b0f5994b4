/*
 * Converts CarProductPriceOption to and from a JSON object with four keys. fromJson reads each key
 * into a nullable local variable and uses the bit mask `i` to record whether "type" was present.
 * If every field was read, it calls the primary constructor directly. Otherwise it calls the
 * synthetic defaults constructor, which it looks up by reflection once and caches. toJson always
 * writes all four keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.pairing.CarProductPriceOption.Type

internal class CarProductPriceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CarProductPriceOption>() {

    /**
     * The position of each key in this list is the index that selectName returns, so it must stay
     * in step with the branches 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "name", "price", "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "selected",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "price")
    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<CarProductPriceOption>? = null

    override fun toString(): String = buildString(
        capacity = 43
    ) { append("GeneratedJsonAdapter(CarProductPriceOption)") }

    override fun fromJson(reader: JsonReader): CarProductPriceOption {
        // This mask marks which parameters should use their default value. It starts with every
        // bit set, and bit 3 (value 8) stands for type. Reading "type" clears that bit: -1 and
        // 0xfffffff7 gives -9.
        var i = -1
        var selected: Boolean? = null
        var name: String? = null
        var price: Int? = null
        var type: Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the key and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once here; it is not treated as an absent key.
                0 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // the default for "type" is not needed
                    i = i and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means "type" was read, so no default is needed. Any missing required key
        // throws missingProperty, which names that key.
        if (i == -9) {
            return CarProductPriceOption(
                selected ?: throw Util.missingProperty("selected", "selected", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                type ?: throw NullPointerException("null cannot be cast to non-null type kr.mellevo.protocol.pairing.CarProductPriceOption.Type")
            )
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // The signature matches the four fields, followed by the Int mask and the
            // DefaultConstructorMarker. At runtime, type is passed as null and mask bit 8 makes
            // the constructor use the default value.
            constructorRef = CarProductPriceOption::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE, String::class.java, Integer.TYPE, Type::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            selected ?: throw Util.missingProperty("selected", "selected", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            type, i, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarProductPriceOption?) {
        // Null values are rejected; wrapping the adapter with nullSafe() is what handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
