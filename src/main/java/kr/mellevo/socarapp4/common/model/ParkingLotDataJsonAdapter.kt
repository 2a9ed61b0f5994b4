/*
 * Reads and writes ParkingLotData as a JSON object through Moshi, handing each field to an adapter
 * taken from the supplied Moshi instance. Every field is required. While reading, fromJson rejects
 * an explicit JSON null with unexpectedNull. After the object closes, it rejects an absent name
 * with missingProperty. Unknown names are skipped, so extra server fields do not fail parsing.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.ParkingLot

public class ParkingLotDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingLotData>() {
  /**
   * These positions match the when branches in fromJson: 0 is parkingLot, 1 is latLng and 2 is
   * addressResult.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingLot",
      "latLng",
      "addressResult")

  private val parkingLotAdapter: JsonAdapter<ParkingLot> = moshi.adapter(ParkingLot::class.java,
      emptySet(), "parkingLot")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "latLng")

  private val addressResultAdapter: JsonAdapter<GetAddressResult> =
      moshi.adapter(GetAddressResult::class.java, emptySet(), "addressResult")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ParkingLotData").append(')') }

  override fun fromJson(reader: JsonReader): ParkingLotData {
    var parkingLot: ParkingLot? = null
    var latLng: Location? = null
    var addressResult: GetAddressResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> parkingLot = parkingLotAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parkingLot", "parkingLot", reader)
        1 -> latLng = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng",
            "latLng", reader)
        2 -> addressResult = addressResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addressResult", "addressResult", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default, so the constructor is called directly with no mask or reflection. If
    // several fields are absent, the first in declaration order is the one reported.
    return ParkingLotData(
      parkingLot = parkingLot ?: throw Util.missingProperty("parkingLot", "parkingLot", reader),
      latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
      addressResult = addressResult ?: throw Util.missingProperty("addressResult",
          "addressResult", reader)
    )
  }

  /**
   * Fields are written in declaration order. A null value itself is refused, so callers that need
   * null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ParkingLotData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingLot")
    parkingLotAdapter.toJson(writer, value.parkingLot)
    writer.name("latLng")
    locationAdapter.toJson(writer, value.latLng)
    writer.name("addressResult")
    addressResultAdapter.toJson(writer, value.addressResult)
    writer.endObject()
  }
}
