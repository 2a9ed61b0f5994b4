/*
 * Reads and writes UpdateCarProductPriceOptionParams as a JSON object with carProductId and
 * priceOption keys, using a String adapter and a nullable CarProductPriceOption adapter from
 * Moshi. carProductId is required: an explicit JSON null and a missing key both throw, each with
 * its own error. priceOption is optional, and a bit mask records whether it was seen. fromJson
 * uses the mask to choose between the plain constructor and a cached reflective one that applies
 * the class default.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCarProductPriceOptionParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCarProductPriceOptionParams>() {

    /**
     * selectName returns 0 for carProductId and 1 for priceOption, and the when branches below
     * match this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carProductId", "priceOption")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carProductId")

    private val nullableCarProductPriceOptionAdapter: JsonAdapter<CarProductPriceOption?> =
        moshi.adapter(CarProductPriceOption::class.java, emptySet(), "priceOption")

    /**
     * This is filled on first use. It is volatile so the cached constructor is visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCarProductPriceOptionParams>? = null

    override fun fromJson(reader: JsonReader): UpdateCarProductPriceOptionParams {
        reader.beginObject()
        var carProductId: String? = null
        var priceOption: CarProductPriceOption? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here rather than at construction time, and the error
                    // names the property and the reader position.
                    carProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carProductId", "carProductId", reader)
                }
                1 -> {
                    priceOption = nullableCarProductPriceOptionAdapter.fromJson(reader)
                    // Bit 1 (value 2) tracks priceOption. carProductId gets no bit because it has
                    // no default and is always passed.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, so priceOption was present and no reflection is needed. The
        // missing-property check still runs because the carProductId key may never have appeared.
        if (mask0 == -3) {
            return UpdateCarProductPriceOptionParams(
                carProductId = carProductId ?: throw Util.missingProperty("carProductId", "carProductId", reader),
                priceOption = priceOption,
            )
        }
        // This path runs when priceOption was absent. For example, {"carProductId":"a"} leaves
        // mask0 at -1, and the constructor fills priceOption with its null default.
        val constructorRef = this.constructorRef ?: UpdateCarProductPriceOptionParams::class.java.getDeclaredConstructor(
            String::class.java,
            CarProductPriceOption::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(
            carProductId ?: throw Util.missingProperty("carProductId", "carProductId", reader),
            priceOption,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateCarProductPriceOptionParams?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. carProductId needs no null check because
        // its property type is non-null.
        writer.beginObject()
        writer.name("carProductId")
        stringAdapter.toJson(writer, value_.carProductId)
        writer.name("priceOption")
        nullableCarProductPriceOptionAdapter.toJson(writer, value_.priceOption)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateCarProductPriceOptionParams").append(')')
    }
}
