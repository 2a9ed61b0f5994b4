/*
 * Converts ConnectBySnsParams to and from a JSON object with the keys provider, token,
 * appleCredential and snsToken. fromJson collects each recognised key into a local and tracks in a
 * bit mask which defaulted parameters were present. It then calls either the plain constructor or
 * a reflectively found constructor that fills in defaults. toJson writes all four keys in a fixed
 * order, and the reflected constructor is cached in constructorRef and reused across calls.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConnectBySnsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectBySnsParams>() {
  /**
   * The index that selectName returns follows this order, so the when branches in fromJson must
   * use the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "provider",
      "token",
      "appleCredential",
      "snsToken")

  private val snsProviderAdapter: JsonAdapter<SnsProvider> =
      moshi.adapter(SnsProvider::class.java, emptySet(), "provider")

  /**
   * Shared by token and snsToken, which both decode as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableAppleCredentialAdapter: JsonAdapter<AppleCredential?> =
      moshi.adapter(AppleCredential::class.java, emptySet(), "appleCredential")

  /**
   * Filled on the first decode that lacks a defaulted field; Volatile makes the cached reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectBySnsParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConnectBySnsParams)"

  override fun fromJson(reader: JsonReader): ConnectBySnsParams {
    var provider: SnsProvider? = null
    var token: String? = null
    var appleCredential: AppleCredential? = null
    var snsToken: String? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          provider = snsProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider",
              reader)
          // Bit 0 stands for provider; token and snsToken set no bit because they have no default
          // and fail with missingProperty when absent.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> {
          // An explicit JSON null is accepted here and still clears bit 2, so it counts as
          // present.
          appleCredential = nullableAppleCredentialAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> snsToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snsToken",
            "snsToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only when bits 0 and 2 are both cleared, meaning provider and
    // appleCredential both appeared; for example, JSON without appleCredential leaves mask0 at
    // 0xFFFFFFFE and takes the else branch.
    if (mask0 == 0xFFFFFFFA.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConnectBySnsParams(
          provider = provider as SnsProvider,
          token = token ?: throw Util.missingProperty("token", "token", reader),
          appleCredential = appleCredential,
          snsToken = snsToken ?: throw Util.missingProperty("snsToken", "snsToken", reader)
      )
    } else {
      // Some defaults are missing, use the synthetic constructor that fills them in from the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConnectBySnsParams> = this.constructorRef ?:
          ConnectBySnsParams::class.java.getDeclaredConstructor(SnsProvider::class.java,
          String::class.java, AppleCredential::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which arguments to replace with defaults, so
      // a null provider here is ignored; the trailing null fills the marker parameter.
      val result = localConstructor.newInstance(
          provider,
          token ?: throw Util.missingProperty("token", "token", reader),
          appleCredential,
          snsToken ?: throw Util.missingProperty("snsToken", "snsToken", reader),
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConnectBySnsParams?) {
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
    writer.name("snsToken")
    stringAdapter.toJson(writer, value_.snsToken)
    writer.endObject()
  }
}
