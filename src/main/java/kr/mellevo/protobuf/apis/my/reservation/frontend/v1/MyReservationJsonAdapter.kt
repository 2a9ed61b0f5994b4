/*
 * Converts MyReservation to and from a JSON object with Moshi, handing each property to an adapter
 * obtained from the Moshi instance at construction. Reading walks the object's keys once and fills
 * nullable locals. A bitmask records which defaulted properties appeared, and that mask chooses
 * between the plain constructor and the cached Kotlin defaults constructor. Writing emits all
 * seven keys in a fixed order.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protobuf.apis.my.reservation.common.v1.BikeReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.StayReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.TrainReservation
import kr.mellevo.protocol.Interval

internal class MyReservationJsonAdapter(moshi: Moshi) : JsonAdapter<MyReservation>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "interval",
      "createTime",
      "expireTime",
      "carSharing",
      "train",
      "stay",
      "bike")

  private val intervalAdapter: JsonAdapter<Interval> = moshi.adapter(Interval::class.java, emptySet(),
      "interval")

  /**
   * One Long adapter serves both createTime and expireTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createTime")

  private val carSharingReservationAdapter:
      JsonAdapter<CarSharingReservation?> = moshi.adapter(CarSharingReservation::class.java,
      emptySet(), "carSharing")

  private val trainReservationAdapter: JsonAdapter<TrainReservation?> =
      moshi.adapter(TrainReservation::class.java, emptySet(), "train")

  private val stayReservationAdapter: JsonAdapter<StayReservation?> =
      moshi.adapter(StayReservation::class.java, emptySet(), "stay")

  private val bikeReservationAdapter: JsonAdapter<BikeReservation?> =
      moshi.adapter(BikeReservation::class.java, emptySet(), "bike")

  @Volatile
  private var constructorRef: Constructor<MyReservation>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MyReservation").append(')') }

  override fun fromJson(reader: JsonReader): MyReservation {
    var interval: Interval? = null
    var createTime: Long? = null
    var expireTime: Long? = null
    var carSharing: CarSharingReservation? = null
    var train: TrainReservation? = null
    var stay: StayReservation? = null
    var bike: BikeReservation? = null
    // Starts with every bit set; bit i stands for constructor parameter i, and a set bit tells the
    // Kotlin defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    // A repeated key simply overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = intervalAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the default instead of
          // falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null fails here at once, while an absent key is only reported after the
          // object ends.
          createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
        }
        2 -> {
          expireTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireTime",
              "expireTime", reader)
        }
        3 -> {
          carSharing = carSharingReservationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          train = trainReservationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stay = stayReservationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          bike = bikeReservationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 3, 4, 5 and 6 from -1 gives 0xffffff86, so equality means interval,
    // carSharing, train, stay and bike all appeared; bits 1 and 2 are never cleared.
    if (mask0 == 0xffffff86.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MyReservation(
          interval = interval,
          createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          expireTime = expireTime ?: throw Util.missingProperty("expireTime", "expireTime",
              reader),
          carSharing = carSharing,
          train = train,
          stay = stay,
          bike = bike
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MyReservation> = this.constructorRef ?:
          MyReservation::class.java.getDeclaredConstructor(Interval::class.java, Long::class.java,
          Long::class.java, CarSharingReservation::class.java, TrainReservation::class.java,
          StayReservation::class.java, BikeReservation::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // After the seven values come the mask and a null for the marker parameter that the
      // synthetic constructor's signature requires.
      return localConstructor.newInstance(
          interval,
          createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
          expireTime ?: throw Util.missingProperty("expireTime", "expireTime", reader),
          carSharing,
          train,
          stay,
          bike,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null instead of writing it; nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: MyReservation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, whatever its value, in the same order as the options
    // list.
    writer.beginObject()
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("createTime")
    longAdapter.toJson(writer, value_.createTime)
    writer.name("expireTime")
    longAdapter.toJson(writer, value_.expireTime)
    writer.name("carSharing")
    carSharingReservationAdapter.toJson(writer, value_.carSharing)
    writer.name("train")
    trainReservationAdapter.toJson(writer, value_.train)
    writer.name("stay")
    stayReservationAdapter.toJson(writer, value_.stay)
    writer.name("bike")
    bikeReservationAdapter.toJson(writer, value_.bike)
    writer.endObject()
  }
}
