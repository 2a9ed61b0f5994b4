/*
 * Converts RegisterMobileVoucherParams to and from a JSON object with the keys pinNumber and
 * issuer, delegating each value to an adapter obtained from Moshi. fromJson reads the keys in any
 * order, skips unknown ones, and records in a bit mask whether the defaulted issuer was seen. That
 * mask selects either the plain constructor or a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class RegisterMobileVoucherParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<RegisterMobileVoucherParams>() {
  /**
   * Positions here are what selectName returns, so 0 is pinNumber and 1 is issuer in the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pinNumber", "issuer")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pinNumber")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "issuer")

  @Volatile
  private var constructorRef: Constructor<RegisterMobileVoucherParams>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegisterMobileVoucherParams")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): RegisterMobileVoucherParams {
    var pinNumber: String? = null
    var issuer: StringValue? = null
    // Clearing the bit with value 2 records that issuer was read; pinNumber has no bit because it
    // has no default. Example: with issuer present the mask becomes -1 and not 2, which is
    // 0xFFFFFFFD.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
           // pinNumber of type kotlin.String cannot be null
          pinNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinNumber",
              "pinNumber", reader)
        }
        1 -> {
          issuer = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFD.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      // pinNumber of type kotlin.String cannot be null
      return RegisterMobileVoucherParams(
          pinNumber = pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
          issuer = issuer
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterMobileVoucherParams> =
          this.constructorRef ?:
          RegisterMobileVoucherParams::class.java.getDeclaredConstructor(String::class.java,
          StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments are the fields, then the mask, then null for the marker; with issuer absent, the
      // mask -1 makes the constructor use issuer's declared default.
      return localConstructor.newInstance(
          pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
          issuer,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RegisterMobileVoucherParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pinNumber")
    stringAdapter.toJson(writer, value.pinNumber)
    writer.name("issuer")
    nullableStringValueAdapter.toJson(writer, value.issuer)
    writer.endObject()
  }
}
