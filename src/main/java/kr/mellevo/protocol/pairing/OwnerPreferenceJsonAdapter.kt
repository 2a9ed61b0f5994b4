/*
 * Converts OwnerPreference to and from a JSON object with the names owner, ownerPoint, email,
 * phone and termsAgreement. fromJson collects values into locals and throws when a required one is
 * missing or null. It also records in a bit mask which defaulted parameters were supplied. When
 * both defaulted ones appear it calls the constructor directly; otherwise it goes through the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes all
 * five names in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OwnerPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerPreference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("owner",
      "ownerPoint", "email", "phone", "termsAgreement")

  private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java,
      emptySet(), "owner")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "ownerPoint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableOwnerTermsAgreementAdapter: JsonAdapter<OwnerTermsAgreement?> =
      moshi.adapter(OwnerTermsAgreement::class.java, emptySet(), "termsAgreement")

  @Volatile
  private var constructorRef: Constructor<OwnerPreference>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OwnerPreference").append(')') }

  override fun fromJson(reader: JsonReader): OwnerPreference {
    var owner: Member? = null
    var ownerPoint: Int? = null
    var email: String? = null
    var phone: String? = null
    var termsAgreement: OwnerTermsAgreement? = null
    // A set bit means the matching constructor parameter was absent and should take its default.
    // Bit 0 is owner and bit 4 is termsAgreement, and each is cleared below even when the JSON
    // value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          owner = nullableMemberAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        // An explicit null for a required field fails here as unexpectedNull, while an absent
        // field fails later as missingProperty.
        1 -> ownerPoint = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerPoint", "ownerPoint", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        4 -> {
          termsAgreement = nullableOwnerTermsAgreementAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee has only bits 0 and 4 cleared, so this path runs only when both owner and
    // termsAgreement were present. For example, with termsAgreement absent the mask stays
    // 0xfffffffe and falls through to the defaults constructor.
    if (mask == 0xffffffee.toInt()) {
      @Suppress("UNCHECKED_CAST")
        return OwnerPreference(
        owner = owner,
        ownerPoint = ownerPoint ?: throw Util.missingProperty("ownerPoint", "ownerPoint", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        termsAgreement = termsAgreement
      )
    }
    // The synthetic constructor takes the five fields, the mask and a marker. Concurrent first
    // calls may each look it up before the cached reference is set.
    val localConstructor: Constructor<OwnerPreference> = this.constructorRef ?:
        OwnerPreference::class.java.getDeclaredConstructor(Member::class.java, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, OwnerTermsAgreement::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in mask make the constructor use the declared defaults, here null, for those
    // parameters. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        owner,
        ownerPoint ?: throw Util.missingProperty("ownerPoint", "ownerPoint", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        phone ?: throw Util.missingProperty("phone", "phone", reader),
        termsAgreement,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OwnerPreference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owner")
    nullableMemberAdapter.toJson(writer, value_.owner)
    writer.name("ownerPoint")
    intAdapter.toJson(writer, value_.ownerPoint)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("termsAgreement")
    nullableOwnerTermsAgreementAdapter.toJson(writer, value_.termsAgreement)
    writer.endObject()
  }
}
