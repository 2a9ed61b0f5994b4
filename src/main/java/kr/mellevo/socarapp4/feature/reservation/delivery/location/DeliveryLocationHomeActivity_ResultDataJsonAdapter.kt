/*
 * Converts a DeliveryLocationHomeActivity.ResultData to and from a JSON object with five keys,
 * using Moshi. fromJson reads keys in any order into nullable locals and skips unknown names. It
 * clears a bit in a mask when the one defaulted property, selectedInterval, is seen. Then it
 * builds the object with either the primary constructor or the defaults constructor, which it
 * looks up once and caches. Missing required keys or JSON nulls for non-null properties throw.
 * toJson writes every property with the same adapters.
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
public class DeliveryLocationHomeActivity_ResultDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryLocationHomeActivity.ResultData>() {
  /**
   * selectName returns a name's index in this list, which the when branches in fromJson match as
   * 0..4, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startLocation", "endLocation",
      "selectedInterval", "additionalCost", "isStartLocationConfigured")

  /**
   * This one adapter reads and writes both startLocation and endLocation, since both are
   * PinLocationDetail.
   */
  private val startLocationAdapter: JsonAdapter<PinLocationDetail> =
      moshi.adapter(PinLocationDetail::class.java, emptySet(), "startLocation")

  private val selectedIntervalAdapter: JsonAdapter<Interval> =
      moshi.adapter(Interval::class.java, emptySet(), "selectedInterval")

  private val additionalCostAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "additionalCost")

  private val isStartLocationConfiguredAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isStartLocationConfigured")

  /**
   * The defaults constructor is found by reflection on first need and cached here. Threads that
   * race on first use may each look it up, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryLocationHomeActivity.ResultData>? = null

  /**
   * The capacity of 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("DeliveryLocationHomeActivity.ResultData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): DeliveryLocationHomeActivity.ResultData {
    reader.beginObject()
    var startLocation: PinLocationDetail? = null
    var endLocation: PinLocationDetail? = null
    var selectedInterval: Interval? = null
    var additionalCost: Int? = null
    var isStartLocationConfigured: Boolean? = null
    // All bits start set. Bit 2 (0x04) belongs to selectedInterval, the third parameter, and is
    // cleared once its key appears.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startLocation =
              startLocationAdapter.fromJson(reader) ?: throw unexpectedNull("startLocation",
                  "startLocation", reader)
        }
        1 -> endLocation =
            startLocationAdapter.fromJson(reader) ?: throw unexpectedNull("endLocation",
                "endLocation", reader)
        // Unlike the other keys, a JSON null is accepted here. It still clears bit 2, so an
        // explicit null is passed instead of the default.
        2 -> selectedInterval = selectedIntervalAdapter.fromJson(reader)
            .also {
              mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> additionalCost =
            additionalCostAdapter.fromJson(reader) ?: throw unexpectedNull("additionalCost",
                "additionalCost", reader)
        4 -> isStartLocationConfigured =
            isStartLocationConfiguredAdapter.fromJson(reader) ?:
                throw unexpectedNull("isStartLocationConfigured", "isStartLocationConfigured",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be called directly.
    if (mask0 == 0xfffffffb.toInt()) {
      return DeliveryLocationHomeActivity.ResultData(
        startLocation = startLocation ?: throw missingProperty("startLocation", "startLocation",
            reader),
        endLocation = endLocation ?: throw missingProperty("endLocation", "endLocation", reader),
        selectedInterval = selectedInterval,
        additionalCost = additionalCost ?: throw missingProperty("additionalCost",
            "additionalCost", reader),
        isStartLocationConfigured = isStartLocationConfigured ?: throw
            missingProperty("isStartLocationConfigured", "isStartLocationConfigured", reader)
      )
    } else {
      // Fall back to the synthetic defaults constructor, passing the mask of unread properties.
      val localConstructorRef = constructorRef
      // For example, a body with startLocation, endLocation, additionalCost and
      // isStartLocationConfigured but no selectedInterval leaves mask0 at -1. This branch then
      // runs, and the constructor supplies selectedInterval's default.
      val constructor: Constructor<DeliveryLocationHomeActivity.ResultData> =
          localConstructorRef ?:
          DeliveryLocationHomeActivity.ResultData::class.java.getDeclaredConstructor(
              PinLocationDetail::class.java, PinLocationDetail::class.java, Interval::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // The arguments follow the lookup's parameter order. Required values still throw
      // missingProperty when absent, and the trailing null fills the marker slot.
      return constructor.newInstance(
        startLocation ?: throw missingProperty("startLocation", "startLocation", reader),
        endLocation ?: throw missingProperty("endLocation", "endLocation", reader),
        selectedInterval,
        additionalCost ?: throw missingProperty("additionalCost", "additionalCost", reader),
        isStartLocationConfigured ?: throw
            missingProperty("isStartLocationConfigured", "isStartLocationConfigured", reader),
        mask0,
        null
      )
    }
  }

  /**
   * All five keys are written in declaration order, including a null selectedInterval.
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryLocationHomeActivity.ResultData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startLocation")
    startLocationAdapter.toJson(writer, value_.startLocation)
    writer.name("endLocation")
    startLocationAdapter.toJson(writer, value_.endLocation)
    writer.name("selectedInterval")
    selectedIntervalAdapter.toJson(writer, value_.selectedInterval)
    writer.name("additionalCost")
    additionalCostAdapter.toJson(writer, value_.additionalCost)
    writer.name("isStartLocationConfigured")
    isStartLocationConfiguredAdapter.toJson(writer, value_.isStartLocationConfigured)
    writer.endObject()
  }
}
