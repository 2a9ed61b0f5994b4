/*
 * Moshi adapter for the result type. fromJson matches each member against options by index, reads
 * carProductId and priceOptions with their own adapters and skips any other member. A bit mask
 * records which defaulted parameter was absent. The mask decides between the primary constructor
 * and Kotlin's defaults constructor, found by reflection. toJson writes both members every time,
 * in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarProductPriceOptionsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarProductPriceOptionsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carProductId", "priceOptions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carProductId")
    private val listOfCarProductPriceOptionAdapter: JsonAdapter<List<CarProductPriceOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarProductPriceOption::class.java), emptySet(),
        "priceOptions")

    @Volatile
    private var constructorRef: Constructor<GetCarProductPriceOptionsResult>? = null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter").append("(").append("GetCarProductPriceOptionsResult").append(")")
    }

    override fun fromJson(reader: JsonReader): GetCarProductPriceOptionsResult {
        var carProductId: String? = null
        var priceOptions: List<CarProductPriceOption>? = null
        // Each set bit marks a parameter whose default should apply; bit value 2 is priceOptions,
        // the second parameter, and carProductId has no default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for carProductId throws instead of being stored, because the
                // property is non-null.
                0 -> carProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carProductId", "carProductId", reader)
                1 -> {
                    priceOptions = listOfCarProductPriceOptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priceOptions", "priceOptions", reader)
                    // priceOptions was present, so its default is not used.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present: use the primary constructor.
        if (mask == -3) { return GetCarProductPriceOptionsResult(carProductId ?: throw Util.missingProperty("carProductId", "carProductId", reader),
                priceOptions as List<CarProductPriceOption>) }
        // The defaults constructor is looked up once and cached in the volatile field; concurrent
        // first calls can each repeat the same lookup.
        val localConstructor: Constructor<GetCarProductPriceOptionsResult> =
                this.constructorRef ?: GetCarProductPriceOptionsResult::class.java.getDeclaredConstructor(String::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
        }
        // With the priceOptions bit still set, the defaults constructor uses emptyList in place of
        // the null priceOptions; the trailing null fills the marker parameter, and a missing
        // carProductId throws before the call.
        return localConstructor.newInstance(carProductId ?: throw Util.missingProperty("carProductId", "carProductId", reader), priceOptions, mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCarProductPriceOptionsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, so an empty priceOptions list is emitted as an empty
        // array.
        writer.name("carProductId")
        stringAdapter.toJson(writer, value_.carProductId)
        writer.name("priceOptions")
        listOfCarProductPriceOptionAdapter.toJson(writer, value_.priceOptions)
        writer.endObject()
    }
}
