/*
 * Converts RentalDiscountError to and from a JSON object with "code" and "message" keys, using
 * adapters taken from the given Moshi instance. fromJson accepts keys in any order and skips
 * unknown ones. It records in a bit mask whether the defaulted code was supplied. If it was,
 * fromJson calls the constructor directly; otherwise it reflectively calls Kotlin's synthetic
 * defaults constructor, cached in constructorRef, so code falls back to UNKNOWN_ERROR_CODE.
 * message is required on both paths.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RentalDiscountErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentalDiscountError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val rentalDiscountErrorCodeAdapter: JsonAdapter<RentalDiscountErrorCode> =
      moshi.adapter(RentalDiscountErrorCode::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<RentalDiscountError>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RentalDiscountError").append(')')
  }

  override fun fromJson(reader: JsonReader): RentalDiscountError {
    var code: RentalDiscountErrorCode? = null
    var message: String? = null
    // Each set bit marks a defaulted parameter as absent; bit 0 is code, so -1 means "use the
    // default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = rentalDiscountErrorCodeAdapter.fromJson(reader)
          if (code == null) {
            // An explicit JSON null for code throws here rather than falling back to the default.
            throw Util.unexpectedNull("code", "code", reader)
          }
          // Clearing bit 0 turns -1 into 0xfffffffe (-2), meaning code was read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code":"COUPON_ERROR","message":"x"} leaves mask0 at -2 and takes the direct path,
    // while {"message":"x"} leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RentalDiscountError(
          code = code as RentalDiscountErrorCode,
          message = message ?: throw Util.missingProperty("message", "message", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RentalDiscountError> = this.constructorRef
          ?: RentalDiscountError::class.java.getDeclaredConstructor(RentalDiscountErrorCode::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the synthetic
      // constructor which arguments to replace with defaults.
      localConstructor.newInstance(
          code,
          message ?: throw Util.missingProperty("message", "message", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RentalDiscountError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    rentalDiscountErrorCodeAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
