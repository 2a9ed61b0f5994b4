/*
 * Converts ProductOrder to and from a JSON object keyed type, name and price, passing each value
 * to an adapter taken from the Moshi instance. fromJson records in a bit mask whether the
 * defaulted type was read, then calls the constructor directly or fills the default through a
 * cached reflective constructor.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOrder>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, and the when branches in fromJson
   * rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "price")

  private val productTypeAdapter: JsonAdapter<ProductType> = moshi.adapter(ProductType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  /**
   * Looked up once and then reused; Volatile makes a constructor found by one thread visible to
   * others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductOrder>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductOrder").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductOrder {
    reader.beginObject()
    // Bit 0 set means type still needs its default; clearing it on read leaves the mask at
    // 0xfffffffe, which is -2.
    var mask0 = -1
    var type: ProductType? = null
    var name: String? = null
    var price: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type has a default, so a mask of -2 means every defaulted parameter was read; name and
    // price are still checked because either may be missing.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ProductOrder(
          type = type as ProductType,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader)
      )
    } else {
      // Reflection instantiation involves vararg, which has an extra array allocation,
      // so the constructor is looked up lazily and cached.
      val localConstructor =
          this.constructorRef ?: ProductOrder::class.java.getDeclaredConstructor(
          ProductType::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The trailing mask and null marker let the constructor substitute the default for each
      // parameter whose bit is still set.
      localConstructor.newInstance(
          type,
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    productTypeAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
