/*
 * Converts GetJaltaLixInfoResult to and from a JSON object with Moshi, delegating each property to
 * an adapter taken from the supplied Moshi instance when the adapter is constructed. fromJson
 * reads names in any order into nullable locals, matches them through the options table, and
 * records in a bitmask which of the four defaulted properties appeared. If all four appeared it
 * calls the constructor directly; otherwise it looks up the defaults constructor once, caches it
 * in constructorRef, and passes the mask so absent properties get their defaults. toJson writes
 * all nine properties in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

@Suppress("DEPRECATION", "RedundantVisibilityModifier", "unused")
public class GetJaltaLixInfoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetJaltaLixInfoResult>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with the
   * branches 0 to 8 in fromJson; reordering this list without reordering those branches would
   * store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serialNumber", "model",
      "availableMileage", "startedAt", "ridingId", "jaltaLixStatus", "bikeStatus",
      "ridingStreamMessage", "location")

  /**
   * This single adapter is shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serialNumber")

  /**
   * Uses the primitive long type; a JSON null for startedAt therefore comes back as null and is
   * rejected in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startedAt")

  private val jaltaLixStatusAdapter: JsonAdapter<GetJaltaLixInfoResult.JaltaLixStatus> =
      moshi.adapter(GetJaltaLixInfoResult.JaltaLixStatus::class.java, emptySet(),
      "jaltaLixStatus")

  private val bikeStatusAdapter: JsonAdapter<GetJaltaLixInfoResult.BikeStatus> =
      moshi.adapter(GetJaltaLixInfoResult.BikeStatus::class.java, emptySet(), "bikeStatus")

  /**
   * This adapter and the Location one accept JSON null and return it instead of failing.
   */
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "ridingStreamMessage")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  @Volatile
  private var constructorRef: Constructor<GetJaltaLixInfoResult>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetJaltaLixInfoResult").append(')') }

  /**
   * A property absent from the JSON stays null in its local, which the end of the method tells
   * apart from an explicit JSON null that was rejected while reading.
   */
  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): GetJaltaLixInfoResult {
    var serialNumber: String? = null
    var model: String? = null
    var availableMileage: String? = null
    var startedAt: Long? = null
    var ridingId: String? = null
    var jaltaLixStatus: GetJaltaLixInfoResult.JaltaLixStatus? = null
    var bikeStatus: GetJaltaLixInfoResult.BikeStatus? = null
    var ridingStreamMessage: StringValue? = null
    var location: Location? = null
    // Each bit matches a constructor parameter index, and only bits 5 to 8 are ever cleared. For
    // example, JSON without location leaves bit 8 set: mask0 ends as 0xffffff1f, so the reflective
    // path runs and location takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1; a known name is consumed here, so only its value remains to be
      // read.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here with unexpectedNull, while a
        // missing property fails later with missingProperty.
        0 -> serialNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serialNumber", "serialNumber", reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        2 -> availableMileage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "availableMileage", "availableMileage", reader)
        3 -> startedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
            "startedAt", reader)
        4 -> ridingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ridingId",
            "ridingId", reader)
        5 -> {
          jaltaLixStatus = jaltaLixStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("jaltaLixStatus", "jaltaLixStatus", reader)
          // 0x20 is bit 5, the index of the jaltaLixStatus parameter.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          bikeStatus = bikeStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeStatus",
              "bikeStatus", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // An explicit null is kept and still clears bit 7, so a JSON null overrides the default
          // instead of falling back to it.
          ridingStreamMessage = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          location = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-property checks run only after the whole object has been consumed, so an unknown or
    // misspelled name never stops the read early.
    reader.endObject()
    // Bits 5 to 8 start set and are cleared as jaltaLixStatus, bikeStatus, ridingStreamMessage
    // and location are read. 0xfffffe1f is -1 with exactly those four bits cleared, so equality
    // means every defaulted field was present in the JSON.
    if (mask0 == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetJaltaLixInfoResult(
        serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber",
            reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        availableMileage = availableMileage ?: throw Util.missingProperty("availableMileage",
            "availableMileage", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
        ridingId = ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
        jaltaLixStatus = jaltaLixStatus as GetJaltaLixInfoResult.JaltaLixStatus,
        bikeStatus = bikeStatus as GetJaltaLixInfoResult.BikeStatus,
        ridingStreamMessage = ridingStreamMessage,
        location = location)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<GetJaltaLixInfoResult> = this.constructorRef ?:
        GetJaltaLixInfoResult::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Long::class.javaPrimitiveType,
        String::class.java,
        GetJaltaLixInfoResult.JaltaLixStatus::class.java,
        GetJaltaLixInfoResult.BikeStatus::class.java,
        StringValue::class.java,
        Location::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults. A set bit
    // for index 5 means jaltaLixStatus was absent, so its null is ignored and the default is
    // used.
    return localConstructor.newInstance(
        serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
        model ?: throw Util.missingProperty("model", "model", reader),
        availableMileage ?: throw Util.missingProperty("availableMileage", "availableMileage",
            reader),
        startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
        ridingId ?: throw Util.missingProperty("ridingId", "ridingId", reader),
        jaltaLixStatus,
        bikeStatus,
        ridingStreamMessage,
        location,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes every property, nullable ones included, in the order listed; whether a null
   * ridingStreamMessage or location is written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetJaltaLixInfoResult?) {
    // This adapter accepts only non-null values; a nullable use needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serialNumber")
    stringAdapter.toJson(writer, value_.serialNumber)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("availableMileage")
    stringAdapter.toJson(writer, value_.availableMileage)
    writer.name("startedAt")
    longAdapter.toJson(writer, value_.startedAt)
    writer.name("ridingId")
    stringAdapter.toJson(writer, value_.ridingId)
    writer.name("jaltaLixStatus")
    jaltaLixStatusAdapter.toJson(writer, value_.jaltaLixStatus)
    writer.name("bikeStatus")
    bikeStatusAdapter.toJson(writer, value_.bikeStatus)
    writer.name("ridingStreamMessage")
    nullableStringValueAdapter.toJson(writer, value_.ridingStreamMessage)
    writer.name("location")
    nullableLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
