/*
 * Converts SignInMethodResponse to and from a JSON object with one "code" field, and hands the
 * value itself to Moshi's ExtraKeys adapter. Reading skips unknown names and rejects an explicit
 * null. It uses the plain constructor when code was present and Kotlin's default-argument
 * constructor when it was absent. Writing always emits code.
 */
package kr.mellevo.protocol.server.auth.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ExtraKeys

class SignInMethodResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInMethodResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code")

  /**
   * Looked up on first use of the default path; volatile so other threads see it, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SignInMethodResponse>? = null

  private val extraKeysAdapter: JsonAdapter<ExtraKeys> =
    moshi.adapter(ExtraKeys::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): SignInMethodResponse {
    // Bit 0 is cleared once "code" has been read; otherwise the default value is used.
    var mask = -1
    var code: ExtraKeys? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          code =
            extraKeysAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          // The mask starts at -1, so clearing bit 0 gives -2, the value tested after the object
          // ends.
          mask = mask and 1.inv()
        }
      }
    }
    reader.endObject()
    if (mask == -2) {
      return SignInMethodResponse(code as ExtraKeys)
    } else {
      // Code was absent, so this constructor gets null for code and the mask with bit 0 still set,
      // which makes Kotlin apply the default.
      val constructor = constructorRef ?: SignInMethodResponse::class.java.getDeclaredConstructor(
        ExtraKeys::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return constructor.newInstance(code, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SignInMethodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    extraKeysAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SignInMethodResponse").append(')')
  }
}
