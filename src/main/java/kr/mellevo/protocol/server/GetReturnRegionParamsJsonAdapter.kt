/*
 * Converts GetReturnRegionParams to and from a JSON object with the keys location, serviceType and
 * originEndPoint. fromJson decodes each key it finds through the nested adapters and records the
 * keys it saw in a bit mask. That mask decides whether the object is built with the plain
 * constructor or with a cached reflective constructor that fills in defaults. toJson always writes
 * the three keys in the same fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType

public class GetReturnRegionParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReturnRegionParams>() {
  /**
   * The index of each name here (0, 1, 2) is the value selectName returns and the when in fromJson
   * switches on, so reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "serviceType",
      "originEndPoint")

  private val nullableRentalLocationAdapter: JsonAdapter<RentalLocation?> =
      moshi.adapter(RentalLocation::class.java, emptySet(), "location")

  private val serviceTypeAdapter: JsonAdapter<ServiceType> =
      moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

  /**
   * The constructor is looked up only once, when first needed, and then reused; volatile makes a
   * value stored by one thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetReturnRegionParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetReturnRegionParams)"

  override fun fromJson(reader: JsonReader): GetReturnRegionParams {
    var location: RentalLocation? = null
    var serviceType: ServiceType? = null
    var originEndPoint: RentalLocation? = null
    // -1 starts with every bit set, and each key read clears its own bit (location 0x01,
    // serviceType 0x02, originEndPoint 0x04). A repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // this property is optional, thus we do not require() it
          location = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          // An explicit JSON null for serviceType fails here, because that field is non-null.
          serviceType = serviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "serviceType", "serviceType", reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          // this property is optional, thus we do not require() it
          originEndPoint = nullableRentalLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits clear, so this matches only when all three keys were
    // read. For example, input with only serviceType leaves mask0 at 0xfffffffd, which goes to the
    // else branch.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetReturnRegionParams(
        location = location,
        serviceType = serviceType as ServiceType,
        originEndPoint = originEndPoint
      )
    } else {
      // This is Kotlin's default-argument constructor: every parameter whose bit is still set in
      // the extra Int gets its declared default, and the marker slot is given null.
      val localConstructor: Constructor<GetReturnRegionParams> = this.constructorRef ?:
          GetReturnRegionParams::class.java.getDeclaredConstructor(RentalLocation::class.java,
          ServiceType::class.java, RentalLocation::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          location,
          serviceType,
          originEndPoint,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetReturnRegionParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("location")
    nullableRentalLocationAdapter.toJson(writer, value.location)
    writer.name("serviceType")
    serviceTypeAdapter.toJson(writer, value.serviceType)
    writer.name("originEndPoint")
    nullableRentalLocationAdapter.toJson(writer, value.originEndPoint)
    writer.endObject()
  }
}
