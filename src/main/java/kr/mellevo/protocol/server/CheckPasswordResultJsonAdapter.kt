/*
 * Converts CheckPasswordResult to and from JSON with keys "passwordStrength" and "reason".
 * fromJson records in a bitmask which keys appeared; when both did, it calls the constructor
 * directly, otherwise it calls the Kotlin defaults constructor by reflection so that absent fields
 * take their declared defaults. That constructor is looked up once and cached in constructorRef.
 * toJson always writes both keys, passing the reason through even when it is null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class CheckPasswordResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckPasswordResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("passwordStrength", "reason")

  private val passwordStrengthAdapter: JsonAdapter<PasswordStrength> =
      moshi.adapter(PasswordStrength::class.java, emptySet(), "passwordStrength")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "reason")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckPasswordResult").append(')') }

  @Volatile
  private var constructorRef: Constructor<CheckPasswordResult>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CheckPasswordResult {
    var passwordStrength: PasswordStrength? = null
    var reason: StringValue? = null
    // Bit 0 stands for passwordStrength and bit 1 for reason; a set bit means "use the default",
    // so -1 starts with every field unset.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          passwordStrength = passwordStrengthAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("passwordStrength", "passwordStrength", reader)
          // Clears bit 0, turning -1 into 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is accepted here and still counts as present, clearing bit 1.
          reason = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, with only passwordStrength present the mask
    // stays at -2, so the reflective path runs and reason takes its default null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckPasswordResult(
          passwordStrength = passwordStrength as PasswordStrength,
          reason = reason,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CheckPasswordResult> = this.constructorRef ?:
          CheckPasswordResult::class.java.getDeclaredConstructor(PasswordStrength::class.java, StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace, so a null
      // passwordStrength is ignored while bit 0 is set; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(passwordStrength, reason, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: CheckPasswordResult?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passwordStrength")
    passwordStrengthAdapter.toJson(writer, value.passwordStrength)
    writer.name("reason")
    nullableStringValueAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
