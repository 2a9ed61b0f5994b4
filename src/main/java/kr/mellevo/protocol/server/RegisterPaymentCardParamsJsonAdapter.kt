/*
 * Converts RegisterPaymentCardParams to and from a JSON object with Moshi, using one adapter per
 * property that is fetched from the Moshi instance at construction. fromJson accepts keys in any
 * order and records which properties with defaults were seen in a bit mask. It then calls either
 * the primary constructor or a cached Kotlin defaults constructor.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

public class RegisterPaymentCardParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterPaymentCardParams>() {
  /**
   * The index of each name here is the matching branch in fromJson: 0 paymentCard, 1
   * certificationNumber, 2 cardNick, 3 useDefault.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentCard",
      "certificationNumber", "cardNick", "useDefault")

  private val nullablePaymentCardItemAdapter: JsonAdapter<PaymentCardItem?> =
      moshi.adapter(PaymentCardItem::class.java, emptySet(), "paymentCard")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "certificationNumber")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "cardNick")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "useDefault")

  /**
   * Set on the first fromJson that needs the defaults constructor, so later calls skip the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterPaymentCardParams>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegisterPaymentCardParams").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterPaymentCardParams {
    var paymentCard: PaymentCardItem? = null
    var certificationNumber: String? = null
    var cardNick: StringValue? = null
    var useDefault: BoolValue? = null
    // A set bit means that parameter was absent and takes its default. Starting at -1 marks every
    // parameter as absent, and each branch clears its own bit. Bit 1 (certificationNumber) is
    // never cleared, because that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentCard = nullablePaymentCardItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        // An explicit JSON null fails here with unexpectedNull. A missing key fails later with
        // missingProperty.
        1 -> certificationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "certificationNumber", "certificationNumber", reader)
        2 -> {
          cardNick = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          useDefault = nullableBoolValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF2 means bits 0, 2 and 3 were all cleared, so every property was read and the plain
    // constructor can be called.
    return if (mask0 == 0xFFFFFFF2.toInt()) {
        RegisterPaymentCardParams(paymentCard, certificationNumber ?: throw
          Util.missingProperty("certificationNumber", "certificationNumber", reader), cardNick,
            useDefault)
    } else {
        // For example, if only cardNick is absent, the mask is 0xFFFFFFF6 and bit 2 stays set, so
        // the defaults constructor uses cardNick's declared default. The trailing null fills the
        // marker parameter.
        val localConstructor = constructorRef ?: RegisterPaymentCardParams::class.java.getDeclaredConstructor(PaymentCardItem::class.java, String::class.java, StringValue::class.java, BoolValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(paymentCard, certificationNumber ?: throw
          Util.missingProperty("certificationNumber", "certificationNumber", reader), cardNick,
            useDefault, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: RegisterPaymentCardParams?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentCard")
    nullablePaymentCardItemAdapter.toJson(writer, value.paymentCard)
    writer.name("certificationNumber")
    stringAdapter.toJson(writer, value.certificationNumber)
    writer.name("cardNick")
    nullableStringValueAdapter.toJson(writer, value.cardNick)
    writer.name("useDefault")
    nullableBoolValueAdapter.toJson(writer, value.useDefault)
    writer.endObject()
  }
}
