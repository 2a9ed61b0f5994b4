/*
 * Converts GetSubscriptionBenefitViewResult to and from a JSON object with four keys, using Moshi
 * adapters for the boolean, int and list values. fromJson reads keys in any order into nullable
 * locals and records in a bit mask whether benefits appeared. It then builds the result through
 * the normal constructor, or through a cached reflective constructor that fills in a default for
 * benefits. toJson writes all four keys back in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetSubscriptionBenefitViewResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSubscriptionBenefitViewResult>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isGivenBenefits",
      "earnedCreditAmount", "usedCouponDiscountAmount", "benefits")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isGivenBenefits")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "earnedCreditAmount")

  private val listOfSubscriptionProductBenefitViewAdapter:
      JsonAdapter<List<SubscriptionProductBenefitView>> =
      moshi.adapter<List<SubscriptionProductBenefitView>>(Types.newParameterizedType(List::class.java,
      SubscriptionProductBenefitView::class.java), emptySet(), "benefits")

  /**
   * This is filled on the first read that lacks benefits. It is volatile so other threads see the
   * cached constructor, and a race only makes the lookup happen twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetSubscriptionBenefitViewResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetSubscriptionBenefitViewResult)"

  override fun fromJson(reader: JsonReader): GetSubscriptionBenefitViewResult {
    var isGivenBenefits: Boolean? = null
    var earnedCreditAmount: Int? = null
    var usedCouponDiscountAmount: Int? = null
    var benefits: List<SubscriptionProductBenefitView>? = null
    // All bits set means every parameter with a default is absent; bit 3 (0x8) belongs to
    // benefits, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON null
      // for any known key throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> isGivenBenefits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGivenBenefits",
            "isGivenBenefits", reader)
        1 -> earnedCreditAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnedCreditAmount",
            "earnedCreditAmount", reader)
        2 -> usedCouponDiscountAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedCouponDiscountAmount",
            "usedCouponDiscountAmount", reader)
        3 -> {
          benefits = listOfSubscriptionProductBenefitViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
              "benefits", reader)
          // Clearing bit 3 marks benefits as supplied, so -1 becomes 0xfffffff7.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when benefits was read, so the cast below cannot see null; the other
    // three fields still throw missingProperty if absent.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are present.
      return GetSubscriptionBenefitViewResult(
        isGivenBenefits = isGivenBenefits ?: throw Util.missingProperty("isGivenBenefits",
            "isGivenBenefits", reader),
        earnedCreditAmount = earnedCreditAmount ?: throw Util.missingProperty("earnedCreditAmount",
            "earnedCreditAmount", reader),
        usedCouponDiscountAmount = usedCouponDiscountAmount ?:
            throw Util.missingProperty("usedCouponDiscountAmount", "usedCouponDiscountAmount",
            reader),
        benefits = benefits as List<SubscriptionProductBenefitView>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GetSubscriptionBenefitViewResult> = this.constructorRef ?:
          GetSubscriptionBenefitViewResult::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Benefits is passed as null with bit 3 still set in mask0 (for example, mask -1), which
      // tells the synthetic constructor to use its default instead of the null.
      return localConstructor.newInstance(
        isGivenBenefits ?: throw Util.missingProperty("isGivenBenefits",
            "isGivenBenefits", reader),
        earnedCreditAmount ?: throw Util.missingProperty("earnedCreditAmount",
            "earnedCreditAmount", reader),
        usedCouponDiscountAmount ?:
            throw Util.missingProperty("usedCouponDiscountAmount", "usedCouponDiscountAmount",
            reader),
        benefits,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetSubscriptionBenefitViewResult?) {
    if (value_ == null) {
      // The adapter accepts non-null values only; callers that need null must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, benefits included, so the output always has all four fields in this
    // order.
    writer.beginObject()
    writer.name("isGivenBenefits")
    booleanAdapter.toJson(writer, value_.isGivenBenefits)
    writer.name("earnedCreditAmount")
    intAdapter.toJson(writer, value_.earnedCreditAmount)
    writer.name("usedCouponDiscountAmount")
    intAdapter.toJson(writer, value_.usedCouponDiscountAmount)
    writer.name("benefits")
    listOfSubscriptionProductBenefitViewAdapter.toJson(writer, value_.benefits)
    writer.endObject()
  }
}
