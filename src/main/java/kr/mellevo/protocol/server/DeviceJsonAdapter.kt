/*
 * Converts Device to and from a JSON object with seven named members. fromJson accepts the members
 * in any order, matches each name to its index in options and fills local nullable holders. Once
 * the object closes, any holder still null takes Device's own default. toJson writes all seven
 * members in a fixed order, so its output always contains every field. The five strings share one
 * adapter, and each enum has its own.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
  /**
   * These indices drive the when in fromJson: "advertisingId" is 0 and "appType" is 6, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advertisingId", "model", "os", "osVersion", "pushToken", "deviceId", "appType")

  /**
   * This one String adapter serves all five string members; "advertisingId" is only the field name
   * reported if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "advertisingId")

  private val deviceOsAdapter: JsonAdapter<DeviceOs> = moshi.adapter(DeviceOs::class.java, emptySet(), "os")

  private val deviceAppTypeAdapter: JsonAdapter<DeviceAppType> = moshi.adapter(DeviceAppType::class.java, emptySet(), "appType")

  override fun toString(): String = "GeneratedJsonAdapter(Device)"

  override fun fromJson(reader: JsonReader): Device {
    var advertisingId: String? = null
    var model: String? = null
    var os: DeviceOs? = null
    var osVersion: String? = null
    var pushToken: String? = null
    var deviceId: String? = null
    var appType: DeviceAppType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null throws through unexpectedNull, while an absent key just
      // leaves its holder null.
      when (reader.selectName(options)) {
        0 -> advertisingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertisingId", "advertisingId", reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
        2 -> os = deviceOsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
        3 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
        4 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        6 -> appType = deviceAppTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "appType", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fallbacks repeat the constructor defaults. For example, {"model":"X"} yields model "X",
    // "" for the other four strings and both enums UNSPECIFIED.
    return Device(
      advertisingId = advertisingId ?: "",
      model = model ?: "",
      os = os ?: DeviceOs.DEVICE_OS_UNSPECIFIED,
      osVersion = osVersion ?: "",
      pushToken = pushToken ?: "",
      deviceId = deviceId ?: "",
      appType = appType ?: DeviceAppType.DEVICE_APP_TYPE_UNSPECIFIED
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advertisingId")
    stringAdapter.toJson(writer, value_.advertisingId)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("os")
    deviceOsAdapter.toJson(writer, value_.os)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("pushToken")
    stringAdapter.toJson(writer, value_.pushToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("appType")
    deviceAppTypeAdapter.toJson(writer, value_.appType)
    writer.endObject()
  }
}
