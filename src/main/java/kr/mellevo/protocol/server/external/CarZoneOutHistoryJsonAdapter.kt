/*
 * Converts between a JSON object and a CarZoneOutHistory through per-type Moshi adapters. fromJson
 * reads names by index from a fixed option table, keeps each non-null value, and clears one mask
 * bit per defaultable field seen. If both appear, the constructor is called directly; otherwise a
 * defaults constructor found by reflection and cached in constructorRef fills the gaps with
 * UNKNOWN_OUT_ZONE_ATTRIBUTE or UNKNOWN_REASON. toJson writes all three fields in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

internal class CarZoneOutHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<CarZoneOutHistory>() {
  /**
   * A name's position in this list is what selectName returns and what the when branches below
   * switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "zoneAttribute",
      "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val outZoneAttributeAdapter: JsonAdapter<CarZoneOutHistory.OutZoneAttribute> =
      moshi.adapter(CarZoneOutHistory.OutZoneAttribute::class.java, emptySet(), "zoneAttribute")

  private val carOutReasonAdapter: JsonAdapter<CarZoneOutHistory.CarOutReason> =
      moshi.adapter(CarZoneOutHistory.CarOutReason::class.java, emptySet(), "reason")

  @Volatile
  private var constructorRef: Constructor<CarZoneOutHistory>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CarZoneOutHistory").append(')') }

  override fun fromJson(reader: JsonReader): CarZoneOutHistory {
    reader.beginObject()
    // -1 sets every bit; bit 1 tracks zoneAttribute and bit 2 tracks reason, and a bit is cleared
    // when its field is read.
    var mask0 = -1
    var zoneId: String? = null
    var zoneAttribute: CarZoneOutHistory.OutZoneAttribute? = null
    var reason: CarZoneOutHistory.CarOutReason? = null
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped along with their values; a name seen twice keeps
      // its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          zoneId = stringAdapter.fromJson(reader)
          if (zoneId == null) {
            throw unexpectedNull("zoneId", "zoneId", reader)
          }
        }
        1 -> {
          zoneAttribute = outZoneAttributeAdapter.fromJson(reader)
          if (zoneAttribute == null) {
            throw unexpectedNull("zoneAttribute", "zoneAttribute", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reason = carOutReasonAdapter.fromJson(reader)
          if (reason == null) {
            throw unexpectedNull("reason", "reason", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Equals -7 only when bits 1 and 2 were both cleared; e.g. JSON with just zoneId leaves mask0
    // at -1, so both enums take their defaults.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarZoneOutHistory(
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          zoneAttribute = zoneAttribute as CarZoneOutHistory.OutZoneAttribute,
          reason = reason as CarZoneOutHistory.CarOutReason
      )
    }
    // Reflectively invoke the synthetic defaults constructor marker
    val localConstructor: Constructor<CarZoneOutHistory> = this.constructorRef ?:
        CarZoneOutHistory::class.java.getDeclaredConstructor(String::class.java,
        CarZoneOutHistory.OutZoneAttribute::class.java, CarZoneOutHistory.CarOutReason::class.java,
        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing zoneId throws here too, since zoneId has no default and its bit is never cleared.
    return localConstructor.newInstance(
        zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
        zoneAttribute,
        reason,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CarZoneOutHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("zoneAttribute")
    outZoneAttributeAdapter.toJson(writer, value.zoneAttribute)
    writer.name("reason")
    carOutReasonAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
