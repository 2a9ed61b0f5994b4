/*
 * Reads an Address from a JSON object field by field and writes all three fields back. Any field
 * may be absent and then becomes the empty string, but an explicit null for any of them is an
 * error. Unknown fields are skipped.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * The position of each name here is the index that selectName returns in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "displayName", "buildingName")

  /**
   * A single String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  override fun toString(): String = "GeneratedJsonAdapter(Address)"

  override fun fromJson(reader: JsonReader): Address {
    var address: String? = null
    var displayName: String? = null
    var buildingName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"address":null} throws an unexpected-null error, while leaving the key out
        // is allowed.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        2 -> buildingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingName", "buildingName", reader)
        -1 -> {
          // Unknown names give -1. Skipping both the name and its value moves the reader to the
          // next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} gives Address("", "", ""), and {"displayName":"Home"} gives Address("",
    // "Home", "").
    return Address(
      address = address ?: "",
      displayName = displayName ?: "",
      buildingName = buildingName ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("buildingName")
    stringAdapter.toJson(writer, value_.buildingName)
    writer.endObject()
  }
}
