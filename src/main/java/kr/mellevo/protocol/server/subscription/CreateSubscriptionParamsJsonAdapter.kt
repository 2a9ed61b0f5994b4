/*
 * Converts CreateSubscriptionParams to and from a JSON object with productId and promotionType.
 * fromJson records in a bitmask whether promotionType appeared, then calls the plain constructor
 * or, if it was absent, a reflective constructor that applies the data class default. That
 * constructor is looked up once and cached in a volatile field shared by all calls.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.PromotionType

public class CreateSubscriptionParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSubscriptionParams>() {
  /**
   * Indices 0 and 1 of these names select the branches in fromJson, so the order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "promotionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val promotionTypeAdapter: JsonAdapter<PromotionType> =
      moshi.adapter(PromotionType::class.java, emptySet(), "promotionType")

  @Volatile
  private var constructorRef: Constructor<CreateSubscriptionParams>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateSubscriptionParams").append(')') }

  public override fun fromJson(reader: JsonReader): CreateSubscriptionParams {
    var productId: String? = null
    var promotionType: PromotionType? = null
    // All bits start set, each meaning that parameter still needs its default; productId has no
    // default, so only bit 1 is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
        }
        1 -> {
          promotionType = promotionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionType",
              "promotionType", reader)
          // Clears bit 1, which stands for promotionType's parameter position: -1 becomes
          // 0xfffffffd.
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
    // Equal only when promotionType was read, so every argument is known and no default is needed.
    if (mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CreateSubscriptionParams(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          promotionType = promotionType as PromotionType
      )
    } else {
      @Suppress("USELESS_CAST")
      val constructorRef = this.constructorRef ?:
          CreateSubscriptionParams::class.java.getDeclaredConstructor(String::class.java,
          PromotionType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"productId":"p"}, mask0 stays -1, so promotionType is passed as null and the
      // constructor substitutes the first declared PromotionType; the trailing null fills the
      // marker parameter.
      return constructorRef.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader),
          promotionType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateSubscriptionParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("promotionType")
    promotionTypeAdapter.toJson(writer, value_.promotionType)
    writer.endObject()
  }
}
