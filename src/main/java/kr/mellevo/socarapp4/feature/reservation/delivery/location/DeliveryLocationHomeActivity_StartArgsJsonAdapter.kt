/*
 * Converts a DeliveryLocationHomeActivity.StartArgs to and from a JSON object with eight keys,
 * using Moshi. fromJson collects values into locals and tracks in mask0 which of the four
 * defaulted properties were read. When all four were read, it calls the primary constructor.
 * Otherwise it calls the defaults constructor, which is cached after one reflective lookup, so
 * absent keys take their declared defaults. startLocation, endLocation, isIntervalChanged and
 * interval are required; an explicit JSON null for any key throws. toJson writes every property
 * back.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DeliveryLocationHomeActivity_StartArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryLocationHomeActivity.StartArgs>() {
  /**
   * The list order defines the indices 0..7 used by fromJson's when branches. Unknown names return
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startLocation", "endLocation",
      "isIntervalChanged", "additionalCost", "isLocationChanged", "interval",
      "isStartLocationConfigured", "needToCheckRentDetail")

  private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

  /**
   * One Boolean adapter, created under the first flag's name, handles all four Boolean properties.
   * startLocationAdapter likewise serves endLocation.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isIntervalChanged")

  private val additionalCostAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "additionalCost")

  private val intervalAdapter: JsonAdapter<Interval> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  @Volatile
  private var constructorRef: Constructor<DeliveryLocationHomeActivity.StartArgs>? = null

  /**
   * The capacity of 60 is the exact length: 21 for the prefix, 38 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("DeliveryLocationHomeActivity.StartArgs")
      append(')')
    }

  override fun fromJson(reader: JsonReader): DeliveryLocationHomeActivity.StartArgs {
    var startLocation: PinLocationDetail? = null
    var endLocation: PinLocationDetail? = null
    var isIntervalChanged: Boolean? = null
    // The defaulted properties start at 0 or false so the defaults constructor's primitive slots
    // never get null. The constructor disregards these values wherever the mask bit is still set.
    var additionalCost: Int? = 0
    var isLocationChanged: Boolean? = false
    var interval: Interval? = null
    var isStartLocationConfigured: Boolean? = false
    var needToCheckRentDetail: Boolean? = false
    // The bits 0x08, 0x10, 0x40 and 0x80 are parameters 3, 4, 6 and 7: additionalCost,
    // isLocationChanged, isStartLocationConfigured and needToCheckRentDetail. Reading each key
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startLocation =
            startLocationAdapter.fromJson(reader) ?: throw unexpectedNull("startLocation",
                "startLocation", reader)
        1 -> endLocation =
            startLocationAdapter.fromJson(reader) ?: throw unexpectedNull("endLocation",
                "endLocation", reader)
        2 -> isIntervalChanged =
            booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isIntervalChanged",
                "isIntervalChanged", reader)
        3 -> {
          additionalCost =
              additionalCostAdapter.fromJson(reader) ?: throw unexpectedNull("additionalCost",
                  "additionalCost", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isLocationChanged = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isLocationChanged", "isLocationChanged", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // interval has no mask bit because it has no default, so it is required in both branches
        // below.
        5 -> interval =
            intervalAdapter.fromJson(reader) ?: throw unexpectedNull("interval", "interval", reader)
        6 -> {
          isStartLocationConfigured =
              booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isStartLocationConfigured",
                  "isStartLocationConfigured", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          needToCheckRentDetail = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("needToCheckRentDetail", "needToCheckRentDetail", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be called directly.
    if (mask0 == 0xffffff27.toInt()) {
      return DeliveryLocationHomeActivity.StartArgs(
        startLocation = startLocation ?: throw missingProperty("startLocation", "startLocation",
            reader),
        endLocation = endLocation ?: throw missingProperty("endLocation", "endLocation", reader),
        isIntervalChanged = isIntervalChanged ?: throw missingProperty("isIntervalChanged",
            "isIntervalChanged", reader),
        additionalCost = additionalCost as Int,
        isLocationChanged = isLocationChanged as Boolean,
        interval = interval ?: throw missingProperty("interval", "interval", reader),
        isStartLocationConfigured = isStartLocationConfigured as Boolean,
        needToCheckRentDetail = needToCheckRentDetail as Boolean
      )
    } else {
      // Fall back to the synthetic defaults constructor, passing the mask of unread properties.
      val localConstructorRef = constructorRef
      // For example, the required keys plus "additionalCost" give mask0 = 0xfffffff7, not
      // 0xffffff27. This path then runs, keeping the read additionalCost and defaulting
      // isLocationChanged, isStartLocationConfigured and needToCheckRentDetail.
      val constructor: Constructor<DeliveryLocationHomeActivity.StartArgs> =
          localConstructorRef ?: DeliveryLocationHomeActivity.StartArgs::class.java.getDeclaredConstructor(
              PinLocationDetail::class.java, PinLocationDetail::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Interval::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The order matches the lookup: eight properties, then mask0, then null for the marker
      // parameter.
      return constructor.newInstance(
        startLocation ?: throw missingProperty("startLocation", "startLocation", reader),
        endLocation ?: throw missingProperty("endLocation", "endLocation", reader),
        isIntervalChanged ?: throw missingProperty("isIntervalChanged", "isIntervalChanged",
            reader),
        additionalCost,
        isLocationChanged,
        interval ?: throw missingProperty("interval", "interval", reader),
        isStartLocationConfigured,
        needToCheckRentDetail,
        mask0,
        null
      )
    }
  }

  /**
   * All eight keys are written in declaration order, whatever their values.
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryLocationHomeActivity.StartArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startLocation")
    startLocationAdapter.toJson(writer, value_.startLocation)
    writer.name("endLocation")
    startLocationAdapter.toJson(writer, value_.endLocation)
    writer.name("isIntervalChanged")
    booleanAdapter.toJson(writer, value_.isIntervalChanged)
    writer.name("additionalCost")
    additionalCostAdapter.toJson(writer, value_.additionalCost)
    writer.name("isLocationChanged")
    booleanAdapter.toJson(writer, value_.isLocationChanged)
    writer.name("interval")
    intervalAdapter.toJson(writer, value_.interval)
    writer.name("isStartLocationConfigured")
    booleanAdapter.toJson(writer, value_.isStartLocationConfigured)
    writer.name("needToCheckRentDetail")
    booleanAdapter.toJson(writer, value_.needToCheckRentDetail)
    writer.endObject()
  }
}
