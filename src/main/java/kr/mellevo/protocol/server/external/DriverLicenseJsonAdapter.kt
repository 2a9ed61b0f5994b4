/*
 * Converts DriverLicense objects to and from JSON with Moshi, using field adapters fetched once
 * from the Moshi instance at construction. fromJson matches each name against the options table by
 * index and records in a bit mask which defaulted parameters (state, type, reason) were read. If
 * all were read, it calls the primary constructor directly. Otherwise it caches Kotlin's
 * default-arguments constructor and passes it the mask, so omitted fields take their defaults.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

internal class DriverLicenseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverLicense>() {

  // Cached synthetic constructor that fills in defaults for parameters absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<DriverLicense>? = null

  /**
   * The order matters because selectName returns the index of the matched name, and the when
   * branches in fromJson are keyed by those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "state",
      "type",
      "licenseNumber",
      "issueDate",
      "expirationDate",
      "reason")

  private val stateAdapter: JsonAdapter<DriverLicense.State> =
      moshi.adapter(DriverLicense.State::class.java, emptySet(), "state")

  private val typeAdapter: JsonAdapter<DriverLicense.Type> =
      moshi.adapter(DriverLicense.Type::class.java, emptySet(), "type")

  /**
   * This one adapter serves licenseNumber, issueDate and expirationDate, since all three are
   * non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "licenseNumber")

  /**
   * reason is the only field that accepts a JSON null instead of rejecting it.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "reason")

  /**
   * The capacity equals the final text's length, so the builder never has to grow.
   */
  override fun toString(): String =
      buildString(capacity = "GeneratedJsonAdapter(DriverLicense)".length) {
        append("GeneratedJsonAdapter(").append("DriverLicense").append(')')
      }

  override fun fromJson(reader: JsonReader): DriverLicense {
    var state: DriverLicense.State? = null
    var type: DriverLicense.Type? = null
    var licenseNumber: String? = null
    var issueDate: String? = null
    var expirationDate: String? = null
    var reason: StringValue? = null
    // A cleared bit marks a parameter with a default value that was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field fails here with unexpectedNull, while an
          // absent field is either covered by a default or caught later by missingProperty.
          state = stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
          // Bit positions follow parameter positions: state is bit 0, type is bit 1 and reason is
          // bit 5 (0x20).
          mask = mask and 1.inv()
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask = mask and 2.inv()
        }
        2 -> licenseNumber = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("licenseNumber", "licenseNumber", reader)
        3 -> issueDate = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("issueDate", "issueDate", reader)
        4 -> expirationDate = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("expirationDate", "expirationDate", reader)
        5 -> {
          reason = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -36 is -1 with bits 0, 1 and 5 cleared (-1 - 1 - 2 - 32), so state, type and reason were all
    // read. For example, an object lacking reason leaves the mask at -4 and takes the reflective
    // path.
    if (mask == -36) {
      // Every parameter with a default was present, so the primary constructor can be used.
      return DriverLicense(
          state = state as DriverLicense.State,
          type = type as DriverLicense.Type,
          licenseNumber = licenseNumber ?:
              throw missingProperty("licenseNumber", "licenseNumber", reader),
          issueDate = issueDate ?: throw missingProperty("issueDate", "issueDate", reader),
          expirationDate = expirationDate ?:
              throw missingProperty("expirationDate", "expirationDate", reader),
          reason = reason
      )
    }
    // The default-arguments constructor takes the six parameters, then the int mask (a set bit
    // makes Kotlin use that parameter's default), then a marker argument that is passed as null.
    val localConstructor: Constructor<DriverLicense> = this.constructorRef
        ?: DriverLicense::class.java.getDeclaredConstructor(
            DriverLicense.State::class.java,
            DriverLicense.Type::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            StringValue::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // state or type may still be null here, but only when its mask bit is still set, so the
    // default replaces the null.
    return localConstructor.newInstance(
        state,
        type,
        licenseNumber ?: throw missingProperty("licenseNumber", "licenseNumber", reader),
        issueDate ?: throw missingProperty("issueDate", "issueDate", reader),
        expirationDate ?: throw missingProperty("expirationDate", "expirationDate", reader),
        reason,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DriverLicense?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in constructor order, whatever order the input JSON used.
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value_.licenseNumber)
    writer.name("issueDate")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("reason")
    nullableStringValueAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
