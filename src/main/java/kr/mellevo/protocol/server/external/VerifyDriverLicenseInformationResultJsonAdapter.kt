/*
 * Converts VerifyDriverLicenseInformationResult to and from JSON with Moshi. fromJson collects
 * resultCode and resultMessage in any key order, and mask0 records whether resultCode was
 * supplied. If it was, the direct constructor is called; if not, a cached synthetic defaults
 * constructor applies the default. toJson writes both keys in fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VerifyDriverLicenseInformationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyDriverLicenseInformationResult>() {
  /**
   * selectName returns 0 for resultCode and 1 for resultMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resultCode", "resultMessage")

  private val resultCodeAdapter: JsonAdapter<VerifyDriverLicenseInformationResult.ResultCode> =
      moshi.adapter(VerifyDriverLicenseInformationResult.ResultCode::class.java, emptySet(),
      "resultCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultMessage")

  /**
   * Looked up on the first object lacking resultCode and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyDriverLicenseInformationResult>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VerifyDriverLicenseInformationResult").append(')') }

  @Suppress("UNCHECKED_CAST", "Unchecked", "Unnecessary", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
  override fun fromJson(reader: JsonReader): VerifyDriverLicenseInformationResult {
    var resultCode: VerifyDriverLicenseInformationResult.ResultCode? = null
    var resultMessage: String? = null
    // Bit 0 stands for resultCode, the only parameter with a default, and stays set until that key
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here, whereas a missing key leaves the default in play.
          resultCode = resultCodeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resultCode", "resultCode", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // resultMessage has no default, so an absent key fails only at construction, with
          // missingProperty.
          resultMessage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("resultMessage", "resultMessage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, true only once resultCode was read, which is also what
    // makes the !! below hold.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided.
      @Suppress("UNCHECKED_CAST")
      return VerifyDriverLicenseInformationResult(
        resultCode = resultCode!!,
        resultMessage = resultMessage ?: throw Util.missingProperty("resultMessage",
            "resultMessage", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor =
            VerifyDriverLicenseInformationResult::class.java.getDeclaredConstructor(VerifyDriverLicenseInformationResult.ResultCode::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // For {"resultMessage":"x"}, mask0 is still -1 and resultCode is null, so the set bit 0
      // makes the constructor substitute UNKNOWN_RESULT_CODE.
      return localConstructor.newInstance(
        resultCode,
        resultMessage ?: throw Util.missingProperty("resultMessage", "resultMessage", reader),
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyDriverLicenseInformationResult?) {
    // Null is rejected rather than written; nullSafe wraps this adapter for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultCode")
    resultCodeAdapter.toJson(writer, value_.resultCode)
    writer.name("resultMessage")
    stringAdapter.toJson(writer, value_.resultMessage)
    writer.endObject()
  }
}
