/*
 * Reads and writes TotalPriceExpression as a JSON object with Moshi, mapping twelve named keys to
 * constructor parameters. fromJson reads the object in one pass and sends each key, by its index
 * in options, to one of four delegate adapters taken from the Moshi instance at construction. It
 * also records in a bit mask which of the four banner keys appeared. If all four appeared it calls
 * the constructor directly; otherwise it calls, by reflection, the Kotlin constructor that fills
 * in declared defaults, caching that lookup in constructorRef.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalPriceExpressionJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPriceExpression>() {
  /**
   * The position of each name here is the value selectName returns for it, so the when branches in
   * fromJson and the banner bit positions depend on this order; reordering it without updating
   * both breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceDetailExpression",
      "discountDetailExpression", "totalPrice", "totalExpectedCredit", "rewardMessage",
      "expectedCredit", "totalAdditionalCredit", "additionalCredit", "bannerTitle", "bannerImage",
      "bannerDescription", "bannerActionText")

  private val priceDetailExpressionAdapter: JsonAdapter<PriceDetailExpression> =
      moshi.adapter<PriceDetailExpression>(PriceDetailExpression::class.java,
      emptySet(), "priceDetailExpression")

  private val discountDetailExpressionAdapter: JsonAdapter<DiscountDetailExpression> =
      moshi.adapter<DiscountDetailExpression>(DiscountDetailExpression::class.java, emptySet(),
      "discountDetailExpression")

  /**
   * One String adapter serves all eight string keys, and its declared type lets those values be
   * null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "totalPrice")

  /**
   * Shared by expectedCredit and additionalCredit, which both hold lists of AdditionalCredit;
   * fromJson treats a null from it as an error.
   */
  private val additionalCreditListAdapter: JsonAdapter<List<TotalPriceExpression.AdditionalCredit>> =
      moshi.adapter<List<TotalPriceExpression.AdditionalCredit>>(Types.newParameterizedType(List::class.java,
      TotalPriceExpression.AdditionalCredit::class.java), emptySet(), "expectedCredit")

  @Volatile
  private var constructorRef: Constructor<TotalPriceExpression>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TotalPriceExpression)"

  /**
   * Throws via Util.unexpectedNull when a required key holds null, and via Util.missingProperty
   * when priceDetailExpression, discountDetailExpression, expectedCredit or additionalCredit is
   * absent; the four non-banner string keys simply stay null when absent.
   */
  override fun fromJson(reader: JsonReader): TotalPriceExpression {
    var priceDetailExpression: PriceDetailExpression? = null
    var discountDetailExpression: DiscountDetailExpression? = null
    var totalPrice: String? = null
    var totalExpectedCredit: String? = null
    var rewardMessage: String? = null
    var expectedCredit: List<TotalPriceExpression.AdditionalCredit>? = null
    var totalAdditionalCredit: String? = null
    var additionalCredit: List<TotalPriceExpression.AdditionalCredit>? = null
    var bannerTitle: String? = null
    var bannerImage: String? = null
    var bannerDescription: String? = null
    var bannerActionText: String? = null
    // Cleared bits mark the parameters with defaults that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> priceDetailExpression = this.priceDetailExpressionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceDetailExpression", "priceDetailExpression", reader)
        1 -> discountDetailExpression =
            this.discountDetailExpressionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountDetailExpression", "discountDetailExpression", reader)
        2 -> totalPrice = this.stringAdapter.fromJson(reader)
        3 -> totalExpectedCredit = this.stringAdapter.fromJson(reader)
        4 -> rewardMessage = this.stringAdapter.fromJson(reader)
        5 -> expectedCredit = this.additionalCreditListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expectedCredit", "expectedCredit", reader)
        6 -> totalAdditionalCredit = this.stringAdapter.fromJson(reader)
        7 -> additionalCredit = this.additionalCreditListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("additionalCredit", "additionalCredit", reader)
        // Clearing bit 8 tells the defaults constructor to use the passed bannerTitle even when
        // the JSON value was null; bits 9 to 11 below do the same for the other banner keys.
        8 -> {
          bannerTitle = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          bannerImage = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          bannerDescription = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          bannerActionText = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue its whole value,
          // including nested objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x100, 0x200, 0x400 and 0x800 add up to 0xF00 (3840), so -1 with those bits cleared is
    // -3841; JSON that has bannerTitle as its only banner key leaves mask0 at -257 and takes the
    // reflective path.
    if (mask0 == -3841) {
      // All parameters with defaults are set, invoke the constructor directly
      return TotalPriceExpression(
          priceDetailExpression = priceDetailExpression ?: throw
              Util.missingProperty("priceDetailExpression", "priceDetailExpression", reader),
          discountDetailExpression = discountDetailExpression ?: throw
              Util.missingProperty("discountDetailExpression", "discountDetailExpression", reader),
          totalPrice = totalPrice,
          totalExpectedCredit = totalExpectedCredit,
          rewardMessage = rewardMessage,
          expectedCredit = expectedCredit ?: throw
              Util.missingProperty("expectedCredit", "expectedCredit", reader),
          totalAdditionalCredit = totalAdditionalCredit,
          additionalCredit = additionalCredit ?: throw
              Util.missingProperty("additionalCredit", "additionalCredit", reader),
          bannerTitle = bannerTitle,
          bannerImage = bannerImage,
          bannerDescription = bannerDescription,
          bannerActionText = bannerActionText
      )
    }
    // Some defaulted parameters are absent: use the synthetic defaults constructor with the mask
    val localConstructor: Constructor<TotalPriceExpression> = this.constructorRef
        ?: TotalPriceExpression::class.java.getDeclaredConstructor(PriceDetailExpression::class.java,
            DiscountDetailExpression::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // With the constructor stored, later calls that miss a banner key skip
          // getDeclaredConstructor; its parameter list ends with an int mask and the marker type,
          // matching the Kotlin defaults constructor.
          this.constructorRef = it
        }
    // Each set bit in mask0 makes this constructor use the declared default for that parameter
    // instead of the value passed, so an absent banner key gets its default while a present one
    // keeps the parsed value; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        priceDetailExpression ?: throw
            Util.missingProperty("priceDetailExpression", "priceDetailExpression", reader),
        discountDetailExpression ?: throw
            Util.missingProperty("discountDetailExpression", "discountDetailExpression", reader),
        totalPrice,
        totalExpectedCredit,
        rewardMessage,
        expectedCredit ?: throw
            Util.missingProperty("expectedCredit", "expectedCredit", reader),
        totalAdditionalCredit,
        additionalCredit ?: throw
            Util.missingProperty("additionalCredit", "additionalCredit", reader),
        bannerTitle,
        bannerImage,
        bannerDescription,
        bannerActionText,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes the twelve keys in the same order as options, each through the delegate adapter that
   * fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, value: TotalPriceExpression?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceDetailExpression")
    this.priceDetailExpressionAdapter.toJson(writer, value.priceDetailExpression)
    writer.name("discountDetailExpression")
    this.discountDetailExpressionAdapter.toJson(writer, value.discountDetailExpression)
    writer.name("totalPrice")
    this.stringAdapter.toJson(writer, value.totalPrice)
    writer.name("totalExpectedCredit")
    this.stringAdapter.toJson(writer, value.totalExpectedCredit)
    writer.name("rewardMessage")
    this.stringAdapter.toJson(writer, value.rewardMessage)
    writer.name("expectedCredit")
    this.additionalCreditListAdapter.toJson(writer, value.expectedCredit)
    writer.name("totalAdditionalCredit")
    this.stringAdapter.toJson(writer, value.totalAdditionalCredit)
    writer.name("additionalCredit")
    this.additionalCreditListAdapter.toJson(writer, value.additionalCredit)
    writer.name("bannerTitle")
    this.stringAdapter.toJson(writer, value.bannerTitle)
    writer.name("bannerImage")
    this.stringAdapter.toJson(writer, value.bannerImage)
    writer.name("bannerDescription")
    this.stringAdapter.toJson(writer, value.bannerDescription)
    writer.name("bannerActionText")
    this.stringAdapter.toJson(writer, value.bannerActionText)
    writer.endObject()
  }
}
