/*
 * Converts DeliveryHomeActivity.SchemeArgs to and from a JSON object with the nullable fields
 * startLocation, interval and segmentName, handing each field to the Moshi adapter for its type.
 * Reading records in a bit mask which fields appeared. When all three are present, the regular
 * constructor is used. Otherwise a reflective synthetic constructor receives the mask, so absent
 * fields take their declared defaults. Writing always emits all three names.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location

public class DeliveryHomeActivity_SchemeArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryHomeActivity.SchemeArgs>() {
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DeliveryHomeActivity.SchemeArgs").append(')')
    }

  /**
   * The name order matters: selectName returns 0, 1 or 2 by position in this list, matching the
   * when branches below, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startLocation", "interval",
      "segmentName")

  private val startLocationAdapter: JsonAdapter<Location?> =
      moshi.adapter(Location::class.java, emptySet(), "startLocation")

  private val intervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val segmentNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "segmentName")

  /**
   * The constructor is cached after the first lookup and is volatile so other threads see it. Two
   * threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryHomeActivity.SchemeArgs>? = null

  public override fun fromJson(reader: JsonReader): DeliveryHomeActivity.SchemeArgs {
    var startLocation: Location? = null
    var interval: Interval? = null
    var segmentName: String? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startLocation = startLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          interval = intervalAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          segmentName = segmentNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 2 from -1 leaves binary ...11111000, which is -8.
    if (mask0 == -8) {
      // Every property was read, so no default values are needed.
      return DeliveryHomeActivity.SchemeArgs(
          startLocation = startLocation,
          interval = interval,
          segmentName = segmentName
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<DeliveryHomeActivity.SchemeArgs> = this.constructorRef
        ?: DeliveryHomeActivity.SchemeArgs::class.java.getDeclaredConstructor(
            Location::class.java,
            Interval::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Example: with interval absent, mask0 is -1 with bits 0 and 2 cleared, which is -6. Bit 1
    // stays set, so the constructor substitutes the default for interval. The trailing null fills
    // the default-constructor marker parameter.
    return localConstructor.newInstance(
        startLocation,
        interval,
        segmentName,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryHomeActivity.SchemeArgs?):
      Unit {
    // A null value is rejected here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startLocation")
    startLocationAdapter.toJson(writer, value.startLocation)
    writer.name("interval")
    intervalAdapter.toJson(writer, value.interval)
    writer.name("segmentName")
    segmentNameAdapter.toJson(writer, value.segmentName)
    writer.endObject()
  }
}
