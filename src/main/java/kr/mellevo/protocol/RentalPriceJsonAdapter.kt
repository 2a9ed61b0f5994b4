/*
 * Converts RentalPrice to and from a JSON object with the keys type, price and description,
 * handing each value to an adapter obtained from the given Moshi. Reading fills nullable locals
 * first. If type was seen, it then calls the primary constructor; otherwise it reflects onto the
 * default-argument constructor so that type takes its declared default. Writing emits all three
 * keys in a fixed order.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RentalPriceJsonAdapter( moshi: Moshi) : JsonAdapter<RentalPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "price",
      "description")

  private val rentalPriceTypeAdapter: JsonAdapter<RentalPriceType> =
      moshi.adapter(RentalPriceType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Filled lazily on the first use of the default-argument path; two threads racing here only
   * repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RentalPrice>? = null

  /**
   * 33 is the length of the produced text GeneratedJsonAdapter(RentalPrice).
   */
  override fun toString(): String = StringBuilder(33).run { 
      append("GeneratedJsonAdapter").append('(').append("RentalPrice").append(')').toString()
     }

  override fun fromJson(reader: JsonReader): RentalPrice {
    var type: RentalPriceType? = null
    var price: Int? = null
    var description: String? = null
    // All bits set means every defaultable parameter is absent; bit 0 tracks only type, and it is
    // cleared once type has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = rentalPriceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an input with price 500 and a description but no type leaves mask0 at -1, so the
    // else branch runs and the constructor fills type with UNKNOWN_PRICE_TYPE.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RentalPrice(
        type = type as RentalPriceType,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
      )
    } else {
      // The trailing Int and marker parameters select the synthetic constructor, which applies the
      // default for each parameter whose mask bit is set.
      val localConstructor: Constructor<RentalPrice> = this.constructorRef ?:
          RentalPrice::class.java.getDeclaredConstructor(RentalPriceType::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          price ?: throw Util.missingProperty("price", "price", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RentalPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    rentalPriceTypeAdapter.toJson(writer, value.type)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
