/*
 * Reads and writes PinLocationDetail as a JSON object keyed zoneData, deliveryData,
 * parkingLotData, type and memo, handing each value to an adapter obtained from the given Moshi.
 * fromJson records in a bitmask which keys appeared. When any key is missing, it builds the object
 * through Kotlin's default-aware constructor, so the class's own defaults apply, such as the type
 * derived from the present data. toJson always emits all five names.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressType
import java.lang.reflect.Constructor

class PinLocationDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinLocationDetail>() {
  /**
   * The index of each name is what selectName returns, so this order must match the branches in
   * fromJson. An unknown name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneData", "deliveryData",
      "parkingLotData", "type", "memo")

  private val zoneDataAdapter: JsonAdapter<ZoneData?> = moshi.adapter(ZoneData::class.java,
      emptySet(), "zoneData")

  private val deliveryDataAdapter: JsonAdapter<DeliveryData?> =
      moshi.adapter(DeliveryData::class.java, emptySet(), "deliveryData")

  private val parkingLotDataAdapter: JsonAdapter<ParkingLotData?> =
      moshi.adapter(ParkingLotData::class.java, emptySet(), "parkingLotData")

  private val typeAdapter: JsonAdapter<AddressType> = moshi.adapter(AddressType::class.java,
      emptySet(), "type")

  private val memoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memo")

  /**
   * Looked up by reflection on first need and then reused. Concurrent first calls may each look it
   * up, but they all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PinLocationDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PinLocationDetail)"

  override fun fromJson(reader: JsonReader): PinLocationDetail {
    var zoneData: ZoneData? = null
    var deliveryData: DeliveryData? = null
    var parkingLotData: ParkingLotData? = null
    var type: AddressType? = null
    var memo: String? = null
    // Starts with every bit set. Reading key i clears bit i (0x1 for zoneData through 0x10 for
    // memo), and a bit still set tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          zoneData = zoneDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          deliveryData = deliveryDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          parkingLotData = parkingLotDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // type and memo are non-null in the class, so an explicit JSON null fails here rather
          // than falling back to the default.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          memo = memoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo", "memo",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffffe0 only when all five low bits are cleared, meaning every key was present, so
    // no defaults are needed.
    if (mask0 == 0xffffffe0.toInt()) {
      return PinLocationDetail(
          zoneData = zoneData,
          deliveryData = deliveryData,
          parkingLotData = parkingLotData,
          type = type as AddressType,
          memo = memo as String
      )
    }
    val localConstructor: Constructor<PinLocationDetail>? = this.constructorRef
    val constructor = localConstructor ?: PinLocationDetail::class.java.getDeclaredConstructor(
        ZoneData::class.java, DeliveryData::class.java, ParkingLotData::class.java,
        AddressType::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // For example, {"zoneData":{...}} clears only bit 0, making mask0 0xfffffffe. type then
    // defaults to AddressType.ZONE and memo to emptyString(). The final null fills the marker
    // parameter.
    return constructor.newInstance(
        zoneData,
        deliveryData,
        parkingLotData,
        type,
        memo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PinLocationDetail?) {
    // Nullable values must be written through a nullSafe() wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneData")
    zoneDataAdapter.toJson(writer, value_.zoneData)
    writer.name("deliveryData")
    deliveryDataAdapter.toJson(writer, value_.deliveryData)
    writer.name("parkingLotData")
    parkingLotDataAdapter.toJson(writer, value_.parkingLotData)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("memo")
    memoAdapter.toJson(writer, value_.memo)
    writer.endObject()
  }
}
