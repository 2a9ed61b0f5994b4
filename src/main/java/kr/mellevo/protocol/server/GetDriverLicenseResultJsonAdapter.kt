/*
 * Converts GetDriverLicenseResult to and from JSON objects with Moshi, handing the nested licence
 * to a DriverLicense adapter taken from the Moshi instance. Reading matches keys against a
 * prebuilt option list, skips unknown keys, and records in a bit mask whether the licence key
 * appeared. When the key appeared, the primary constructor is used. Otherwise a reflected defaults
 * constructor, looked up once and then cached, fills in the default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.license.DriverLicense

class GetDriverLicenseResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetDriverLicenseResult>() {
  /**
   * selectName yields 0 for driverLicense and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driverLicense")

  private val nullableDriverLicenseAdapter: JsonAdapter<DriverLicense?> =
      moshi.adapter(DriverLicense::class.java, emptySet(), "driverLicense")

  @Volatile
  private var constructorRef: Constructor<GetDriverLicenseResult>? = null

  /**
   * A capacity of 44 matches the 44 characters of the text that is built.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("GetDriverLicenseResult").append(')') }

  override fun fromJson(reader: JsonReader): GetDriverLicenseResult {
    var driverLicense: DriverLicense? = null
    // All bits set means no key has been seen yet, and clearing bit 0 marks driverLicense as
    // present. So input {} leaves the mask at -1, while {"driverLicense":null} gives 0xfffffffe.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return GetDriverLicenseResult(
          driverLicense = driverLicense
      )
    }
    // Absent properties take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<GetDriverLicenseResult> = this.constructorRef
        ?: GetDriverLicenseResult::class.java.getDeclaredConstructor(DriverLicense::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    return localConstructor.newInstance(
        driverLicense,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetDriverLicenseResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driverLicense")
    nullableDriverLicenseAdapter.toJson(writer, value_.driverLicense)
    writer.endObject()
  }
}
