/*
 * Reads a CarZoneCompact from a JSON object by matching each name against a prebuilt options
 * table, and writes all three fields back. id must be present and non-null. name may be absent,
 * which gives the empty string, but may not be null. address may be absent or null.
 */
package kr.mellevo.protobuf.apis.carsharing.common.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protobuf.apis.carsharing.common.v1.Address

class CarZoneCompactJsonAdapter(moshi: Moshi) : JsonAdapter<CarZoneCompact>() {
  /**
   * The position of each name here is the index that selectName returns in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address")

  /**
   * A single String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "address")

  override fun toString(): String = "GeneratedJsonAdapter(CarZoneCompact)"

  override fun fromJson(reader: JsonReader): CarZoneCompact {
    var id: String? = null
    var name: String? = null
    var address: Address? = null
    var addressSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails right here; a missing id fails later, when the object is
        // built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> { address = nullableAddressAdapter.fromJson(reader); addressSet = true }
        -1 -> {
          // Unknown names give -1. Skipping both the name and its value keeps the reader on the
          // next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"z1","x":1} gives CarZoneCompact("z1", "", null), while {"name":"A"}
    // throws a missing-property error for id.
    return CarZoneCompact(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: "",
      address = address
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarZoneCompact?) {
    // Moshi only passes null here when the adapter is not wrapped with nullSafe, and this adapter
    // refuses it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address")
    // A null address is still handed to the address adapter, so the "address" name is always
    // written.
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
