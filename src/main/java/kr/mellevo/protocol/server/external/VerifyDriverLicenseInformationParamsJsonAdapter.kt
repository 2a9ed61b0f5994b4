/*
 * Converts VerifyDriverLicenseInformationParams to and from a JSON object with Moshi. fromJson
 * reads the five keys in any order into nullable locals. For each defaulted parameter it sees, it
 * clears a bit in mask0. It then builds the object through the plain constructor, or through a
 * cached reflective constructor when a default must apply. toJson writes all five keys in fixed
 * order, reusing the adapters built from the same Moshi instance.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval

public class VerifyDriverLicenseInformationParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyDriverLicenseInformationParams>() {
  /**
   * selectName returns indexes in this order, so the when branches below map 0 to driverName
   * through 4 to interval.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverName", "type", "licenseNumber",
      "birthDate", "interval")

  /**
   * This single String adapter serves driverName, licenseNumber and birthDate alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "driverName")

  private val typeAdapter: JsonAdapter<DriverLicense.Type> = moshi.adapter(DriverLicense.Type::class.java,
      emptySet(), "type")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  /**
   * Filled lazily on the first object that needs defaults; racing threads at worst look up and
   * store the same constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyDriverLicenseInformationParams>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VerifyDriverLicenseInformationParams").append(')') }

  @Suppress("UNCHECKED_CAST", "Unchecked", "Unnecessary", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
  override fun fromJson(reader: JsonReader): VerifyDriverLicenseInformationParams {
    var driverName: String? = null
    var type: DriverLicense.Type? = null
    var licenseNumber: String? = null
    var birthDate: String? = null
    var interval: Interval? = null
    // Each bit stands for a constructor parameter position, and a set bit asks the synthetic
    // constructor to use that parameter's default; only bit 1 (type) and bit 4 (interval) are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
          // with missingProperty.
          driverName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("driverName", "driverName", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          licenseNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
        }
        3 -> {
          birthDate = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("birthDate", "birthDate", reader)
        }
        4 -> {
          // A null interval is accepted and still clears bit 4, so an explicit null replaces the
          // default.
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffed is -1 with bits 1 and 4 cleared, so this holds only when both type and interval
    // were present; with only type present mask0 stays 0xfffffffd and the reflective branch runs.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters with defaults are provided.
      @Suppress("UNCHECKED_CAST")
      return VerifyDriverLicenseInformationParams(
        driverName = driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
        type = type!!,
        licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber",
            "licenseNumber", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        interval = interval,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The five property types plus the int mask and the marker match the synthetic constructor
        // Kotlin emits for default arguments.
        localConstructor =
            VerifyDriverLicenseInformationParams::class.java.getDeclaredConstructor(String::class.java, DriverLicense.Type::class.java, String::class.java, String::class.java, Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // type may still be null here, but then bit 1 is set and the constructor uses its default
      // instead.
      return localConstructor.newInstance(
        driverName ?: throw Util.missingProperty("driverName", "driverName", reader),
        type,
        licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader),
        birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        interval,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyDriverLicenseInformationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverName")
    stringAdapter.toJson(writer, value_.driverName)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value_.licenseNumber)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("interval")
    // The nullable adapter is used here, so a null interval is passed to it rather than rejected.
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
