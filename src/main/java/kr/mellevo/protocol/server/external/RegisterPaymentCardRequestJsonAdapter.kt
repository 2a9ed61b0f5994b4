/*
 * Converts RegisterPaymentCardRequest to and from JSON objects with Moshi. fromJson matches keys
 * against options and skips unknown ones. If cardPassword appeared, it builds the object with the
 * ordinary constructor; otherwise it uses the reflective defaults constructor cached in
 * constructorRef. toJson writes all six fields in declaration order. Each required string fails on
 * a JSON null or when missing.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class RegisterPaymentCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterPaymentCardRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns (0 is cardNumber, 5 is
   * nickName), so it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "expiryYear",
      "expiryMonth", "cardPassword", "certificationNumber", "nickName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  /**
   * The nullable adapter accepts a JSON null for cardPassword and stores it as null instead of
   * raising an error.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "cardPassword")

  /**
   * The constructor is looked up on first use and shared across threads through Volatile; if two
   * threads race, both only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterPaymentCardRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RegisterPaymentCardRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RegisterPaymentCardRequest {
    var cardNumber: String? = null
    var expiryYear: String? = null
    var expiryMonth: String? = null
    var cardPassword: StringValue? = null
    var certificationNumber: String? = null
    var nickName: String? = null
    // A set bit i means parameter i takes its default. Starting at -1 sets every bit, and only bit
    // 3 (cardPassword) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "cardNumber", reader)
        1 -> expiryYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryYear",
            "expiryYear", reader)
        2 -> expiryMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expiryMonth", "expiryMonth", reader)
        3 -> {
          cardPassword = nullableStringValueAdapter.fromJson(reader)
          // Clearing bit 3 (value 8) from -1 leaves 0xfffffff7. This records that cardPassword was
          // present, even if its value was null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> certificationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "certificationNumber", "certificationNumber", reader)
        5 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)
      }
    }
    reader.endObject()
    // This value means cardPassword was present, so no default is needed. Any other value sends
    // control to the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterPaymentCardRequest(
          cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
          expiryYear = expiryYear ?: throw Util.missingProperty("expiryYear", "expiryYear",
              reader),
          expiryMonth = expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiryMonth",
              reader),
          cardPassword = cardPassword,
          certificationNumber = certificationNumber ?:
              throw Util.missingProperty("certificationNumber", "certificationNumber", reader),
          nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterPaymentCardRequest> =
          this.constructorRef ?: RegisterPaymentCardRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, StringValue::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow declaration order, then the mask (all bits set, so cardPassword takes its
      // default), then null in the marker slot.
      return localConstructor.newInstance(
          cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
          expiryYear ?: throw Util.missingProperty("expiryYear", "expiryYear", reader),
          expiryMonth ?: throw Util.missingProperty("expiryMonth", "expiryMonth", reader),
          cardPassword,
          certificationNumber ?:
              throw Util.missingProperty("certificationNumber", "certificationNumber", reader),
          nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterPaymentCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expiryYear")
    stringAdapter.toJson(writer, value_.expiryYear)
    writer.name("expiryMonth")
    stringAdapter.toJson(writer, value_.expiryMonth)
    writer.name("cardPassword")
    // cardPassword is always written, as JSON null when absent. Reading that output back therefore
    // clears bit 3 and uses the direct constructor.
    nullableStringValueAdapter.toJson(writer, value_.cardPassword)
    writer.name("certificationNumber")
    stringAdapter.toJson(writer, value_.certificationNumber)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }
}
