/*
 * Turns AddressedLocation into a JSON object and back with Moshi. A Location adapter handles
 * location, and one shared String adapter handles the three strings. fromJson accepts keys in any
 * order, skips unknown ones, and throws on an explicit null for any field. After the object ends,
 * a missing location throws, while a missing string becomes empty text. toJson writes the four
 * keys in declaration order.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressedLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AddressedLocation>() {
  /**
   * Positions 0 to 3 here are the case numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "address", "displayName", "buildingName")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

  /**
   * Serves address, displayName and buildingName alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  override fun toString(): String = "GeneratedJsonAdapter(AddressedLocation)"

  override fun fromJson(reader: JsonReader): AddressedLocation {
    var location: Location? = null
    var address: String? = null
    var displayName: String? = null
    var buildingName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        3 -> buildingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingName", "buildingName", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"location":{...}} alone gives an empty address, displayName and buildingName;
    // if location is absent, missingProperty throws.
    return AddressedLocation(
      location = location ?: throw Util.missingProperty("location", "location", reader),
      address = address ?: "",
      displayName = displayName ?: "",
      buildingName = buildingName ?: ""
    )
  }

  /**
   * A null value throws; use nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: AddressedLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("buildingName")
    stringAdapter.toJson(writer, value_.buildingName)
    writer.endObject()
  }
}
