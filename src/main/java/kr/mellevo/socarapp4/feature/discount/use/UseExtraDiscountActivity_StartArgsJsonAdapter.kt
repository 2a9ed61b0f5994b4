/*
 * Reads and writes the start arguments as a JSON object of voucherId, balance, remainingPayment
 * and extraDiscountType. balance, remainingPayment and extraDiscountType must be present and
 * non-null, while voucherId may be absent or null. When voucherId is absent, fromJson builds the
 * object through the constructor that fills defaults, which is found by reflection once and cached
 * in constructorRef.
 */
package kr.mellevo.socarapp4.feature.discount.use

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UseExtraDiscountActivity_StartArgsJsonAdapter(moshi: Moshi) :
  JsonAdapter<UseExtraDiscountActivity.StartArgs>() {

  /**
   * Index order here drives the when branches: 0 is voucherId, 1 is balance, 2 is remainingPayment
   * and 3 is extraDiscountType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucherId", "balance",
      "remainingPayment", "extraDiscountType")

  private val voucherIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voucherId")

  private val balanceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "balance")

  private val extraDiscountTypeAdapter: JsonAdapter<UseExtraDiscountViewModel.ExtraDiscountType> =
      moshi.adapter(UseExtraDiscountViewModel.ExtraDiscountType::class.java, emptySet(),
      "extraDiscountType")

  /**
   * It is volatile so a constructor looked up on one thread is seen by other threads. If two
   * threads race, the lookup runs twice and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UseExtraDiscountActivity.StartArgs>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(")
      append("UseExtraDiscountActivity.StartArgs")
      append(')')
    }

  override fun fromJson(reader: JsonReader): UseExtraDiscountActivity.StartArgs {
    var voucherId: String? = null
    var balance: Int? = null
    var remainingPayment: Int? = null
    var extraDiscountType: UseExtraDiscountViewModel.ExtraDiscountType? = null
    // Each set bit marks a parameter that should still take its default, and -1 starts with every
    // bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          voucherId = voucherIdAdapter.fromJson(reader)
          // Clearing bit 0 records that voucherId was present, even if its value was null, so the
          // declared default is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> balance = balanceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("balance", "balance", reader)
        // remainingPayment reuses the Int adapter held for balance.
        2 -> remainingPayment = balanceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remainingPayment", "remainingPayment", reader)
        3 -> extraDiscountType = extraDiscountTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extraDiscountType", "extraDiscountType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bit 0 was cleared, meaning voucherId was read, so every value is
    // known and the plain constructor can be called.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      return UseExtraDiscountActivity.StartArgs(
          voucherId = voucherId,
          balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
          remainingPayment = remainingPayment ?: throw
              Util.missingProperty("remainingPayment", "remainingPayment", reader),
          extraDiscountType = extraDiscountType ?: throw
              Util.missingProperty("extraDiscountType", "extraDiscountType", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<UseExtraDiscountActivity.StartArgs> =
        this.constructorRef ?:
        UseExtraDiscountActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        UseExtraDiscountViewModel.ExtraDiscountType::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed as it is, for example -1 when voucherId never appeared, so bit 0 tells
    // the constructor to use voucherId's default. The required values are still checked for null
    // first.
    return localConstructor.newInstance(
        voucherId,
        balance ?: throw Util.missingProperty("balance", "balance", reader),
        remainingPayment ?: throw Util.missingProperty("remainingPayment", "remainingPayment",
            reader),
        extraDiscountType ?: throw Util.missingProperty("extraDiscountType", "extraDiscountType",
            reader),
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UseExtraDiscountActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucherId")
    voucherIdAdapter.toJson(writer, value_.voucherId)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("remainingPayment")
    balanceAdapter.toJson(writer, value_.remainingPayment)
    writer.name("extraDiscountType")
    extraDiscountTypeAdapter.toJson(writer, value_.extraDiscountType)
    writer.endObject()
  }
}
