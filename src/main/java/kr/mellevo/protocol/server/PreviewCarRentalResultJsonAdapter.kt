/*
 * Converts PreviewCarRentalResult to and from a JSON object through Moshi. Each nested property
 * type gets its own adapter, requested from the Moshi instance once in the constructor, and both
 * directions hand each property's value to that adapter. fromJson gathers values into locals and
 * keeps a bitmask of which defaulted properties were present. It then builds the result with the
 * plain constructor when all of them were present, and otherwise with Kotlin's defaults
 * constructor, looked up by reflection and cached in constructorRef. toJson writes all nineteen
 * names in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.RentalPrice
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.PaymentType

class PreviewCarRentalResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewCarRentalResult>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this order: inserting or reordering a name without renumbering those branches would
   * route values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prices", "discounts",
      "discountGuide", "drivingFeePerKm", "totalPrice", "expiresAt", "regulations",
      "availableServiceTypes", "drivingFee", "carRentalBanner", "rentalReward",
      "totalRentalReward", "buttonAdditionalMessage", "tooltips", "startLocationMemo",
      "additionalDiscountOption", "subPaymentMethod", "itinerary", "availablePaymentList")

  /**
   * Each adapter is resolved once per instance, so fromJson and toJson never query Moshi per call;
   * the trailing string is the property name Moshi reports for that adapter.
   */
  private val listOfRentalPriceAdapter: JsonAdapter<List<RentalPrice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentalPrice::class.java),
      emptySet(), "prices")

  private val listOfRentalDiscountAdapter: JsonAdapter<List<RentalDiscount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RentalDiscount::class.java), emptySet(), "discounts")

  private val nullableRentalDiscountGuideAdapter: JsonAdapter<RentalDiscountGuide?> =
      moshi.adapter(RentalDiscountGuide::class.java, emptySet(), "discountGuide")

  /**
   * Shared by drivingFeePerKm and totalPrice, which both have type Int; longAdapter likewise
   * serves only expiresAt.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "drivingFeePerKm")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresAt")

  private val listOfCarRentalRegulationAdapter: JsonAdapter<List<CarRentalRegulation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CarRentalRegulation::class.java), emptySet(), "regulations")

  private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
      emptySet(), "availableServiceTypes")

  private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee?> =
      moshi.adapter(DrivingFee::class.java, emptySet(), "drivingFee")

  private val nullableCarRentalBannerAdapter: JsonAdapter<CarRentalBanner?> =
      moshi.adapter(CarRentalBanner::class.java, emptySet(), "carRentalBanner")

  private val nullableRentalRewardAdapter: JsonAdapter<RentalReward?> =
      moshi.adapter(RentalReward::class.java, emptySet(), "rentalReward")

  private val nullableTotalRentalRewardAdapter: JsonAdapter<TotalRentalReward?> =
      moshi.adapter(TotalRentalReward::class.java, emptySet(), "totalRentalReward")

  /**
   * Shared by buttonAdditionalMessage and startLocationMemo, since both are StringValue?
   * properties.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "buttonAdditionalMessage")

  private val listOfTooltipAdapter: JsonAdapter<List<PreviewCarRentalResult.Tooltip>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PreviewCarRentalResult.Tooltip::class.java), emptySet(), "tooltips")

  private val nullableAdditionalDiscountOptionAdapter: JsonAdapter<AdditionalDiscountOption?> =
      moshi.adapter(AdditionalDiscountOption::class.java, emptySet(),
      "additionalDiscountOption")

  private val nullableSubPaymentMethodAdapter: JsonAdapter<PreviewCarRentalResult.SubPaymentMethod?>
      = moshi.adapter(PreviewCarRentalResult.SubPaymentMethod::class.java, emptySet(),
      "subPaymentMethod")

  private val nullableItineraryOptionAdapter: JsonAdapter<PreviewCarRentalResult.ItineraryOption?> =
      moshi.adapter(PreviewCarRentalResult.ItineraryOption::class.java, emptySet(), "itinerary")

  private val nullableListOfPaymentTypeAdapter: JsonAdapter<List<PaymentType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentType::class.java),
      emptySet(), "availablePaymentList")

  @Volatile
  private var constructorRef: Constructor<PreviewCarRentalResult>? = null

  /**
   * A name that appears twice keeps its later value, because each branch simply overwrites its
   * local.
   */
  override fun fromJson(reader: JsonReader): PreviewCarRentalResult {
    var prices: List<RentalPrice>? = null
    var discounts: List<RentalDiscount>? = null
    var discountGuide: RentalDiscountGuide? = null
    var drivingFeePerKm: Int? = null
    var totalPrice: Int? = null
    var expiresAt: Long? = null
    var regulations: List<CarRentalRegulation>? = null
    var availableServiceTypes: List<ServiceType>? = null
    var drivingFee: DrivingFee? = null
    var carRentalBanner: CarRentalBanner? = null
    var rentalReward: RentalReward? = null
    var totalRentalReward: TotalRentalReward? = null
    var buttonAdditionalMessage: StringValue? = null
    var tooltips: List<PreviewCarRentalResult.Tooltip>? = null
    var startLocationMemo: StringValue? = null
    var additionalDiscountOption: AdditionalDiscountOption? = null
    var subPaymentMethod: PreviewCarRentalResult.SubPaymentMethod? = null
    var itinerary: PreviewCarRentalResult.ItineraryOption? = null
    var availablePaymentList: List<PaymentType>? = null
    // Starts with all 32 bits set; bit n stands for the n-th constructor parameter, and a branch
    // clears its bit once that property has been read. drivingFeePerKm, totalPrice and expiresAt
    // (bits 3 to 5) never clear theirs, since they have no default and must be present anyway.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against the precomputed options and returns -1 for any name not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          prices = listOfRentalPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices",
              "prices", reader)
          // Clears bit 0 (prices); this runs only after a non-null list was stored, so a cleared
          // bit always means a usable value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discounts = listOfRentalDiscountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discounts", "discounts", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A nullable property accepts an explicit JSON null and still clears its bit, so an
          // explicit null replaces the constructor default with null instead of leaving the
          // default in place.
          discountGuide = nullableRentalDiscountGuideAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // No mask bit for this property: absence is caught after the loop by missingProperty,
          // and an explicit null is rejected here by unexpectedNull.
          drivingFeePerKm = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "drivingFeePerKm", "drivingFeePerKm", reader)
        }
        4 -> {
          totalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalPrice", reader)
        }
        5 -> {
          expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
              "expiresAt", reader)
        }
        6 -> {
          regulations = listOfCarRentalRegulationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("regulations", "regulations", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          availableServiceTypes = listOfServiceTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableServiceTypes", "availableServiceTypes", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          carRentalBanner = nullableCarRentalBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          rentalReward = nullableRentalRewardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          totalRentalReward = nullableTotalRentalRewardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          buttonAdditionalMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          tooltips = listOfTooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltips",
              "tooltips", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          startLocationMemo = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          additionalDiscountOption = nullableAdditionalDiscountOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          subPaymentMethod = nullableSubPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          itinerary = nullableItineraryOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          availablePaymentList = nullableListOfPaymentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfff80038 has bits 3 to 5 and 19 to 31 still set and every defaulted property's bit
    // cleared, meaning all of them were read. If for example only "discountGuide" is absent, bit 2
    // stays set, mask0 becomes 0xfff8003c and the reflective branch runs instead. The !! below
    // cannot fail here, because each of those bits was cleared only after a non-null value was
    // assigned.
    if (mask0 == 0xfff80038.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewCarRentalResult(prices!!, discounts!!, discountGuide,
          drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm",
              reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          regulations!!, availableServiceTypes!!, drivingFee,
          carRentalBanner, rentalReward, totalRentalReward, buttonAdditionalMessage, tooltips!!,
          startLocationMemo, additionalDiscountOption, subPaymentMethod, itinerary,
          availablePaymentList)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructorRef: Constructor<PreviewCarRentalResult> = this.constructorRef
          ?: PreviewCarRentalResult::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, RentalDiscountGuide::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
          List::class.java, DrivingFee::class.java, CarRentalBanner::class.java,
          RentalReward::class.java, TotalRentalReward::class.java, StringValue::class.java,
          List::class.java, StringValue::class.java, AdditionalDiscountOption::class.java,
          PreviewCarRentalResult.SubPaymentMethod::class.java,
          PreviewCarRentalResult.ItineraryOption::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is passed mask0 and a null marker after the nineteen values; for each set
      // bit it ignores the passed value, which may be null, and uses that parameter's default, so
      // missing non-null lists are filled from defaults without being checked here.
      return localConstructorRef.newInstance(
          prices,
          discounts,
          discountGuide,
          drivingFeePerKm ?: throw Util.missingProperty("drivingFeePerKm", "drivingFeePerKm",
              reader),
          totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
          expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          regulations,
          availableServiceTypes,
          drivingFee,
          carRentalBanner,
          rentalReward,
          totalRentalReward,
          buttonAdditionalMessage,
          tooltips,
          startLocationMemo,
          additionalDiscountOption,
          subPaymentMethod,
          itinerary,
          availablePaymentList,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws immediately rather than writing a JSON null; callers that need null support
   * must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PreviewCarRentalResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written unconditionally, nullable ones included; whether a null value
    // then appears in the output is left to the nested adapter and the writer.
    writer.beginObject()
    writer.name("prices")
    listOfRentalPriceAdapter.toJson(writer, value.prices)
    writer.name("discounts")
    listOfRentalDiscountAdapter.toJson(writer, value.discounts)
    writer.name("discountGuide")
    nullableRentalDiscountGuideAdapter.toJson(writer, value.discountGuide)
    writer.name("drivingFeePerKm")
    intAdapter.toJson(writer, value.drivingFeePerKm)
    writer.name("totalPrice")
    intAdapter.toJson(writer, value.totalPrice)
    writer.name("expiresAt")
    longAdapter.toJson(writer, value.expiresAt)
    writer.name("regulations")
    listOfCarRentalRegulationAdapter.toJson(writer, value.regulations)
    writer.name("availableServiceTypes")
    listOfServiceTypeAdapter.toJson(writer, value.availableServiceTypes)
    writer.name("drivingFee")
    nullableDrivingFeeAdapter.toJson(writer, value.drivingFee)
    writer.name("carRentalBanner")
    nullableCarRentalBannerAdapter.toJson(writer, value.carRentalBanner)
    writer.name("rentalReward")
    nullableRentalRewardAdapter.toJson(writer, value.rentalReward)
    writer.name("totalRentalReward")
    nullableTotalRentalRewardAdapter.toJson(writer, value.totalRentalReward)
    writer.name("buttonAdditionalMessage")
    nullableStringValueAdapter.toJson(writer, value.buttonAdditionalMessage)
    writer.name("tooltips")
    listOfTooltipAdapter.toJson(writer, value.tooltips)
    writer.name("startLocationMemo")
    nullableStringValueAdapter.toJson(writer, value.startLocationMemo)
    writer.name("additionalDiscountOption")
    nullableAdditionalDiscountOptionAdapter.toJson(writer, value.additionalDiscountOption)
    writer.name("subPaymentMethod")
    nullableSubPaymentMethodAdapter.toJson(writer, value.subPaymentMethod)
    writer.name("itinerary")
    nullableItineraryOptionAdapter.toJson(writer, value.itinerary)
    writer.name("availablePaymentList")
    nullableListOfPaymentTypeAdapter.toJson(writer, value.availablePaymentList)
    writer.endObject()
  }

  /**
   * 44 is exactly the length of "GeneratedJsonAdapter(" (21) plus "PreviewCarRentalResult" (22)
   * plus ")" (1), so the builder never has to grow.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PreviewCarRentalResult").append(')') }
}
