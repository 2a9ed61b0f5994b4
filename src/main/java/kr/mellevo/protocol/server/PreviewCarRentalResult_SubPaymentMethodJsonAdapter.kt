/*
 * Converts PreviewCarRentalResult.SubPaymentMethod to and from a JSON object with two properties,
 * using the same scheme as the outer result adapter. fromJson records in mask0 which of the two
 * defaulted properties appeared. It calls the plain constructor when both did, and otherwise the
 * defaults constructor, which is cached in constructorRef after the first lookup.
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
import kr.mellevo.protocol.server.billing.PaymentType

class PreviewCarRentalResult_SubPaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewCarRentalResult.SubPaymentMethod>() {
  /**
   * Index 0 maps to unavailablePaymentTypes and index 1 to noticeMessage, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unavailablePaymentTypes",
      "noticeMessage")

  private val listOfPaymentTypeAdapter: JsonAdapter<List<PaymentType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentType::class.java), emptySet(),
      "unavailablePaymentTypes")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "noticeMessage")

  @Volatile
  private var constructorRef: Constructor<PreviewCarRentalResult.SubPaymentMethod>? = null

  override fun fromJson(reader: JsonReader): PreviewCarRentalResult.SubPaymentMethod {
    var unavailablePaymentTypes: List<PaymentType>? = null
    var noticeMessage: StringValue? = null
    // Bit 0 tracks unavailablePaymentTypes and bit 1 tracks noticeMessage; each is cleared when
    // its property is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for this non-null list throws, whereas leaving the name out entirely
          // lets its default apply.
          unavailablePaymentTypes = listOfPaymentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unavailablePaymentTypes", "unavailablePaymentTypes",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          noticeMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared, i.e. both names were present. With only
    // "noticeMessage" present, bit 0 stays set, mask0 is 0xfffffffd, and the defaults constructor
    // supplies unavailablePaymentTypes.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreviewCarRentalResult.SubPaymentMethod(unavailablePaymentTypes!!, noticeMessage)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructorRef: Constructor<PreviewCarRentalResult.SubPaymentMethod> =
          this.constructorRef ?: PreviewCarRentalResult.SubPaymentMethod::class.java
          .getDeclaredConstructor(List::class.java, StringValue::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The null value passed for an absent property is ignored, since its mask bit tells the
      // constructor to use the default.
      return localConstructorRef.newInstance(
          unavailablePaymentTypes,
          noticeMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PreviewCarRentalResult.SubPaymentMethod?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unavailablePaymentTypes")
    listOfPaymentTypeAdapter.toJson(writer, value.unavailablePaymentTypes)
    writer.name("noticeMessage")
    nullableStringValueAdapter.toJson(writer, value.noticeMessage)
    writer.endObject()
  }

  /**
   * 61 is 21 characters of "GeneratedJsonAdapter(", plus 39 of the qualified type name, plus one
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PreviewCarRentalResult.SubPaymentMethod").append(')')
      }
}
