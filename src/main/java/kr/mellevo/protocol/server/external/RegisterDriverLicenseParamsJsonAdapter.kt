/*
 * Converts RegisterDriverLicenseParams to and from a JSON object with eight named fields, passing
 * each value to a Moshi adapter built once in the constructor. fromJson reads keys in any order
 * into local variables. It records in a bitmask which of type, gender and nationality appeared. It
 * then calls the primary constructor, or a cached reflective defaults constructor when some of
 * those three were absent. toJson writes all eight fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDriverLicenseParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterDriverLicenseParams>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order. Reordering the names means renumbering those branches and the
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "type",
      "licenseNumber", "birthDate", "gender", "nationality", "issueDate", "expirationDate")

  /**
   * One String adapter serves all five string fields: memberId, licenseNumber, birthDate,
   * issueDate and expirationDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberId")

  private val typeAdapter: JsonAdapter<DriverLicense.Type> =
      moshi.adapter(DriverLicense.Type::class.java, emptySet(), "type")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
      "gender")

  private val nationalityAdapter: JsonAdapter<Nationality> =
      moshi.adapter(Nationality::class.java, emptySet(), "nationality")

  @Volatile
  private var constructorRef: Constructor<RegisterDriverLicenseParams>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RegisterDriverLicenseParams)"

  public override fun fromJson(reader: JsonReader): RegisterDriverLicenseParams {
    var memberId: String? = null
    var type: DriverLicense.Type? = null
    var licenseNumber: String? = null
    var birthDate: String? = null
    var gender: Gender? = null
    var nationality: Nationality? = null
    var issueDate: String? = null
    var expirationDate: String? = null
    // A cleared bit marks a parameter with a default value that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for any field throws
      // unexpectedNull instead of being stored.
      when (reader.selectName(options)) {
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
            "memberId", reader)
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> licenseNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
        3 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)
        4 -> {
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
              "gender", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          nationality = nationalityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nationality", "nationality", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> issueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)
        7 -> expirationDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 4 and 5 cleared is -1 - 2 - 16 - 32 = -51, so this branch runs only when
    // type, gender and nationality were all present. Each of them was then assigned a non-null
    // value, so the casts below hold. Any missing required string still throws missingProperty.
    if (mask0 == -51) {
      // All parameters with defaults are set, invoke the constructor directly.
      return RegisterDriverLicenseParams(
          memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          type = type as DriverLicense.Type,
          licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber",
              reader),
          birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          gender = gender as Gender,
          nationality = nationality as Nationality,
          issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
          expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
              "expirationDate", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<RegisterDriverLicenseParams> = this.constructorRef
          ?: RegisterDriverLicenseParams::class.java.getDeclaredConstructor(String::class.java,
              DriverLicense.Type::class.java, String::class.java, String::class.java,
              Gender::class.java, Nationality::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Absent defaulted fields are passed as null with their bits still set, which tells the
      // Kotlin defaults constructor to substitute their declared defaults. Example: omitting only
      // gender leaves mask0 = -1 - 2 - 32 = -35, with bit 4 still set. Missing required strings
      // still throw missingProperty before the call.
      return localConstructor.newInstance(
          memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
          type,
          licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader),
          birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
          gender,
          nationality,
          issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
          expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every field, including defaulted ones, under the same names listed in options, so
   * fromJson can read the output back.
   */
  public override fun toJson(writer: JsonWriter, value_: RegisterDriverLicenseParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value_.memberId)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value_.licenseNumber)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("nationality")
    nationalityAdapter.toJson(writer, value_.nationality)
    writer.name("issueDate")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
