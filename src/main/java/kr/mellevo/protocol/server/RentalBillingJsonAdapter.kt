/*
 * Reads and writes RentalBilling as a JSON object with five named keys. fromJson matches each key
 * to its index in options, stores values in locals and clears a bit in mask0 for each defaulted
 * property that was present. If all three defaulted properties appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection,
 * passing the mask so the missing ones take their declared defaults. toJson always writes all five
 * keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class RentalBillingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RentalBilling>() {
  /**
   * Index order here must match the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceId", "cardId",
      "discountOptions", "additionalDiscountId", "subBillingId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "insuranceId")

  private val listOfRentalDiscountOptionAdapter: JsonAdapter<List<RentalDiscountOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RentalDiscountOption::class.java),
      emptySet(), "discountOptions")

  /**
   * One adapter serves both nullable StringValue fields.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
      emptySet(), "additionalDiscountId")

  @Volatile
  private var constructorRef: Constructor<RentalBilling>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RentalBilling").append(')') }

  override fun fromJson(reader: JsonReader): RentalBilling {
    var insuranceId: String? = null
    var cardId: String? = null
    var discountOptions: List<RentalDiscountOption>? = null
    var additionalDiscountId: StringValue? = null
    var subBillingId: StringValue? = null
    // All bits start set; bits 2, 3 and 4 match constructor parameters discountOptions,
    // additionalDiscountId and subBillingId, and a cleared bit means that value was supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull here, while an absent key throws
        // missingProperty after the loop.
        0 -> {
          insuranceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceId",
              "insuranceId", reader)
        }
        1 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
        }
        2 -> {
          discountOptions = listOfRentalDiscountOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("discountOptions", "discountOptions", reader)
          // 0xfffffffb clears bit 2 (value 4).
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Null is accepted here, and bit 3 is still cleared, so an explicit null is passed as
          // given.
          additionalDiscountId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subBillingId = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is all bits set except 4, 8 and 16. If all three defaulted keys appear, -1 with
    // those bits cleared equals it. If discountOptions is missing, mask0 is 0xffffffe7 and the
    // reflective path runs.
    if (mask0 == 0xffffffe3.toInt()) {
      return RentalBilling(
          insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId",
              reader),
          cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
          discountOptions = discountOptions as List<RentalDiscountOption>,
          additionalDiscountId = additionalDiscountId,
          subBillingId = subBillingId
      )
    }
    // The extra Int parameter carries the mask and the last parameter is Moshi's marker type,
    // matching Kotlin's default-argument constructor signature.
    val localConstructor: Constructor<RentalBilling> = this.constructorRef ?:
        RentalBilling::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, StringValue::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
        cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        discountOptions,
        additionalDiscountId,
        subBillingId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RentalBilling?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insuranceId")
    stringAdapter.toJson(writer, value_.insuranceId)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("discountOptions")
    listOfRentalDiscountOptionAdapter.toJson(writer, value_.discountOptions)
    writer.name("additionalDiscountId")
    nullableStringValueAdapter.toJson(writer, value_.additionalDiscountId)
    writer.name("subBillingId")
    nullableStringValueAdapter.toJson(writer, value_.subBillingId)
    writer.endObject()
  }
}
