/*
 * Reads and writes OwnerTermsAgreement as JSON through Moshi, using a boolean adapter for agreed
 * and a nullable Int64Value adapter for agreedAt. agreed is required and never clears a mask bit,
 * while agreedAt clears bit 1 when present. fromJson uses the primary constructor when agreedAt
 * appeared, and otherwise the cached synthetic defaults constructor so that agreedAt takes its
 * default. Unknown JSON names are skipped, and toJson always writes both names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value

/**
 * [JsonAdapter] for [OwnerTermsAgreement].
 */
class OwnerTermsAgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OwnerTermsAgreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "agreed",
    "agreedAt"
  )

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "agreed")

  private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
      moshi.adapter(Int64Value::class.java, emptySet(), "agreedAt")

  @Volatile
  private var constructorRef: Constructor<OwnerTermsAgreement>? = null

  /**
   * A capacity of 41 matches the length of the built string.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OwnerTermsAgreement").append(')') }

  override fun fromJson(reader: JsonReader): OwnerTermsAgreement {
    var agreed: Boolean? = null
    var agreedAt: Int64Value? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for agreed fails here, while a missing agreed fails later when the object
          // is constructed.
          agreed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreed", "agreed",
              reader)
        }
        1 -> {
          agreedAt = nullableInt64ValueAdapter.fromJson(reader)
          // Bit 1 is the parameter position of agreedAt, and a JSON null still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // For example, {"agreed":true} leaves mask0 at -1, which is not 0xfffffffd, so the reflective
    // path runs and the still-set bit 1 makes agreedAt take its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OwnerTermsAgreement(
        agreed = agreed ?: throw Util.missingProperty("agreed", "agreed", reader),
        agreedAt = agreedAt,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OwnerTermsAgreement::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int64Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also {
            this.constructorRef = it }
      return localConstructor.newInstance(
          agreed ?: throw Util.missingProperty("agreed", "agreed", reader),
          agreedAt,
          mask0,
          null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OwnerTermsAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreed")
    booleanAdapter.toJson(writer, value_.agreed)
    writer.name("agreedAt")
    nullableInt64ValueAdapter.toJson(writer, value_.agreedAt)
    writer.endObject()
  }
}
