/*
 * Converts ValidateCarRentalIntervalResult to and from a JSON object with six keys, using one
 * child adapter per value type taken from Moshi at construction. fromJson gathers fields into
 * locals and a bit mask of which keys arrived. It then calls the primary constructor, or, when
 * keys are missing, the Kotlin defaults constructor, found by reflection and cached. toJson writes
 * the keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange

public class ValidateCarRentalIntervalResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateCarRentalIntervalResult?>() {
  /**
   * Each name's index matches a when branch in fromJson and the mask bit that branch clears, so
   * reordering names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultInterval", "startAtRange",
      "endAtRange", "durationRange", "notifications", "errors")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "defaultInterval")

  /**
   * One instance serves all three LongRange fields.
   */
  private val nullableLongRangeAdapter: JsonAdapter<LongRange?> =
      moshi.adapter(LongRange::class.java, emptySet(), "startAtRange")

  private val listOfCarRentalIntervalNotificationAdapter:
      JsonAdapter<List<CarRentalIntervalNotification>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, CarRentalIntervalNotification::class.java), emptySet(), "notifications")

  private val listOfErrorDTOAdapter: JsonAdapter<List<ErrorDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorDTO::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<ValidateCarRentalIntervalResult>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ValidateCarRentalIntervalResult").append(')') }

  override fun fromJson(reader: JsonReader): ValidateCarRentalIntervalResult {
    var defaultInterval: Interval? = null
    var startAtRange: LongRange? = null
    var endAtRange: LongRange? = null
    var durationRange: LongRange? = null
    var notifications: List<CarRentalIntervalNotification>? = null
    var errors: List<ErrorDTO>? = null
    // All bits start set, and each key read clears its bit (bit 0 for defaultInterval up to bit 5
    // for errors), so bits still set mark parameters that take their default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          defaultInterval = nullableIntervalAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the field ends up null rather than at
          // its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          startAtRange = nullableLongRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endAtRange = nullableLongRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          durationRange = nullableLongRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Unlike the first four fields, a JSON null here raises an error naming the key.
          notifications = listOfCarRentalIntervalNotificationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notifications", "notifications", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          errors = listOfErrorDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("errors", "errors", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all six low bits are cleared, that is -1 with 0x01 through 0x20 removed; the
    // casts then cannot fail because branches 4 and 5 never store null.
    if (mask0 == 0xffffffc0.toInt()) {
      return ValidateCarRentalIntervalResult(
        defaultInterval,
        startAtRange,
        endAtRange,
        durationRange,
        notifications as List<CarRentalIntervalNotification>,
        errors as List<ErrorDTO>
      )
    }
    // If only "errors" arrived, mask0 is 0xffffffdf, and its set bits 0 to 4 tell this constructor
    // to use defaults for the other five parameters.
    val localConstructor = this.constructorRef ?:
        ValidateCarRentalIntervalResult::class.java.getDeclaredConstructor(Interval::class.java,
        LongRange::class.java, LongRange::class.java, LongRange::class.java,
        List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(defaultInterval, startAtRange, endAtRange, durationRange,
        notifications, errors, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ValidateCarRentalIntervalResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultInterval")
    // Whether a null nullable field is written as a null value or dropped depends on the writer's
    // serializeNulls setting.
    nullableIntervalAdapter.toJson(writer, value_.defaultInterval)
    writer.name("startAtRange")
    nullableLongRangeAdapter.toJson(writer, value_.startAtRange)
    writer.name("endAtRange")
    nullableLongRangeAdapter.toJson(writer, value_.endAtRange)
    writer.name("durationRange")
    nullableLongRangeAdapter.toJson(writer, value_.durationRange)
    writer.name("notifications")
    listOfCarRentalIntervalNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("errors")
    listOfErrorDTOAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
