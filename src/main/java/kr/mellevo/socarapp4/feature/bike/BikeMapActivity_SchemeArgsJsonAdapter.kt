/*
 * Moshi adapter that reads and writes BikeMapActivity.SchemeArgs as a JSON object with
 * isEnforceReturn and location fields. fromJson records in a bitmask which fields appeared. If
 * both appeared, it calls the Kotlin constructor directly; otherwise it calls the synthetic
 * defaults constructor so that missing fields take their declared defaults. That reflective
 * constructor is looked up once and cached in a volatile field. toJson writes both names every
 * time.
 */
package kr.mellevo.socarapp4.feature.bike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location

internal class BikeMapActivity_SchemeArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BikeMapActivity.SchemeArgs>() {
  /**
   * The position in this list is what selectName returns: 0 for isEnforceReturn, 1 for location,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEnforceReturn", "location")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnforceReturn")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<BikeMapActivity.SchemeArgs>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BikeMapActivity.SchemeArgs").append(')') }

  override fun fromJson(reader: JsonReader): BikeMapActivity.SchemeArgs {
    var isEnforceReturn: Boolean? = null
    var location: Location? = null
    // All bits start set; bit 0 is cleared when isEnforceReturn is read and bit 1 when location is
    // read, so a set bit marks a field that still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isEnforceReturn = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            location = locationAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with its two low bits cleared, meaning both fields were present; for
    // example, JSON with only location leaves the mask at 0xFFFFFFFE and takes the else branch.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return BikeMapActivity.SchemeArgs(
          isEnforceReturn = isEnforceReturn,
          location = location
      )
    } else {
      // Concurrent first calls may each look the constructor up; the last write wins, and either
      // result is usable.
      val localConstructor: Constructor<BikeMapActivity.SchemeArgs> =
          this.constructorRef ?:
          BikeMapActivity.SchemeArgs::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType,
          Location::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          isEnforceReturn,
          location,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BikeMapActivity.SchemeArgs?) {
    // Null values are rejected here; an adapter wrapped with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnforceReturn")
    booleanAdapter.toJson(writer, value_.isEnforceReturn)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
