/*
 * Converts DriverLicense to and from JSON objects for Moshi, using enum and String adapters taken
 * from the Moshi instance at construction. fromJson accepts fields in any order and tracks which
 * defaulted fields appeared in a bit mask. It then builds the object either through the primary
 * constructor or through a cached default-argument constructor found by reflection. toJson writes
 * all five fields back.
 */
package kr.mellevo.protocol.server.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DriverLicenseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverLicense>() {
  @Volatile
  private var constructorRef: Constructor<DriverLicense>? = null

  /**
   * Positions 0 to 4 are the numbers selectName hands to the when in fromJson, so this order must
   * match those branches; unlisted names yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseState",
      "licenseType", "licenseNumber", "issueDate", "expirationDate")

  private val driverLicenseStateAdapter: JsonAdapter<DriverLicenseState> =
      moshi.adapter(DriverLicenseState::class.java, emptySet(), "licenseState")

  private val driverLicenseTypeAdapter: JsonAdapter<DriverLicenseType> =
      moshi.adapter(DriverLicenseType::class.java, emptySet(), "licenseType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licenseNumber")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DriverLicense").append(')') }

  override fun fromJson(reader: JsonReader): DriverLicense {
    var licenseState: DriverLicenseState? = null
    var licenseType: DriverLicenseType? = null
    var licenseNumber: String? = null
    var issueDate: String? = null
    var expirationDate: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once instead of falling back to the default.
          licenseState = driverLicenseStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("licenseState", "licenseState", reader)
          // mask starts at -1 with all bits set; clearing bit 0 gives -2, and clearing bit 1 as
          // well gives -4.
          mask = mask and 1.inv()
        }
        1 -> {
          licenseType = driverLicenseTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("licenseType", "licenseType", reader)
          mask = mask and 2.inv()
        }
        // The String fields get no mask bit because they have no default; when absent they stay
        // null and are reported after the object ends.
        2 -> licenseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
        3 -> issueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)
        4 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate",
            "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only licenseState leaves mask at -2, so this test fails and the
    // constructor below supplies licenseType.
    if (mask == -4) {
      // Both defaulted parameters were read, so the primary constructor is enough
      return DriverLicense(
          licenseState = licenseState as DriverLicenseState,
          licenseType = licenseType as DriverLicenseType,
          licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber",
              "licenseNumber", reader),
          issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
          expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
              "expirationDate", reader)
      )
    }
    // Otherwise the synthetic constructor fills in the defaults selected by the mask
    val localConstructor: Constructor<DriverLicense> = this.constructorRef
        ?: DriverLicense::class.java.getDeclaredConstructor(DriverLicenseState::class.java,
            DriverLicenseType::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each set bit in mask makes the constructor ignore the matching null argument and use the
    // declared default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        licenseState,
        licenseType,
        licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader),
        issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
        mask,
        null
    )
  }

  /**
   * Writes all five names in declaration order through the same adapters fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value: DriverLicense?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licenseState")
    driverLicenseStateAdapter.toJson(writer, value.licenseState)
    writer.name("licenseType")
    driverLicenseTypeAdapter.toJson(writer, value.licenseType)
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value.licenseNumber)
    writer.name("issueDate")
    stringAdapter.toJson(writer, value.issueDate)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value.expirationDate)
    writer.endObject()
  }
}
