/*
 * Moshi adapter for DriveStatusActivity.SchemeArgs, which has two nullable fields. fromJson reads
 * the object once, matching keys by index against options and skipping unknown keys. For each
 * known key seen, it clears one bit in a mask. The mask then chooses between the plain constructor
 * and a reflective defaults constructor, which is cached after first use. toJson always writes
 * both keys in fixed order, null values included.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriveStatusActivity_SchemeArgsJsonAdapter(moshi: Moshi) :
        JsonAdapter<DriveStatusActivity.SchemeArgs>() {
  /**
   * Index 0 and index 1 here are the values selectName returns, and they fix which mask bit
   * belongs to each field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("additionalDriverCancelRentalId", "requestLocationPermission")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalDriverCancelRentalId")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "requestLocationPermission")
  @Volatile
  private var constructorRef: Constructor<DriveStatusActivity.SchemeArgs>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DriveStatusActivity.SchemeArgs").append(')') }

  override fun fromJson(reader: JsonReader): DriveStatusActivity.SchemeArgs {
    // The mask starts with all bits set (-1). Bit 0 stands for additionalDriverCancelRentalId and
    // bit 1 for requestLocationPermission; a bit still set means that key was absent and the field
    // takes its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    var additionalDriverCancelRentalId: String? = null
    var requestLocationPermission: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          additionalDriverCancelRentalId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks the key as present even when its JSON value is null, so an
          // explicit null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requestLocationPermission = nullableBooleanAdapter.fromJson(reader)
          // Example: with only this key present, the mask ends as -3 (0xfffffffd), which does not
          // match the full pattern below. The defaults constructor then fills
          // additionalDriverCancelRentalId.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared, so it matches only when both keys appeared in
    // the JSON.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DriveStatusActivity.SchemeArgs(
          additionalDriverCancelRentalId,
          requestLocationPermission
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DriveStatusActivity.SchemeArgs> =
          this.constructorRef ?:
              DriveStatusActivity.SchemeArgs::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, which tells the defaults constructor which parameters
      // to fill, and null for the marker parameter.
      localConstructor.newInstance(
          additionalDriverCancelRentalId,
          requestLocationPermission,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DriveStatusActivity.SchemeArgs?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalDriverCancelRentalId")
    nullableStringAdapter.toJson(writer, value_.additionalDriverCancelRentalId)
    writer.name("requestLocationPermission")
    nullableBooleanAdapter.toJson(writer, value_.requestLocationPermission)
    writer.endObject()
  }
}
