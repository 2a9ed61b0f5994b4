/*
 * Reads and writes DrivePriceExpression as a JSON object with a single "price" key. fromJson walks
 * the object's names and records in a bit mask whether price appeared. It then builds the value
 * either directly or through a cached reflective constructor that applies the default for an
 * absent price. toJson writes the one key through the same string adapter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DrivePriceExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrivePriceExpression>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<DrivePriceExpression>? = null

    override fun fromJson(reader: JsonReader): DrivePriceExpression {
        var price: String? = null
        // Every bit starts set, and bit 0 is cleared once price is read; for example,
        // {"price":"x"} ends the loop at 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options give -1 and are skipped together with their values, so
                    // extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price",
                            "price", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return DrivePriceExpression(price as String)
        } else {
            // This branch is reached only when price was absent. Bit 0 stays set, so the
            // constructor taking the mask uses the emptyString() default instead of the null
            // price.
            val localConstructor = this.constructorRef ?: DrivePriceExpression::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(price, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DrivePriceExpression?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."   )
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the length of the built string: 21 characters for the prefix, 20 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DrivePriceExpression").append(')')
    }
}
