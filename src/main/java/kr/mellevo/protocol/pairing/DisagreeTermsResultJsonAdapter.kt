/*
 * Reads and writes DisagreeTermsResult as a JSON object with the single key termsAgreement,
 * handing its value to a nullable OwnerTermsAgreement adapter from Moshi. fromJson records in a
 * bit mask whether the key appeared. It then calls either the plain constructor or a
 * default-arguments constructor that is looked up once and cached in constructorRef. toJson always
 * writes the key, even when its value is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DisagreeTermsResultJsonAdapter(moshi: Moshi) : JsonAdapter<DisagreeTermsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsAgreement")

  private val nullableOwnerTermsAgreementAdapter: JsonAdapter<OwnerTermsAgreement?> =
      moshi.adapter(OwnerTermsAgreement::class.java, emptySet(), "termsAgreement")

  @Volatile
  private var constructorRef: Constructor<DisagreeTermsResult>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DisagreeTermsResult").append(')')
  }

  override fun fromJson(reader: JsonReader): DisagreeTermsResult {
    var termsAgreement: OwnerTermsAgreement? = null
    // Bit 0 starts set and is cleared once termsAgreement is read, even if its JSON value is null,
    // so an explicit null is kept rather than replaced by the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          termsAgreement = nullableOwnerTermsAgreementAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a present key gives 0xfffffffe; otherwise mask0 stays -1 and is passed on so the
    // default-arguments constructor fills in termsAgreement.
    if (mask0 == 0xfffffffe.toInt()) {
      return DisagreeTermsResult(
          termsAgreement = termsAgreement
      )
    } else {
      // Defaults apply to missing fields, so go through the synthetic default-args constructor
      val localConstructor: Constructor<DisagreeTermsResult> = this.constructorRef ?:
          DisagreeTermsResult::class.java.getDeclaredConstructor(OwnerTermsAgreement::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      return localConstructor.newInstance(termsAgreement, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisagreeTermsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsAgreement")
    nullableOwnerTermsAgreementAdapter.toJson(writer, value_.termsAgreement)
    writer.endObject()
  }
}
