/*
 * Converts CarRental objects to and from JSON objects with Moshi, passing each property to a
 * type-specific adapter that is obtained once in the constructor. fromJson reads names in any
 * order into local variables and tracks in a bit mask which properties that have defaults were
 * seen. It then builds the object either by calling the constructor directly or, when some
 * defaulted property was absent, through the reflective defaults constructor cached in
 * constructorRef. toJson writes the same thirteen names in a fixed order. Properties typed as
 * non-null reject an explicit JSON null, and id, driverId and additionalDriverId must be present.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.CarRentalState

public class CarRentalJsonAdapter(moshi: Moshi): JsonAdapter<CarRental>() {
  /**
   * selectName returns each name's position in this list, and fromJson's when branches use those
   * positions, so the list and the branches must change together; reordering only one side stores
   * values in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "interval", "type",
      "driverId", "additionalDriverId", "insurance", "tag", "distance", "car", "startPoint",
      "endPoint", "handle")

  /**
   * Shared by id, driverId and additionalDriverId, which all decode as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val carRentalStateAdapter: JsonAdapter<CarRentalState> =
      moshi.adapter(CarRentalState::class.java, emptySet(), "state")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java,
      emptySet(), "interval")

  private val carRentalTypeAdapter: JsonAdapter<CarRentalType> =
      moshi.adapter(CarRentalType::class.java, emptySet(), "type")

  private val nullableInsuranceAdapter: JsonAdapter<Insurance?> =
      moshi.adapter(Insurance::class.java, emptySet(), "insurance")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "tag")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "distance")

  private val nullableCarCompactAdapter: JsonAdapter<CarCompact?> =
      moshi.adapter(CarCompact::class.java, emptySet(), "car")

  /**
   * Shared by startPoint and endPoint.
   */
  private val nullableAddressedRentalLocationAdapter: JsonAdapter<AddressedRentalLocation?> =
      moshi.adapter(AddressedRentalLocation::class.java, emptySet(), "startPoint")

  private val nullableHandleCarRentalAdapter: JsonAdapter<HandleCarRental?> =
      moshi.adapter(HandleCarRental::class.java, emptySet(), "handle")

  @Volatile
  private var constructorRef: Constructor<CarRental>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CarRental").append(')') }

  override fun fromJson(reader: JsonReader): CarRental {
    var id: String? = null
    var state: CarRentalState? = null
    var interval: Interval? = null
    var type: CarRentalType? = null
    var driverId: String? = null
    var additionalDriverId: String? = null
    var insurance: Insurance? = null
    var tag: StringValue? = null
    var distance: Int32Value? = null
    var car: CarCompact? = null
    var startPoint: AddressedRentalLocation? = null
    var endPoint: AddressedRentalLocation? = null
    var handle: HandleCarRental? = null
    // Starts with every bit set, and reading a property that has a default clears its bit: state
    // 1, interval 2, type 3, insurance 6, tag 7, distance 8, car 9, startPoint 10, endPoint 11,
    // handle 12. id, driverId and additionalDriverId never change the mask, so bits 0, 4 and 5
    // stay set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the reader stays positioned on the next
          // property.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here; a name that never appears is only reported after
          // endObject.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          state = carRentalStateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)

          // The bit is cleared only after a non-null value was read, so a cleared bit also means
          // state is non-null.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is stored and still clears the bit, so an explicit null overrides the
          // default.
          interval = nullableIntervalAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          type = carRentalTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)

          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // No mask bit is cleared; a missing driverId fails only after the object ends.
          driverId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("driverId", "driverId", reader)

        }
        5 -> {
          additionalDriverId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("additionalDriverId", "additionalDriverId", reader)

        }
        6 -> {
          insurance = nullableInsuranceAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          tag = nullableStringValueAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          distance = nullableInt32ValueAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          car = nullableCarCompactAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          startPoint = nullableAddressedRentalLocationAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          endPoint = nullableAddressedRentalLocationAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          handle = nullableHandleCarRentalAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffe031 keeps only bits 0, 4, 5 and 13 upward, so equality means all ten defaulted
    // properties were read and the casts of state and type cannot fail. For example, JSON without
    // "tag" leaves bit 7 set, giving 0xffffe0b1 and the reflective branch.
    return if (mask == 0xffffe031.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CarRental(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        state = state as CarRentalState,
        interval = interval,
        type = type as CarRentalType,
        driverId = driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
        additionalDriverId = additionalDriverId ?: throw
            Util.missingProperty("additionalDriverId", "additionalDriverId", reader),
        insurance = insurance,
        tag = tag,
        distance = distance,
        car = car,
        startPoint = startPoint,
        endPoint = endPoint,
        handle = handle
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CarRental> = this.constructorRef ?:
          CarRental::class.java.getDeclaredConstructor(String::class.java,
              CarRentalState::class.java, Interval::class.java, CarRentalType::class.java,
              String::class.java, String::class.java, Insurance::class.java, StringValue::class.java,
              Int32Value::class.java, CarCompact::class.java, AddressedRentalLocation::class.java,
              AddressedRentalLocation::class.java, HandleCarRental::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask tells the defaults constructor to use that parameter's default, so a
      // null state or type passed for an absent name is ignored; the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          state,
          interval,
          type,
          driverId ?: throw Util.missingProperty("driverId", "driverId", reader),
          additionalDriverId ?: throw Util.missingProperty("additionalDriverId", "additionalDriverId",
              reader),
          insurance,
          tag,
          distance,
          car,
          startPoint,
          endPoint,
          handle,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarRental?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("state")
    carRentalStateAdapter.toJson(writer, value_.state)
    writer.name("interval")
    // A null value goes straight to the nullable adapter instead of the name being skipped.
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("type")
    carRentalTypeAdapter.toJson(writer, value_.type)
    writer.name("driverId")
    stringAdapter.toJson(writer, value_.driverId)
    writer.name("additionalDriverId")
    stringAdapter.toJson(writer, value_.additionalDriverId)
    writer.name("insurance")
    nullableInsuranceAdapter.toJson(writer, value_.insurance)
    writer.name("tag")
    nullableStringValueAdapter.toJson(writer, value_.tag)
    writer.name("distance")
    nullableInt32ValueAdapter.toJson(writer, value_.distance)
    writer.name("car")
    nullableCarCompactAdapter.toJson(writer, value_.car)
    writer.name("startPoint")
    nullableAddressedRentalLocationAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    nullableAddressedRentalLocationAdapter.toJson(writer, value_.endPoint)
    writer.name("handle")
    nullableHandleCarRentalAdapter.toJson(writer, value_.handle)
    writer.endObject()
  }
}
