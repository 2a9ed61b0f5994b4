/*
 * Converts between a JSON object and a CarZoneInHistory, handing each field to a Moshi adapter for
 * its type. Reading matches names against a fixed option table and records in a bit mask which
 * defaultable fields appeared. With all of them present it calls the constructor directly;
 * otherwise it calls a defaults-aware constructor found by reflection and cached, so absent fields
 * take their defaults. Writing always emits all three fields.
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

internal class CarZoneInHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<CarZoneInHistory>() {
  /**
   * The order fixes what selectName returns: 0 for zoneId, 1 for zoneAttribute, 2 for reason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "zoneAttribute",
      "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  private val inZoneAttributeAdapter: JsonAdapter<CarZoneInHistory.InZoneAttribute> =
      moshi.adapter(CarZoneInHistory.InZoneAttribute::class.java, emptySet(), "zoneAttribute")

  private val carInReasonAdapter: JsonAdapter<CarZoneInHistory.CarInReason> =
      moshi.adapter(CarZoneInHistory.CarInReason::class.java, emptySet(), "reason")

  /**
   * Found on the first read that lacks a field and reused afterwards; volatile so other threads
   * see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<CarZoneInHistory>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CarZoneInHistory").append(')') }

  override fun fromJson(reader: JsonReader): CarZoneInHistory {
    reader.beginObject()
    // All bits start set; reading zoneAttribute clears bit 1 (value 2) and reading reason clears
    // bit 2 (value 4), while bit 0 for zoneId stays set.
    var mask0 = -1
    var zoneId: String? = null
    var zoneAttribute: CarZoneInHistory.InZoneAttribute? = null
    var reason: CarZoneInHistory.CarInReason? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          zoneId = stringAdapter.fromJson(reader)
          // An explicit null is rejected at once; an absent zoneId is caught only after the object
          // ends, and a repeated name simply overwrites the earlier value.
          if (zoneId == null) {
            throw unexpectedNull("zoneId", "zoneId", reader)
          }
        }
        1 -> {
          zoneAttribute = inZoneAttributeAdapter.fromJson(reader)
          if (zoneAttribute == null) {
            throw unexpectedNull("zoneAttribute", "zoneAttribute", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reason = carInReasonAdapter.fromJson(reader)
          if (reason == null) {
            throw unexpectedNull("reason", "reason", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so it matches only when both fields were read;
    // e.g. reading only reason leaves 0xfffffffb and takes the reflective path.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CarZoneInHistory(
          zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
          zoneAttribute = zoneAttribute as CarZoneInHistory.InZoneAttribute,
          reason = reason as CarZoneInHistory.CarInReason
      )
    }
    // Reflectively invoke the synthetic defaults constructor marker
    val localConstructor: Constructor<CarZoneInHistory> = this.constructorRef ?:
        CarZoneInHistory::class.java.getDeclaredConstructor(String::class.java,
        CarZoneInHistory.InZoneAttribute::class.java, CarZoneInHistory.CarInReason::class.java,
        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in mask0 mark which parameters the constructor replaces with their defaults;
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(
        zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
        zoneAttribute,
        reason,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CarZoneInHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.name("zoneAttribute")
    inZoneAttributeAdapter.toJson(writer, value.zoneAttribute)
    writer.name("reason")
    carInReasonAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
