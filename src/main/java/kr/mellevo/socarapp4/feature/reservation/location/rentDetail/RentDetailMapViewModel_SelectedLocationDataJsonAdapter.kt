/*
 * Converts a SelectedLocationData to and from a JSON object with zone, zoneResult, latLng,
 * addressResult and markerAvailable. The first four are nullable and have constructor defaults,
 * and fromJson records which of them were read in a bit mask; markerAvailable is required. When
 * all four appeared, the constructor is called directly. Otherwise a cached reflective constructor
 * receives the mask and supplies the class defaults for the absent ones. The Location here is the
 * protocol type, not the map model type used for the camera. toJson writes all five keys in a
 * fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.Zone

public class RentDetailMapViewModel_SelectedLocationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RentDetailMapViewModel.SelectedLocationData>() {
  /**
   * This order sets the selectName indexes 0 to 4 handled below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zone", "zoneResult", "latLng",
      "addressResult", "markerAvailable")

  private val nullableZoneAdapter: JsonAdapter<Zone?> = moshi.adapter(Zone::class.java, emptySet(),
      "zone")

  private val nullableGetZoneDetailResultAdapter: JsonAdapter<GetZoneDetailResult?> =
      moshi.adapter(GetZoneDetailResult::class.java, emptySet(), "zoneResult")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "latLng")

  private val nullableGetAddressResultAdapter: JsonAdapter<GetAddressResult?> =
      moshi.adapter(GetAddressResult::class.java, emptySet(), "addressResult")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "markerAvailable")

  @Volatile
  private var constructorRef: Constructor<RentDetailMapViewModel.SelectedLocationData>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(RentDetailMapViewModel.SelectedLocationData)"

  public override fun fromJson(reader: JsonReader): RentDetailMapViewModel.SelectedLocationData {
    // Bits 0 to 3 stand for zone, zoneResult, latLng and addressResult, and a bit still set at
    // construction means that parameter takes its default. markerAvailable has no bit.
    var mask0 = -1
    var zone: Zone? = null
    var zoneResult: GetZoneDetailResult? = null
    var latLng: Location? = null
    var addressResult: GetAddressResult? = null
    var markerAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted and stored as null. Reading the key clears the bit, so an
          // explicit null replaces the default.
          zone = nullableZoneAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          zoneResult = nullableGetZoneDetailResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          latLng = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          addressResult = nullableGetAddressResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // A null markerAvailable throws at once, and a missing key throws after the loop.
        4 -> markerAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("markerAvailable", "markerAvailable",
            reader)
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the constructor can be called directly
    return if (mask0 == -16) {
      // mask0 is -16 only if all four bits were cleared: -1 & ~1 & ~2 & ~4 & ~8 = -16.
      RentDetailMapViewModel.SelectedLocationData(
          zone = zone,
          zoneResult = zoneResult,
          latLng = latLng,
          addressResult = addressResult,
          markerAvailable = markerAvailable ?:
              throw Util.missingProperty("markerAvailable", "markerAvailable", reader)
      )
    } else {
      // The parameter types must match the constructor exactly: the five property types, then the
      // Int mask and the marker type, for which null is passed.
      val localConstructor: Constructor<RentDetailMapViewModel.SelectedLocationData> =
          this.constructorRef ?:
          RentDetailMapViewModel.SelectedLocationData::class.java.getDeclaredConstructor(Zone::class.java, GetZoneDetailResult::class.java, Location::class.java, GetAddressResult::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: {"zone":null,"markerAvailable":true} gives mask0 = -2, so zoneResult, latLng and
      // addressResult take their defaults while zone is set to null. markerAvailable is checked
      // before the call, so a missing key throws before any object is built.
      localConstructor.newInstance(
          zone,
          zoneResult,
          latLng,
          addressResult,
          markerAvailable ?:
              throw Util.missingProperty("markerAvailable", "markerAvailable", reader),
          mask0,
          null
      )
    }
  }

  public override
      /**
       * A null value throws; use nullSafe() to emit JSON null.
       */
      fun toJson(writer: JsonWriter, value_: RentDetailMapViewModel.SelectedLocationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zone")
    // Null fields are handed to the writer, which writes them only when serializeNulls is on.
    nullableZoneAdapter.toJson(writer, value_.zone)
    writer.name("zoneResult")
    nullableGetZoneDetailResultAdapter.toJson(writer, value_.zoneResult)
    writer.name("latLng")
    nullableLocationAdapter.toJson(writer, value_.latLng)
    writer.name("addressResult")
    nullableGetAddressResultAdapter.toJson(writer, value_.addressResult)
    writer.name("markerAvailable")
    booleanAdapter.toJson(writer, value_.markerAvailable)
    writer.endObject()
  }
}
