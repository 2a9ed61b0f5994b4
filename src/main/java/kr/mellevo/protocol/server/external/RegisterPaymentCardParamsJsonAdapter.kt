/*
 * Converts RegisterPaymentCardParams to and from JSON with Moshi, handing each field to a child
 * adapter obtained from the Moshi instance. Reading walks the object's names and tracks in a
 * bitmask whether "paymentCard" appeared. It then picks either the plain constructor or a
 * reflected constructor that fills in defaults, which is cached in a volatile field.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class RegisterPaymentCardParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterPaymentCardParams>() {

  private val options = JsonReader.Options.of(
    "memberId",
    "paymentCard",
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "memberId")
  private val nullableRegisterPaymentCardRequestAdapter = moshi.adapter<RegisterPaymentCardRequest?>(RegisterPaymentCardRequest::class.java, emptySet(), "paymentCard")

  @Volatile
  private var constructorRef: Constructor<RegisterPaymentCardParams>? = null

  override fun fromJson(reader: JsonReader): RegisterPaymentCardParams {

    var memberId: String? = null
    var paymentCard: RegisterPaymentCardRequest? = null
    // Bit 1 is cleared once "paymentCard" is read; set bits select defaults in the synthetic constructor.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for memberId fails at once, while a missing memberId fails only after the
        // object is closed, through missingProperty below.
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId", "memberId", reader)
        1 -> {
          paymentCard = nullableRegisterPaymentCardRequestAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -1 with bit 1 cleared is -3, so this branch runs only when "paymentCard" appeared, even as
    // an explicit null, and the value as read is used.
    if (mask0 == -3) {
      return RegisterPaymentCardParams(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        paymentCard = paymentCard,
      )
    }

    // Otherwise, for example {"memberId":"a"} leaves mask0 at -1, and the default comes from the
    // constructor that takes the mask; it is looked up once and cached, though concurrent first
    // calls may each look it up and store their own result.
    val localConstructor: Constructor<RegisterPaymentCardParams> = this.constructorRef
      ?: RegisterPaymentCardParams::class.java.getDeclaredConstructor(
        String::class.java,
        RegisterPaymentCardRequest::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    return localConstructor.newInstance(
      memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
      paymentCard,
      mask0,
      /* DefaultConstructorMarker */ null,
    )
  }

  /**
   * Null values are refused, so callers that must write null have to wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterPaymentCardParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    // paymentCard is written even when null, so the output always holds both names.
    writer.name("paymentCard")
    nullableRegisterPaymentCardRequestAdapter.toJson(writer, value_.paymentCard)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(RegisterPaymentCardParams)"
  }
}
