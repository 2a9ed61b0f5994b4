/*
 * Reads and writes RentalItem as a JSON object with six named fields, handing each field to a
 * Moshi adapter fetched once when this adapter is built. fromJson keeps each value in a local and
 * clears one bit of a mask for each known field it sees. If all six fields appeared, it calls the
 * primary constructor directly. Otherwise it finds the constructor that takes defaults by
 * reflection, caches it, and passes the mask so absent parameters get their declared defaults.
 * toJson always writes the six fields in one fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.driving.CarRentalProgress

/**
 * A `@JsonClass`-generated adapter for [RentalItem].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class RentalItemJsonAdapter(moshi: Moshi) : JsonAdapter<RentalItem>() {
  /**
   * The order of these names sets the index that selectName returns, so the branches in fromJson
   * and their mask bits must follow any reordering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRental", "prevCarReturnMemo",
      "insuranceId", "deliveryDetail", "progress", "changeableServiceTypes")

  private val nullableCarRentalCompactAdapter: JsonAdapter<CarRentalCompact?> =
      moshi.adapter(CarRentalCompact::class.java, emptySet(), "carRental")

  private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> =
      moshi.adapter(CarReturnMemo::class.java, emptySet(), "prevCarReturnMemo")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "insuranceId")

  private val nullableGetDeliveryDetailResultAdapter: JsonAdapter<GetDeliveryDetailResult?> =
      moshi.adapter(GetDeliveryDetailResult::class.java, emptySet(), "deliveryDetail")

  /**
   * This adapter and the list adapter are typed non-null, so fromJson rejects an explicit JSON
   * null for progress or changeableServiceTypes.
   */
  private val carRentalProgressAdapter: JsonAdapter<CarRentalProgress> =
      moshi.adapter(CarRentalProgress::class.java, emptySet(), "progress")

  private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java),
      emptySet(), "changeableServiceTypes")

  /**
   * Volatile makes a constructor cached by one thread visible to others, and every lookup finds
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RentalItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RentalItem").append(')') }

  override fun fromJson(reader: JsonReader): RentalItem {
    var carRental: CarRentalCompact? = null
    var prevCarReturnMemo: CarReturnMemo? = null
    var insuranceId: StringValue? = null
    var deliveryDetail: GetDeliveryDetailResult? = null
    var progress: CarRentalProgress? = null
    var changeableServiceTypes: List<ServiceType>? = null
    // All bits start set, and reading field index i clears bit i; for example, "insuranceId"
    // (index 2) ANDs with 0xfffffffb. A bit still set marks a parameter the defaults constructor
    // must fill in.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and that branch skips both the name and
      // its value.
      when (reader.selectName(options)) {
        0 -> {
          carRental = nullableCarRentalCompactAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          prevCarReturnMemo = nullableCarReturnMemoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          insuranceId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deliveryDetail = nullableGetDeliveryDetailResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null here throws the JsonDataException built by Util.unexpectedNull, which
          // names the field and the reader's path.
          progress = carRentalProgressAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("progress", "progress", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          changeableServiceTypes = listOfServiceTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("changeableServiceTypes", "changeableServiceTypes",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared, so every field was present, and the two
    // non-null fields passed their null checks before these casts.
    if (mask0 == 0xffffffc0.toInt()) {
      val result = RentalItem(
        carRental, prevCarReturnMemo, insuranceId, deliveryDetail,
        progress as CarRentalProgress, changeableServiceTypes as List<ServiceType>
      )
      return result
    }
    // This constructor takes an extra Int mask and a marker. For example, if only progress and
    // changeableServiceTypes arrive, mask0 is 0xffffffcf, and the low four bits ask for defaults
    // for the first four parameters.
    val constructorRef = this.constructorRef ?: RentalItem::class.java.getDeclaredConstructor(
                CarRentalCompact::class.java, CarReturnMemo::class.java, StringValue::class.java,
        GetDeliveryDetailResult::class.java, CarRentalProgress::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return constructorRef.newInstance(carRental, prevCarReturnMemo, insuranceId, deliveryDetail,
        progress, changeableServiceTypes, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RentalItem?) {
    // A null RentalItem cannot be written here; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRental")
    nullableCarRentalCompactAdapter.toJson(writer, value_.carRental)
    writer.name("prevCarReturnMemo")
    nullableCarReturnMemoAdapter.toJson(writer, value_.prevCarReturnMemo)
    writer.name("insuranceId")
    nullableStringValueAdapter.toJson(writer, value_.insuranceId)
    writer.name("deliveryDetail")
    nullableGetDeliveryDetailResultAdapter.toJson(writer, value_.deliveryDetail)
    writer.name("progress")
    carRentalProgressAdapter.toJson(writer, value_.progress)
    writer.name("changeableServiceTypes")
    listOfServiceTypeAdapter.toJson(writer, value_.changeableServiceTypes)
    writer.endObject()
  }
}
