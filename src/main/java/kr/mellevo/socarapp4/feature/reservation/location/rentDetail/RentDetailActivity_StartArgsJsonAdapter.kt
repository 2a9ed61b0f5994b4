/*
 * Converts rent-detail start arguments to and from a JSON object with five keys, where only
 * location is required and the other four parameters have Kotlin default values. Reading records
 * in a bitmask which defaulted keys appeared; if all four appeared it calls the normal
 * constructor, otherwise it calls Kotlin's defaults constructor through reflection so the class's
 * own defaults fill the gaps. That reflected constructor is looked up once and cached in a
 * volatile field shared across calls. Writing always emits all five keys in a fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.server.ParkingLot
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity.StartArgs
import kr.mellevo.socarapp4.feature.reservation.model.ReservationOptions

public class RentDetailActivity_StartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartArgs>() {
  /**
   * Index order here fixes both the when branches below and the mask bit each defaulted key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "options",
      "addressType", "fromChangedDeliveryUx", "parkingLot")

  private val locationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "location")

  private val optionsAdapter: JsonAdapter<ReservationOptions> =
      moshi.adapter(ReservationOptions::class.java, emptySet(), "options")

  private val addressTypeAdapter: JsonAdapter<AddressType?> =
      moshi.adapter(AddressType::class.java, emptySet(), "addressType")

  private val fromChangedDeliveryUxAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "fromChangedDeliveryUx")

  private val parkingLotAdapter: JsonAdapter<ParkingLot?> =
      moshi.adapter(ParkingLot::class.java, emptySet(), "parkingLot")

  /**
   * Filled on the first read that lacks a defaulted key; two threads may race to look it up, and
   * either result is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<StartArgs>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RentDetailActivity.StartArgs").append(')')
  }

  public override fun fromJson(reader: JsonReader): StartArgs {
    // Starts as a primitive false; when the key is absent this value is passed but ignored,
    // because its mask bit stays set.
    var fromChangedDeliveryUx: Boolean = false
    // One bit per parameter with a default value; a cleared bit means the value was read.
    var mask0 = -1
    var location: PinLocationDetail? = null
    var options_: ReservationOptions? = null
    var addressType: AddressType? = null
    var parkingLot: ParkingLot? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          location = locationAdapter.fromJson(reader)
          if (location == null) {
            throw Util.unexpectedNull("location", "location", reader)
          }
        }
        1 -> {
          options_ = optionsAdapter.fromJson(reader)
          // A JSON null is accepted here, so options can end up null even when the key was
          // present.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          addressType = addressTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          fromChangedDeliveryUx = fromChangedDeliveryUxAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("fromChangedDeliveryUx", "fromChangedDeliveryUx",
                  reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          parkingLot = parkingLotAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 1 to 4 cleared (30 = 2 + 4 + 8 + 16); bit 0 belongs to location, which
    // has no default and is never cleared. Example: reading only location and options clears just
    // bit 1, leaving -3, so the reflective path runs.
    if (mask0 == -31) {
      // All parameters with defaults were read, so the constructor can be called directly.
      return StartArgs(
          location = location ?: throw Util.missingProperty("location", "location", reader),
          options = options_,
          addressType = addressType,
          fromChangedDeliveryUx = fromChangedDeliveryUx,
          parkingLot = parkingLot
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<StartArgs> = this.constructorRef
        ?: StartArgs::class.java.getDeclaredConstructor(PinLocationDetail::class.java,
            ReservationOptions::class.java, AddressType::class.java,
            Boolean::class.javaPrimitiveType, ParkingLot::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, the trailing null
    // fills the marker slot, and location is still checked for presence first.
    return localConstructor.newInstance(
        location ?: throw Util.missingProperty("location", "location", reader),
        options_,
        addressType,
        fromChangedDeliveryUx,
        parkingLot,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: StartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value.addressType)
    writer.name("fromChangedDeliveryUx")
    // Non-null Boolean, so this key is always written with true or false.
    fromChangedDeliveryUxAdapter.toJson(writer, value.fromChangedDeliveryUx)
    writer.name("parkingLot")
    parkingLotAdapter.toJson(writer, value.parkingLot)
    writer.endObject()
  }
}
