/*
 * Converts BannerAdWithOrder to and from JSON objects with Moshi. fromJson accepts names in any
 * order, matches them through the options table, hands each value to the String, List<BannerText>
 * or Int adapter, and skips unknown names. A null id, imageUrl, link or order fails at once, and
 * an absent one fails after the object ends. A bit mask records whether texts appeared: if it did,
 * the primary constructor is called, otherwise a cached reflective constructor lets Kotlin apply
 * the default for texts. toJson writes all five names in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class BannerAdWithOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerAdWithOrder>() {
  /**
   * selectName returns a name's index in this list (id is 0, order is 4) or -1 for any other name,
   * so the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "link", "texts",
      "order")

  /**
   * One String adapter serves id, imageUrl and link alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfBannerTextAdapter: JsonAdapter<List<BannerText>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerText::class.java),
      emptySet(), "texts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<BannerAdWithOrder>? = null

  /**
   * Capacity 39 is the exact length: 21 characters of prefix, 17 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerAdWithOrder").append(')')
    }

  override fun fromJson(reader: JsonReader): BannerAdWithOrder {
    var result: BannerAdWithOrder?
    reader.beginObject()
    var id: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var texts: List<BannerText>? = null
    var order: Int? = null
    // Each set bit marks a constructor parameter that still needs its default; -1 starts with all
    // bits set, and only bit 3 (texts) is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull, while an
          // absent field fails only after endObject with missingProperty.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw unexpectedNull("imageUrl", "imageUrl", reader)
          }
        }
        2 -> {
          link = stringAdapter.fromJson(reader)
          if (link == null) {
            throw unexpectedNull("link", "link", reader)
          }
        }
        3 -> {
          texts = nullableListOfBannerTextAdapter.fromJson(reader)
          // Clears bit 3 even when the value is an explicit JSON null, so that null is passed on
          // rather than replaced by the default.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          order = intAdapter.fromJson(reader)
          if (order == null) {
            throw unexpectedNull("order", "order", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 means texts was present; for example, an object without texts leaves mask at -1
    // and takes the reflective branch.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      result = BannerAdWithOrder(
          id = id ?: throw missingProperty("id", "id", reader),
          imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
          link = link ?: throw missingProperty("link", "link", reader),
          texts = texts,
          order = order ?: throw missingProperty("order", "order", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          BannerAdWithOrder::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask goes in as the extra int parameter, so the constructor substitutes the default
      // for texts while bit 3 is still set; missing required properties still throw before the
      // call.
      result = localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
          link ?: throw missingProperty("link", "link", reader),
          texts,
          order ?: throw missingProperty("order", "order", reader),
          mask,
          /* DefaultConstructorMarker */ null)
    }
    return result
  }

  /**
   * Throws for a null value rather than writing JSON null; all five names are written on every
   * call, in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: BannerAdWithOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("texts")
    nullableListOfBannerTextAdapter.toJson(writer, value_.texts)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
