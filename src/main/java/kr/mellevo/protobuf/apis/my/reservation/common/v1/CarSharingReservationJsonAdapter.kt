/*
 * Converts CarSharingReservation to and from JSON objects with Moshi, handing each property to a
 * per-type adapter built once from the supplied Moshi instance. Reading collects the six
 * properties into locals and records in a bit mask which defaulted ones appeared. It then calls
 * either the plain constructor or a cached reflective default-argument constructor. Writing emits
 * all six names in a fixed order.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protobuf.apis.carsharing.car.frontend.v1.Car
import kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation
import kr.mellevo.protocol.Interval

public class CarSharingReservationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarSharingReservation>() {
  /**
   * The when branches in fromJson depend on this order, because selectName returns each name's
   * index in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "car", "interval",
      "startPoint", "endPoint", "progress")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val carAdapter: JsonAdapter<Car?> = moshi.adapter(Car::class.java, emptySet(), "car")

  private val intervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  /**
   * One adapter serves both startPoint and endPoint since they share a type.
   */
  private val addressAdapter: JsonAdapter<AddressedRentalLocation?> =
      moshi.adapter(AddressedRentalLocation::class.java, emptySet(), "startPoint")

  private val progressAdapter: JsonAdapter<CarSharingReservation.Progress> =
      moshi.adapter(CarSharingReservation.Progress::class.java, emptySet(), "progress")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CarSharingReservation").append(')') }

  /**
   * Filled by the first fromJson call that needs defaults, and reused by later calls. Concurrent
   * first calls may each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CarSharingReservation>? = null

  public override fun fromJson(reader: JsonReader): CarSharingReservation {
    var id: String? = null
    var car: Car? = null
    var interval: Interval? = null
    var startPoint: AddressedRentalLocation? = null
    var endPoint: AddressedRentalLocation? = null
    var progress: CarSharingReservation.Progress? = null
    // One bit per defaulted property; a cleared bit means the value was read from JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name yields -1 and its value is skipped, so extra JSON fields are ignored
      // rather than rejected.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id clears no mask bit. An explicit null throws here, while a missing id is reported only
        // after the object ends.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          car = carAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          interval = intervalAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          startPoint = addressAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          endPoint = addressAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        // A JSON null for progress throws, so whenever its bit is cleared, progress is non-null.
        5 -> {
          progress = progressAdapter.fromJson(reader) ?: throw unexpectedNull("progress",
              "progress", reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has only bits 1 to 5 cleared, meaning car, interval, startPoint, endPoint and
    // progress were all present, which makes the progress cast hold. Example: JSON with only id
    // and car leaves mask 0xfffffffd, so this test fails and the reflective path runs.
    if (mask == 0xffffffc1.toInt()) {
        return CarSharingReservation(
        id = id ?: throw missingProperty("id", "id", reader),
        car = car,
        interval = interval,
        startPoint = startPoint,
        endPoint = endPoint,
        progress = progress as CarSharingReservation.Progress
      )
    }
    // This is the Kotlin-generated default-argument constructor. Its extra Int parameter receives
    // the mask, whose set bits tell it which arguments to replace with their declared defaults.
    val localConstructor: Constructor<CarSharingReservation> = constructorRef ?:
        CarSharingReservation::class.java.getDeclaredConstructor(String::class.java,
        Car::class.java, Interval::class.java, AddressedRentalLocation::class.java,
        AddressedRentalLocation::class.java, CarSharingReservation.Progress::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }
    return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        car,
        interval,
        startPoint,
        endPoint,
        progress,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CarSharingReservation?) {
    // Null is rejected here, so callers wanting null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("car")
    carAdapter.toJson(writer, value_.car)
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("startPoint")
    addressAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    addressAdapter.toJson(writer, value_.endPoint)
    writer.name("progress")
    progressAdapter.toJson(writer, value_.progress)
    writer.endObject()
  }
}
