/*
 * Converts VerifyDriverLicenseResult to and from a JSON object with one key, driverLicense, whose
 * value a nested Moshi adapter reads and writes. fromJson skips unknown keys and clears bit 0 of a
 * mask when driverLicense appears; the mask picks either the plain constructor or a cached
 * reflective defaults constructor.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerifyDriverLicenseResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyDriverLicenseResult>() {
  /**
   * Index 0 from selectName means driverLicense; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverLicense")

  private val nullableDriverLicenseAdapter: JsonAdapter<DriverLicense?> =
      moshi.adapter(DriverLicense::class.java, emptySet(), "driverLicense")

  @Volatile
  private var constructorRef: Constructor<VerifyDriverLicenseResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyDriverLicenseResult)"

  public override fun fromJson(reader: JsonReader): VerifyDriverLicenseResult {
    var driverLicense: DriverLicense? = null
    // -1 means every bit is set, so until the key is read the defaults constructor would treat
    // driverLicense as omitted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          driverLicense = nullableDriverLicenseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object containing driverLicense leaves 0xfffffffe; an empty object leaves -1 and
    // falls through to the reflective call, which uses the null default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerifyDriverLicenseResult(
        driverLicense = driverLicense
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<VerifyDriverLicenseResult> =
        this.constructorRef ?: VerifyDriverLicenseResult::class.java.getDeclaredConstructor(
        DriverLicense::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      driverLicense,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyDriverLicenseResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverLicense")
    nullableDriverLicenseAdapter.toJson(writer, value_.driverLicense)
    writer.endObject()
  }
}
