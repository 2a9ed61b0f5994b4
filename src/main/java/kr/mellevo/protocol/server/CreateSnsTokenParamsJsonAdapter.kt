/*
 * Converts CreateSnsTokenParams to and from a JSON object using Moshi sub-adapters for the enum,
 * string and credential fields. While reading, a bit mask records which of the two defaulted
 * parameters, provider and appleCredential, appeared. When both did, the primary constructor is
 * called, and otherwise a cached reflective constructor receives the mask and fills in the
 * defaults. token has no default, so it must be present and non-null.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSnsTokenParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateSnsTokenParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "token",
      "appleCredential")

  private val snsProviderAdapter: JsonAdapter<SnsProvider> = moshi.adapter(SnsProvider::class.java,
      emptySet(), "provider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableAppleCredentialAdapter: JsonAdapter<AppleCredential?> =
      moshi.adapter(AppleCredential::class.java, emptySet(), "appleCredential")

  @Volatile
  private var constructorRef: Constructor<CreateSnsTokenParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateSnsTokenParams)"

  override fun fromJson(reader: JsonReader): CreateSnsTokenParams? {
    var provider: SnsProvider? = null
    var token: String? = null
    var appleCredential: AppleCredential? = null
    // Bit 0 stands for provider and bit 2 for appleCredential. Bit 1, for token, is never cleared
    // because token has no default.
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
          // A JSON null provider is rejected even though the property has a default, because only
          // an absent key falls back to it.
          provider = snsProviderAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("provider", "provider", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        2 -> {
          appleCredential = nullableAppleCredentialAdapter.fromJson(reader)
          // 0.inv() is -1, so this only clears bit 2, the appleCredential slot.
          mask0 = mask0 and (0.inv() and 4.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 2 cleared is -6. When only provider and token are present, the mask is
    // -2, so appleCredential gets its default of null through the reflective path.
    if (mask0 == -6) {
      return CreateSnsTokenParams(
        provider = provider as SnsProvider,
        token = token ?: throw Util.missingProperty("token", "token", reader),
        appleCredential = appleCredential
      )
    } else {
      val localConstructor = this.constructorRef ?:
          CreateSnsTokenParams::class.java.getDeclaredConstructor(SnsProvider::class.java,
          String::class.java, AppleCredential::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          provider,
          token ?: throw Util.missingProperty("token", "token", reader),
          appleCredential,
          mask0,
          null)
    }
  }

  /**
   * A non-null value always gets all three keys in a fixed order, and a null value_ throws instead
   * of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateSnsTokenParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    snsProviderAdapter.toJson(writer, value_.provider)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("appleCredential")
    nullableAppleCredentialAdapter.toJson(writer, value_.appleCredential)
    writer.endObject()
  }
}
