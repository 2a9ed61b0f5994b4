/*
 * Converts RegisterDriverLicenseResult to and from a JSON object with one optional driverLicense
 * field. fromJson records in a bitmask whether the key appeared. It then calls the primary
 * constructor, or a cached reflective defaults constructor when the key was absent. toJson writes
 * the field through the same nullable adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDriverLicenseResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDriverLicenseResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("driverLicense")

  /**
   * Typed as nullable, so an explicit JSON null is kept as null and no unexpectedNull check
   * follows the read.
   */
  private val nullableDriverLicenseAdapter: JsonAdapter<DriverLicense?> =
      moshi.adapter(DriverLicense::class.java, emptySet(), "driverLicense")

  @Volatile
  private var constructorRef: Constructor<RegisterDriverLicenseResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RegisterDriverLicenseResult)"

  public override fun fromJson(reader: JsonReader): RegisterDriverLicenseResult {
    var driverLicense: DriverLicense? = null
    // A cleared bit marks a parameter with a default value that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          driverLicense = nullableDriverLicenseAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so a key present with a null
          // value still counts as set.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning the key was present. When it was absent, mask0 stays -1
    // and the defaults constructor supplies the declared default of null. An absent key and a null
    // value therefore give the same result.
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly.
      return RegisterDriverLicenseResult(
          driverLicense = driverLicense
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RegisterDriverLicenseResult> = this.constructorRef
          ?: RegisterDriverLicenseResult::class.java.getDeclaredConstructor(DriverLicense::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The reflective constructor is cached in constructorRef after its first lookup and reused
      // on later absent-key reads.
      return localConstructor.newInstance(
          driverLicense,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterDriverLicenseResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverLicense")
    nullableDriverLicenseAdapter.toJson(writer, value_.driverLicense)
    writer.endObject()
  }
}
