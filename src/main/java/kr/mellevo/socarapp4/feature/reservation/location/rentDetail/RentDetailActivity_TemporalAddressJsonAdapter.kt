/*
 * Converts a temporal address to and from a JSON object with a single required key, addressType,
 * whose value is handled by an AddressType adapter from Moshi. Reading skips unknown keys and
 * fails if addressType is missing or null; writing emits just that key.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity.TemporalAddress

public class RentDetailActivity_TemporalAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TemporalAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressType")

  private val addressTypeAdapter: JsonAdapter<AddressType> =
      moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RentDetailActivity.TemporalAddress").append(')')
  }

  public override fun fromJson(reader: JsonReader): TemporalAddress {
    // Stays null until the key is read; if the key repeats, the last value read wins.
    var addressType: AddressType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is addressType; -1 is any other key.
      when (reader.selectName(options)) {
        0 -> {
          addressType = addressTypeAdapter.fromJson(reader)
          if (addressType == null) {
            throw Util.unexpectedNull("addressType", "addressType", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an empty object, or one with only unknown keys, reaches here with addressType still
    // null, so a missing-property error is thrown.
    return TemporalAddress(
        addressType = addressType ?: throw Util.missingProperty("addressType", "addressType",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TemporalAddress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value.addressType)
    writer.endObject()
  }
}
