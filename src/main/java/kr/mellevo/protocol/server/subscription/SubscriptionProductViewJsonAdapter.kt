/*
 * Converts SubscriptionProductView to and from a JSON object with Moshi, reusing String, Int and
 * benefit-list adapters that are obtained once from the Moshi instance when the adapter is built.
 * fromJson reads each known name into a nullable local and records in a bit mask whether benefits
 * appeared. It then builds the view through the primary constructor when benefits was read, or
 * otherwise through a reflectively found defaults constructor that receives the mask. toJson
 * writes all seven fields in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscriptionProductViewJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionProductView>() {
  /**
   * The position of each name is the index selectName returns, so productId is 0 and benefits is
   * 6; reordering these names means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "name", "pricePrefix",
      "price", "partialPricePrefix", "partialPrice", "benefits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "price")

  private val listOfSubscriptionProductBenefitViewAdapter:
      JsonAdapter<List<SubscriptionProductBenefitView>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionProductBenefitView::class.java),
      emptySet(), "benefits")

  /**
   * Caches the reflective constructor lookup across calls; being volatile, a lookup made on one
   * thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionProductView>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscriptionProductView").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionProductView {
    var productId: String? = null
    var name: String? = null
    var pricePrefix: String? = null
    var price: Int? = null
    var partialPricePrefix: String? = null
    var partialPrice: Int? = null
    var benefits: List<SubscriptionProductBenefitView>? = null
    // Bit mask of parameters that were present; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here at once, while a key that is absent
        // is only reported after the loop by missingProperty.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "productId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> pricePrefix = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pricePrefix", "pricePrefix", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        4 -> partialPricePrefix = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partialPricePrefix", "partialPricePrefix", reader)
        5 -> partialPrice = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partialPrice", "partialPrice", reader)
        6 -> {
          benefits = listOfSubscriptionProductBenefitViewAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("benefits", "benefits", reader)
          // Only benefits touches the mask: clearing bit 6 turns -1 into -1 and ~64, which is -65.
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so unknown keys are ignored instead of
          // failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -65 means benefits was read, so the primary constructor can take it directly; the
    // other six fields are still required and throw if missing.
    if (mask0 == -65) {
      // All defaulted parameters were present, so the primary constructor can be used.
      return SubscriptionProductView(
          productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          pricePrefix = pricePrefix ?: throw Util.missingProperty("pricePrefix", "pricePrefix", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          partialPricePrefix = partialPricePrefix ?: throw
              Util.missingProperty("partialPricePrefix", "partialPricePrefix", reader),
          partialPrice = partialPrice ?: throw Util.missingProperty("partialPrice", "partialPrice",
          reader),
          benefits = benefits as List<SubscriptionProductBenefitView>
      )
    }
    // Missing defaulted parameters: call the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<SubscriptionProductView> = this.constructorRef ?:
        SubscriptionProductView::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when benefits was absent, so mask0 is still -1 with bit 6 set, and benefits is
    // passed as null, which tells the defaults constructor to use the declared default. The
    // trailing null fills the marker parameter that sets this constructor apart from the primary
    // one.
    return localConstructor.newInstance(
        productId ?: throw Util.missingProperty("productId", "productId", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        pricePrefix ?: throw Util.missingProperty("pricePrefix", "pricePrefix", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        partialPricePrefix ?: throw
            Util.missingProperty("partialPricePrefix", "partialPricePrefix", reader),
        partialPrice ?: throw Util.missingProperty("partialPrice", "partialPrice", reader),
        benefits,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SubscriptionProductView?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, including benefits even when it came from its default,
    // so a round trip always produces all seven keys.
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("pricePrefix")
    stringAdapter.toJson(writer, value.pricePrefix)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("partialPricePrefix")
    stringAdapter.toJson(writer, value.partialPricePrefix)
    writer.name("partialPrice")
    intAdapter.toJson(writer, value.partialPrice)
    writer.name("benefits")
    listOfSubscriptionProductBenefitViewAdapter.toJson(writer, value.benefits)
    writer.endObject()
  }
}
