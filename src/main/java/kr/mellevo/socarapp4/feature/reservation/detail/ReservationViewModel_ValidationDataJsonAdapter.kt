/*
 * Converts ReservationViewModel.ValidationData to and from a JSON object with twelve fixed keys,
 * handing each property to a child adapter obtained from Moshi when the adapter is built. fromJson
 * reads keys in any order into local variables and records in a bit mask which of the defaulted
 * parameters were present. It then calls either the primary constructor or a reflectively found
 * Kotlin default-arguments constructor, which is cached in constructorRef. toJson writes all
 * twelve properties back in a fixed order. Besides the child adapters and that cached constructor,
 * the adapter keeps no state between calls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CombinedItemType
import kr.mellevo.protocol.server.CouponDiscountOption
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.RentalDiscountOption
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Credit
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ValidationData
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.Voucher

public class ReservationViewModel_ValidationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationData>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering these
   * strings changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "selectInsurance",
      "selectedCard", "selectedSubCard", "coupon", "selectedAdditionalDiscountOptionId",
      "discountOption", "credit", "vouchers", "isCouponUserSelected",
      "useRecommendedDiscountOptions", "combinedItemType")

  private val itineraryAdapter: JsonAdapter<Optional<ItineraryLocationDetail>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java,
      ItineraryLocationDetail::class.java), emptySet(), "itinerary")

  private val selectInsuranceAdapter: JsonAdapter<Optional<InsuranceOption>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java, InsuranceOption::class.java),
      emptySet(), "selectInsurance")

  /**
   * Also used for selectedSubCard, since both properties have the type Optional<PaymentCard>.
   */
  private val selectedCardAdapter: JsonAdapter<Optional<PaymentCard>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java, PaymentCard::class.java),
      emptySet(), "selectedCard")

  private val couponAdapter: JsonAdapter<Optional<CouponDiscountOption>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java, CouponDiscountOption::class.java),
      emptySet(), "coupon")

  private val selectedAdditionalDiscountOptionIdAdapter: JsonAdapter<Optional<String>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java, String::class.java), emptySet(),
      "selectedAdditionalDiscountOptionId")

  private val discountOptionAdapter: JsonAdapter<List<RentalDiscountOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentalDiscountOption::class.java),
      emptySet(), "discountOption")

  private val creditAdapter: JsonAdapter<Credit> = moshi.adapter(Credit::class.java, emptySet(),
      "credit")

  private val vouchersAdapter: JsonAdapter<Optional<List<Voucher>>> =
      moshi.adapter(Types.newParameterizedType(Optional::class.java, Types.newParameterizedType(List::class.java, Voucher::class.java)), emptySet(), "vouchers")

  /**
   * Shared by isCouponUserSelected and useRecommendedDiscountOptions, which are both Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCouponUserSelected")

  private val combinedItemTypeAdapter: JsonAdapter<CombinedItemType> =
      moshi.adapter(CombinedItemType::class.java, emptySet(), "combinedItemType")

  @Volatile
  private var constructorRef: Constructor<ValidationData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReservationViewModel.ValidationData)"

  /**
   * If a key repeats, the last value wins. An explicit JSON null for any property throws
   * unexpectedNull at once, while a missing property without a default throws missingProperty only
   * after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): ValidationData {
    var itinerary: Optional<ItineraryLocationDetail>? = null
    var selectInsurance: Optional<InsuranceOption>? = null
    var selectedCard: Optional<PaymentCard>? = null
    var selectedSubCard: Optional<PaymentCard>? = null
    var coupon: Optional<CouponDiscountOption>? = null
    var selectedAdditionalDiscountOptionId: Optional<String>? = null
    var discountOption: List<RentalDiscountOption>? = null
    var credit: Credit? = null
    var vouchers: Optional<List<Voucher>>? = null
    var isCouponUserSelected: Boolean? = false
    var useRecommendedDiscountOptions: Boolean? = false
    var combinedItemType: CombinedItemType? = null
    reader.beginObject()
    // Starts with all bits set. Bits 9, 10 and 11 match the parameter positions of
    // isCouponUserSelected, useRecommendedDiscountOptions and combinedItemType, the three
    // parameters with defaults, and each bit is cleared when its key is read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so parsing continues at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itinerary = itineraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itinerary",
              "itinerary", reader)
        }
        1 -> {
          selectInsurance = selectInsuranceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectInsurance", "selectInsurance", reader)
        }
        2 -> {
          selectedCard = selectedCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedCard", "selectedCard", reader)
        }
        3 -> {
          // Reuses selectedCardAdapter because the sub card has the same Optional<PaymentCard>
          // type.
          selectedSubCard = selectedCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedSubCard", "selectedSubCard", reader)
        }
        4 -> {
          coupon = couponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "coupon", reader)
        }
        5 -> {
          selectedAdditionalDiscountOptionId = selectedAdditionalDiscountOptionIdAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("selectedAdditionalDiscountOptionId",
              "selectedAdditionalDiscountOptionId", reader)
        }
        6 -> {
          discountOption = discountOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountOption", "discountOption", reader)
        }
        7 -> {
          credit = creditAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit", "credit", reader)
        }
        8 -> {
          vouchers = vouchersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vouchers", "vouchers", reader)
        }
        9 -> {
          isCouponUserSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCouponUserSelected", "isCouponUserSelected", reader)
          // Clears bit 9 (0x200), marking isCouponUserSelected as supplied.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          useRecommendedDiscountOptions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useRecommendedDiscountOptions", "useRecommendedDiscountOptions", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          combinedItemType = combinedItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("combinedItemType", "combinedItemType", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff1ff is -1 with bits 9, 10 and 11 cleared, meaning all three defaulted keys were
    // present. For example, if only isCouponUserSelected was read, mask is 0xfffffdff, so the else
    // branch runs and bits 10 and 11 make the constructor use the defaults of the other two.
    if (mask == 0xfffff1ff.toInt()) {
      // Every parameter that has a default value was read, so the constructor is called directly.
      return ValidationData(
          itinerary = itinerary ?: throw Util.missingProperty("itinerary", "itinerary", reader),
          selectInsurance = selectInsurance ?: throw Util.missingProperty("selectInsurance",
          "selectInsurance", reader),
          selectedCard = selectedCard ?: throw Util.missingProperty("selectedCard",
          "selectedCard", reader),
          selectedSubCard = selectedSubCard ?: throw Util.missingProperty("selectedSubCard",
          "selectedSubCard", reader),
          coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
          selectedAdditionalDiscountOptionId = selectedAdditionalDiscountOptionId
              ?: throw Util.missingProperty("selectedAdditionalDiscountOptionId",
              "selectedAdditionalDiscountOptionId", reader),
          discountOption = discountOption ?: throw Util.missingProperty("discountOption",
          "discountOption", reader),
          credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
          vouchers = vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
          isCouponUserSelected = isCouponUserSelected!!,
          useRecommendedDiscountOptions = useRecommendedDiscountOptions!!,
          combinedItemType = combinedItemType as CombinedItemType
      )
    } else {
      // Looks up the synthetic constructor that takes every parameter plus an int mask and a
      // DefaultConstructorMarker. These parameter types must match ValidationData's primary
      // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValidationData> = this.constructorRef ?:
          ValidationData::class.java.getDeclaredConstructor(Optional::class.java,
          Optional::class.java, Optional::class.java, Optional::class.java, Optional::class.java,
          Optional::class.java, List::class.java, Credit::class.java, Optional::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          CombinedItemType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties are still checked for absence here. The three defaulted ones are
        // passed as read, and the constructor replaces each one whose mask bit is still set.
        return localConstructor.newInstance(
        itinerary ?: throw Util.missingProperty("itinerary", "itinerary", reader),
        selectInsurance ?: throw Util.missingProperty("selectInsurance", "selectInsurance", reader),
        selectedCard ?: throw Util.missingProperty("selectedCard", "selectedCard", reader),
        selectedSubCard ?: throw Util.missingProperty("selectedSubCard", "selectedSubCard", reader),
        coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        selectedAdditionalDiscountOptionId
            ?: throw Util.missingProperty("selectedAdditionalDiscountOptionId",
            "selectedAdditionalDiscountOptionId", reader),
        discountOption ?: throw Util.missingProperty("discountOption", "discountOption", reader),
        credit ?: throw Util.missingProperty("credit", "credit", reader),
        vouchers ?: throw Util.missingProperty("vouchers", "vouchers", reader),
        isCouponUserSelected,
        useRecommendedDiscountOptions,
        combinedItemType,
        mask,
      /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property, including the defaulted ones, so the output always holds all twelve
   * keys. A null value throws unless this adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ValidationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itinerary")
    itineraryAdapter.toJson(writer, value_.itinerary)
    writer.name("selectInsurance")
    selectInsuranceAdapter.toJson(writer, value_.selectInsurance)
    writer.name("selectedCard")
    selectedCardAdapter.toJson(writer, value_.selectedCard)
    writer.name("selectedSubCard")
    selectedCardAdapter.toJson(writer, value_.selectedSubCard)
    writer.name("coupon")
    couponAdapter.toJson(writer, value_.coupon)
    writer.name("selectedAdditionalDiscountOptionId")
    selectedAdditionalDiscountOptionIdAdapter.toJson(writer,
        value_.selectedAdditionalDiscountOptionId)
    writer.name("discountOption")
    discountOptionAdapter.toJson(writer, value_.discountOption)
    writer.name("credit")
    creditAdapter.toJson(writer, value_.credit)
    writer.name("vouchers")
    vouchersAdapter.toJson(writer, value_.vouchers)
    writer.name("isCouponUserSelected")
    booleanAdapter.toJson(writer, value_.isCouponUserSelected)
    writer.name("useRecommendedDiscountOptions")
    booleanAdapter.toJson(writer, value_.useRecommendedDiscountOptions)
    writer.name("combinedItemType")
    combinedItemTypeAdapter.toJson(writer, value_.combinedItemType)
    writer.endObject()
  }
}
