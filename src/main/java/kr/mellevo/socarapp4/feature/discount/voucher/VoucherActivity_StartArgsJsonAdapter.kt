/*
 * Converts VoucherActivity.StartArgs to and from JSON, where isUsable is required and the other
 * three keys are nullable and optional. Reading records which optional keys appeared in a bit
 * mask. When all of them appeared, the public constructor runs directly. Otherwise a reflectively
 * found defaults constructor receives the mask, so the absent properties take their declared
 * defaults. Writing always emits all four keys.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoucherActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoucherActivity.StartArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isUsable", "remainingPayment",
      "pinNumber", "issuer")

  private val isUsableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUsable")

  /**
   * Uses the boxed Integer type so that a JSON null can be read as null.
   */
  private val remainingPaymentAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingPayment")

  private val pinNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pinNumber")

  /**
   * Caches the reflective lookup across calls. The volatile modifier makes a constructor stored by
   * one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<VoucherActivity.StartArgs>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VoucherActivity.StartArgs").append(')') }

  override fun fromJson(reader: JsonReader): VoucherActivity.StartArgs {
    var isUsable: Boolean? = null
    var remainingPayment: Int? = null
    var pinNumber: String? = null
    var issuer: String? = null
    // Starts with every bit set. Bits 1, 2 and 3 are cleared when remainingPayment, pinNumber and
    // issuer are read, even if the value read is null.
    var localMask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isUsable = isUsableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUsable",
              "isUsable", reader)
        }
        1 -> {
          remainingPayment = remainingPaymentAdapter.fromJson(reader)
          localMask = localMask and 0x00000002.inv()
        }
        2 -> {
          pinNumber = pinNumberAdapter.fromJson(reader)
          localMask = localMask and 0x00000004.inv()
        }
        3 -> {
          // Reuses the String adapter for issuer, and a null value is accepted here with no check.
          issuer = pinNumberAdapter.fromJson(reader)
          localMask = localMask and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value -15 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys were
    // present. With only remainingPayment present, the mask is -3 and the reflective path runs.
    if (localMask == -15) {
      return VoucherActivity.StartArgs(
          isUsable = isUsable ?: throw Util.missingProperty("isUsable", "isUsable", reader),
          remainingPayment = remainingPayment,
          pinNumber = pinNumber,
          issuer = issuer
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VoucherActivity.StartArgs> =
          this.constructorRef ?: VoucherActivity.StartArgs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The check must run before newInstance, because the primitive boolean parameter cannot take
      // null.
      if (isUsable == null) throw Util.missingProperty("isUsable", "isUsable", reader)
      // The trailing null fills the marker parameter, while the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          isUsable,
          remainingPayment,
          pinNumber,
          issuer,
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VoucherActivity.StartArgs?) {
    // Like the other adapter, this one needs nullSafe to write a null StartArgs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isUsable")
    isUsableAdapter.toJson(writer, value_.isUsable)
    writer.name("remainingPayment")
    remainingPaymentAdapter.toJson(writer, value_.remainingPayment)
    writer.name("pinNumber")
    pinNumberAdapter.toJson(writer, value_.pinNumber)
    writer.name("issuer")
    pinNumberAdapter.toJson(writer, value_.issuer)
    writer.endObject()
  }
}
