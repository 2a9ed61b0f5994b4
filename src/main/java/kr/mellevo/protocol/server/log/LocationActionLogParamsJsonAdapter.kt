/*
 * Converts LocationActionLogParams to and from JSON objects with Moshi, passing each property to a
 * nested adapter obtained from the Moshi instance when the adapter is built. fromJson records
 * which keys it saw in a bitmask. If every key was present it uses the primary constructor, and
 * otherwise a synthetic constructor that fills in defaults for the missing properties. toJson
 * writes all three keys, including null values.
 */
package kr.mellevo.protocol.server.log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Location

class LocationActionLogParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationActionLogParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "viewAction",
      "isFullAccuracyLocation")

  private val nullableLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "location")

  private val viewActionAdapter: JsonAdapter<ViewAction> =
      moshi.adapter(ViewAction::class.java, emptySet(), "viewAction")

  private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
      moshi.adapter(BoolValue::class.java, emptySet(), "isFullAccuracyLocation")

  @Volatile
  private var constructorRef: Constructor<LocationActionLogParams>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LocationActionLogParams").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationActionLogParams {
    // Bits start all set, and clearing bit 0, 1 or 2 marks location, viewAction or
    // isFullAccuracyLocation as read, so a bit still set asks for that property's default.
    var result = -1
    var location: Location? = null
    var viewAction: ViewAction? = null
    var isFullAccuracyLocation: BoolValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          location = nullableLocationAdapter.fromJson(reader)
          result = result and 0x1.inv()
        }
        1 -> {
          // A viewAction that is present but null is rejected because the property is non-null,
          // while a missing one is left to its default.
          viewAction = viewActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAction",
              "viewAction", reader)
          result = result and 0x2.inv()
        }
        2 -> {
          isFullAccuracyLocation = nullableBoolValueAdapter.fromJson(reader)
          result = result and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Only when all three bits are cleared does the mask equal -8, since -1 with bits 0, 1 and 2
    // cleared is binary ...11111000.
    if (result == -8) {
      return LocationActionLogParams(
          location,
          viewAction as ViewAction,
          isFullAccuracyLocation
      )
    } else {
      // The synthetic constructor takes the mask and a marker argument as extra parameters, and it
      // is looked up once and then cached in constructorRef.
      val localConstructor = constructorRef
            ?: LocationActionLogParams::class.java.getDeclaredConstructor(
                Location::class.java,
                ViewAction::class.java,
                BoolValue::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, e.g. when only
      // viewAction is missing the mask is -6 and viewAction gets the first ViewAction constant.
      return localConstructor.newInstance(
          location,
          viewAction,
          isFullAccuracyLocation,
          result,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocationActionLogParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.name("viewAction")
    viewActionAdapter.toJson(writer, value_.viewAction)
    writer.name("isFullAccuracyLocation")
    nullableBoolValueAdapter.toJson(writer, value_.isFullAccuracyLocation)
    writer.endObject()
  }
}
