/*
 * Converts ChargedItem values to and from JSON objects with the keys type, name, price and
 * description, handing each value to an adapter taken from the given Moshi instance. fromJson
 * accepts keys in any order, skips unknown ones, and records in a bit mask whether type and
 * description were read; name and price are required either way. If both were read, it calls the
 * constructor directly; otherwise it uses the reflective defaults constructor, which is looked up
 * once and then cached. toJson rejects null and always writes all four keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import java.lang.reflect.Constructor

class ChargedItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargedItem>() {

  /**
   * The key order sets the indices that selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name",
      "price", "description")

  private val typeAdapter: JsonAdapter<ChargedItem.Type> =
      moshi.adapter(ChargedItem.Type::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val nullableStringValueAdapter: JsonAdapter<StringValue> =
      moshi.adapter(StringValue::class.java, emptySet(), "description")

  /**
   * Cached after the first lookup so later parses skip getDeclaredConstructor; volatile so other
   * threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ChargedItem>? = null

  /**
   * A capacity of 33 is the exact length of "GeneratedJsonAdapter(ChargedItem)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChargedItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ChargedItem {
    // Starts with every bit set; reading a parameter clears its bit, and any bit still set tells
    // the defaults constructor to use that parameter's default.
    var mask: Int = -1
    var type: ChargedItem.Type? = null
    var name: String? = null
    var price: Int? = null
    var description: StringValue? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type was declared non-null, so fail.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // Bit 0 is type, the first constructor parameter.
          mask = mask and 0x1.inv()
        }
        1 -> 
          // name was declared non-null, so fail.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        2 -> 
          // price was declared non-null, so fail.
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        3 -> {
          description = nullableStringValueAdapter.fromJson(reader)
          // Bit 3 is description; an explicit JSON null still clears it.
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

   // 0xfffffff6 is -1 with bits 0 and 3 cleared. For example, input with all four keys takes this
   // branch, while input without description leaves 0xfffffffe and goes the reflective way.
   return if (mask == 0xfffffff6.toInt()) {
      // All parameters with reflection default values are present.
     ChargedItem(
         type = type as ChargedItem.Type,
         name = name ?: throw Util.missingProperty("name", "name", reader),
         price = price ?: throw Util.missingProperty("price", "price", reader),
         description = description
     )
   } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChargedItem> =
        this.constructorRef ?:
          ChargedItem::class.java.getDeclaredConstructor(ChargedItem.Type::class.java,
              String::class.java, Int::class.javaPrimitiveType, StringValue::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Arguments follow the declared parameters, then the mask and a null marker; type is still
      // null here if its key was absent.
      localConstructor.newInstance(
          type,
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          description,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChargedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("description")
    nullableStringValueAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
