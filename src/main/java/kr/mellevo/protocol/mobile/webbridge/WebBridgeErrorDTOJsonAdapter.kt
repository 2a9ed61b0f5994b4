/*
 * Converts WebBridgeErrorDTO to and from a JSON object with the names code, message and extra,
 * handing each value to a Moshi adapter obtained at construction. fromJson reads fields in any
 * order and records in a bitmask which defaulted fields appeared. It then builds the object either
 * directly or through the cached reflective defaults constructor. toJson writes all three fields.
 */
package kr.mellevo.protocol.mobile.webbridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class WebBridgeErrorDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WebBridgeErrorDTO>() {
  /**
   * Index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "extra")

  private val webBridgeErrorCodeAdapter: JsonAdapter<WebBridgeErrorCode> =
      moshi.adapter(WebBridgeErrorCode::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "extra")

  /**
   * Looked up on first use of the defaults path and reused; if two threads race, each does the
   * lookup and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<WebBridgeErrorDTO>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WebBridgeErrorDTO").append(')') }

  override fun fromJson(reader: JsonReader): WebBridgeErrorDTO {
    reader.beginObject()
    var code: WebBridgeErrorCode? = null
    var message: String? = null
    var extra: Map<String, String>? = null
    // All bits start set; bit 0 clears when code is read and bit 2 when extra is read, so a bit
    // still set tells the constructor to use that default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = webBridgeErrorCodeAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
              reader)
          // Clear the bit of the defaulted "code" parameter.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // message has no default, so it owns no mask bit and is checked only after the loop.
        1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        2 -> {
          extra = mapOfStringStringAdapter.fromJson(reader) ?: throw unexpectedNull("extra",
              "extra", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both code and extra present, -1 with bits 0 and 2 cleared is 0xfffffffa; a payload with
    // only message leaves -1 and takes the reflective branch.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return WebBridgeErrorDTO(
          code = code as WebBridgeErrorCode,
          message = message ?: throw missingProperty("message", "message", reader),
          extra = extra as Map<String, String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WebBridgeErrorDTO> =
          this.constructorRef ?:
            WebBridgeErrorDTO::class.java.getDeclaredConstructor(WebBridgeErrorCode::class.java,
                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
      // The last argument fills the marker parameter, and a missing message still throws before
      // the call.
      return localConstructor.newInstance(
          code,
          message ?: throw missingProperty("message", "message", reader),
          extra,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, dto: WebBridgeErrorDTO?) {
    // Null is rejected here rather than written as JSON null.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    webBridgeErrorCodeAdapter.toJson(writer, dto.code)
    writer.name("message")
    stringAdapter.toJson(writer, dto.message)
    writer.name("extra")
    mapOfStringStringAdapter.toJson(writer, dto.extra)
    writer.endObject()
  }
}
