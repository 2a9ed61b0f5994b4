/*
 * Reads and writes CreateMobileVoucherAmountResult as a JSON object with Moshi, using sub-adapters
 * built once from the given Moshi instance. fromJson records in a bit mask whether the defaulted
 * mobileVoucherAmount appeared. It then calls the primary constructor or a cached reflective
 * constructor that fills in the default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateMobileVoucherAmountResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMobileVoucherAmountResult>() {
  /**
   * selectName returns the index of the matched name, so this order must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobileVoucherAmount",
      "completedMessage")

  private val nullableMobileVoucherAmountAdapter: JsonAdapter<MobileVoucherAmount?> =
      moshi.adapter(MobileVoucherAmount::class.java, emptySet(), "mobileVoucherAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "completedMessage")

  /**
   * The constructor is looked up on the first read that lacks mobileVoucherAmount and is reused
   * after that.
   */
  @Volatile
  private var constructorRef: Constructor<CreateMobileVoucherAmountResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateMobileVoucherAmountResult)"

  override fun fromJson(reader: JsonReader): CreateMobileVoucherAmountResult? {
    var mobileVoucherAmount: MobileVoucherAmount? = null
    var completedMessage: String? = null
    // All bits set means every defaulted parameter is still missing, and bit 0 stands for
    // mobileVoucherAmount.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mobileVoucherAmount = nullableMobileVoucherAmountAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null is rejected here, while an absent key is reported after the loop as a
          // missing property.
          completedMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completedMessage", "completedMessage", reader)
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, so mobileVoucherAmount was present and no default is needed.
    if (mask0 == -2) {
      return CreateMobileVoucherAmountResult(
        mobileVoucherAmount = mobileVoucherAmount,
        completedMessage = completedMessage ?: throw Util.missingProperty("completedMessage", "completedMessage", reader)
      )
    } else {
      val localConstructor = this.constructorRef ?:
          CreateMobileVoucherAmountResult::class.java.getDeclaredConstructor(MobileVoucherAmount::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the synthetic Kotlin constructor, a set mask bit makes that parameter take its default
      // value, and a null marker argument follows the mask.
      return localConstructor.newInstance(
          mobileVoucherAmount,
          completedMessage ?: throw Util.missingProperty("completedMessage", "completedMessage", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateMobileVoucherAmountResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobileVoucherAmount")
    nullableMobileVoucherAmountAdapter.toJson(writer, value_.mobileVoucherAmount)
    writer.name("completedMessage")
    stringAdapter.toJson(writer, value_.completedMessage)
    writer.endObject()
  }
}
