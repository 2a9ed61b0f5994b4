/*
 * Reads and writes EncryptedSignInBySnsParams as a JSON object with provider, token and serviceId.
 * fromJson collects each field into a nullable local and uses mask0 to record whether serviceId
 * was seen. It then builds the object with the primary constructor, or, when serviceId is absent,
 * through a reflected default-argument constructor that is looked up once and cached in
 * constructorRef. toJson always writes all three fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EncryptedSignInBySnsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<EncryptedSignInBySnsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider",
      "token", "serviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val mellevoServiceIdAdapter: JsonAdapter<MellevoServiceId> =
      moshi.adapter(MellevoServiceId::class.java, emptySet(), "serviceId")

  /**
   * The field is volatile so that a constructor stored by one thread is seen by others; two
   * threads may still both look it up before either one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<EncryptedSignInBySnsParams>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EncryptedSignInBySnsParams").append(')') }

  public override fun fromJson(reader: JsonReader): EncryptedSignInBySnsParams {
    var provider: String? = null
    var token: String? = null
    var serviceId: MellevoServiceId? = null
    // With all bits set, every defaultable parameter counts as missing; bit 2 stands for
    // serviceId, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
              "provider", reader)
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        2 -> {
          serviceId = mellevoServiceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
              "serviceId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2 cleared: serviceId was read, so the primary constructor can be used directly
    if (mask0 == 0xfffffffb.toInt()) {
      return EncryptedSignInBySnsParams(
          provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
          token = token ?: throw Util.missingProperty("token", "token", reader),
          serviceId = serviceId as MellevoServiceId
          )
    }
    val localConstructor: Constructor<EncryptedSignInBySnsParams>? = this.constructorRef
    // Kotlin's default-argument constructor takes the three fields, the bit mask and a marker, and
    // a set bit makes it use the declared default for that parameter. For
    // {"provider":"p","token":"t"}, mask0 stays -1, serviceId is passed as null, and bit 2 makes
    // it the first MellevoServiceId constant. A missing provider or token still throws
    // missingProperty.
    val constructorRef = localConstructor ?:
            EncryptedSignInBySnsParams::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, MellevoServiceId::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        provider ?: throw Util.missingProperty("provider", "provider", reader),
        token ?: throw Util.missingProperty("token", "token", reader),
        serviceId,
        mask0,
        null
        )
  }

  public override fun toJson(writer: JsonWriter, value_: EncryptedSignInBySnsParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("serviceId")
    mellevoServiceIdAdapter.toJson(writer, value_.serviceId)
    writer.endObject()
  }
}
