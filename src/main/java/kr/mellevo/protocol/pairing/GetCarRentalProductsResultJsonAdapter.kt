/*
 * Converts GetCarRentalProductsResult to and from JSON with Moshi, passing each field to an
 * adapter that is fetched once when this adapter is built. fromJson walks the object's names,
 * hands known ones to those adapters, skips unknown ones and records in a bit mask which fields
 * appeared. When both fields appeared it calls the constructor directly. Otherwise it calls the
 * cached Kotlin defaults constructor through reflection, so absent fields take their declared
 * defaults.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetCarRentalProductsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarRentalProductsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "products", 
        "nextToken"
    )

    private val listOfCarRentalProductSummaryAdapter: JsonAdapter<List<CarRentalProductSummary>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarRentalProductSummary::class.java), emptySet(), "products")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

    @Volatile
    private var constructorRef: Constructor<GetCarRentalProductsResult>? = null

    override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetCarRentalProductsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarRentalProductsResult {
      var products: List<CarRentalProductSummary>? = null
      var nextToken: StringValue? = null
      // Every bit starts set: bit 0 stands for products and bit 1 for nextToken, and a cleared bit
      // means that field was read.
      var mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null for products raises an error instead of falling back to the
            // empty default.
            products = listOfCarRentalProductSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            nextToken = nullableStringValueAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // True only when both low bits are cleared; for example, reading only products leaves
      // 0xfffffffe, which fails this test, so nextToken gets its null default below.
      if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return GetCarRentalProductsResult(
          products = products as List<CarRentalProductSummary>,
          nextToken = nextToken
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<GetCarRentalProductsResult> = this.constructorRef ?: GetCarRentalProductsResult::class.java.getDeclaredConstructor(List::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 tell the defaults constructor which arguments to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(products, nextToken, mask0, null)
      }
    }

    override fun toJson(writer: JsonWriter, value: GetCarRentalProductsResult?) {
      if (value == null) {
        // Nullable values must go through a nullSafe wrapper; a bare null is rejected here.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("products")
      listOfCarRentalProductSummaryAdapter.toJson(writer, value.products)
      writer.name("nextToken")
      nullableStringValueAdapter.toJson(writer, value.nextToken)
      writer.endObject()
    }
}
