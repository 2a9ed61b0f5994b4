/*
 * Converts MobileAuthenticationParams to and from a JSON object with Moshi. The constructor gets
 * one adapter per field type. fromJson reads names through the fixed options table into nullable
 * locals and records in a bit mask which of the defaulted fields arrived. It then builds the
 * object through either the primary constructor or a cached reflective default-argument
 * constructor. toJson writes all six fields in a fixed order, and the only state it uses is the
 * adapters.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MobileAuthenticationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<MobileAuthenticationParams>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the branch
   * numbers in fromJson and the bit numbers in the mask.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("birthDate", "carrier", "name", "phoneNumber", "gender", "nationality")

  /**
   * One String adapter serves birthDate, name and phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "birthDate")

  private val carrierAdapter: JsonAdapter<Carrier> =
    moshi.adapter<Carrier>(Carrier::class.java, emptySet(), "carrier")

  private val genderAdapter: JsonAdapter<Gender> =
    moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")

  private val nationalityAdapter: JsonAdapter<Nationality> =
    moshi.adapter<Nationality>(Nationality::class.java, emptySet(), "nationality")

  /**
   * This is filled with the default-argument constructor on the first read that lacks a defaulted
   * field. It is volatile so other threads see the cached value, and a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MobileAuthenticationParams>? = null

  override fun fromJson(reader: JsonReader): MobileAuthenticationParams {
    var birthDate: String? = null
    var carrier: Carrier? = null
    var name: String? = null
    var phoneNumber: String? = null
    var gender: Gender? = null
    var nationality: Nationality? = null
    // Bits of parameters that keep their default value; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for any field throws instead of
      // falling back to a default.
      when (reader.selectName(options)) {
        0 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)

        1 -> {
          carrier = carrierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier",
              "carrier", reader)
          // Bit positions equal the constructor parameter positions: carrier is 1, gender 4 and
          // nationality 5. The three String fields have no bit and must be present.
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)

        4 -> {
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
              "gender", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          nationality = nationalityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "nationality", "nationality", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is ~(2 or 16 or 32) = -51. If nationality is absent,
    // the mask is ~(2 or 16) = -19 and the else branch runs with bit 5 still set. The casts below
    // cannot fail, because a bit is cleared only after a non-null value is assigned.
    if (mask0 == ((1 shl 1) or (1 shl 4) or (1 shl 5)).inv()) {
      // Every parameter with a default was read, so the primary constructor is called directly.
      return MobileAuthenticationParams(
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        carrier = carrier as Carrier,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        gender = gender as Gender,
        nationality = nationality as Nationality
      )
    } else {
      // Otherwise the synthetic constructor fills in the defaults for the unset bits.
      val localConstructor: Constructor<MobileAuthenticationParams> = this.constructorRef
          ?: MobileAuthenticationParams::class.java.getDeclaredConstructor(String::class.java,
              Carrier::class.java, String::class.java, String::class.java, Gender::class.java,
              Nationality::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared order, then the mask telling the constructor which
      // parameters to replace with defaults, then null for the marker parameter. Unread defaulted
      // fields are passed as null and are not used.
      return localConstructor.newInstance(
        birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        carrier,
        name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        gender,
        nationality,
        mask0,
        null
      )
    }
  }

  /**
   * Always writes all six names, defaulted ones included, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: MobileAuthenticationParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("carrier")
    carrierAdapter.toJson(writer, value_.carrier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("nationality")
    nationalityAdapter.toJson(writer, value_.nationality)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MobileAuthenticationParams)"
}
