/*
 * Converts GetTadaDriverInsuranceProductsResult to and from a JSON object whose one known key,
 * "products", is handled by a Moshi list adapter for TadaDriverInsuranceProduct. fromJson records
 * in a bit mask whether that key was read. It then builds the result directly, or through the
 * defaults-filling constructor, which is looked up once and cached in constructorRef.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetTadaDriverInsuranceProductsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetTadaDriverInsuranceProductsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    private val listOfTadaDriverInsuranceProductAdapter: JsonAdapter<List<TadaDriverInsuranceProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, TadaDriverInsuranceProduct::class.java), emptySet(), "products")

    /**
     * Volatile makes a stored constructor visible across threads; concurrent first parses may each
     * look it up and store equivalent references.
     */
    @Volatile
    private var constructorRef: Constructor<GetTadaDriverInsuranceProductsResult>? = null

    /**
     * 58 is the exact length: 21 characters of prefix, 36 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GetTadaDriverInsuranceProductsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetTadaDriverInsuranceProductsResult {
        var products: List<TadaDriverInsuranceProduct>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for products throws, while a missing key falls back to the
                    // constructor default.
                    products = listOfTadaDriverInsuranceProductAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("products", "products", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reading products clears bit 0, so the mask equals 0xfffffffe just when the key was
        // present, and the cast below cannot see null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetTadaDriverInsuranceProductsResult(
                products = products as List<TadaDriverInsuranceProduct>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            GetTadaDriverInsuranceProductsResult::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Here the mask is still -1, so the set bit 0 tells the constructor to use the
            // products default instead of the null passed; the last null fills the marker
            // parameter.
            return localConstructor.newInstance(
                products,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, result: GetTadaDriverInsuranceProductsResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfTadaDriverInsuranceProductAdapter.toJson(writer, result.products)
        writer.endObject()
    }
}
