/*
 * Converts ReservationChange to and from a JSON object keyed id, reservationId, interval, type,
 * state and expiresAt. Each value is read or written through a delegate adapter obtained from
 * Moshi at construction. fromJson records in a bit mask which of the four defaulted properties
 * appeared. If all four appeared, it calls the primary constructor. Otherwise it calls the
 * defaults-aware constructor, found by reflection and cached in constructorRef, so that the absent
 * properties get their declared defaults.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.Interval

public class ReservationChangeJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationChange>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "reservationId", "interval", "type", "state", "expiresAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val typeAdapter: JsonAdapter<ReservationChange.Type> =
      moshi.adapter(ReservationChange.Type::class.java, emptySet(), "type")

  private val stateAdapter: JsonAdapter<ReservationChange.State> =
      moshi.adapter(ReservationChange.State::class.java, emptySet(), "state")

  private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
      moshi.adapter(Int64Value::class.java, emptySet(), "expiresAt")

  @Volatile
  private var constructorRef: Constructor<ReservationChange>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReservationChange").append(')') }

  override fun fromJson(reader: JsonReader): ReservationChange {
    var id: String? = null
    var reservationId: String? = null
    var interval: Interval? = null
    var type: ReservationChange.Type? = null
    var state: ReservationChange.State? = null
    var expiresAt: Int64Value? = null
    // A set bit means "use the default" for the constructor parameter at that position (bit 1 shl
    // n for parameter n). id and reservationId have no bits because they have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the input are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws JsonDataException rather than
          // falling back to a default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
              "reservationId", reader)
        }
        2 -> {
          // An explicit null still clears the bit, so the value read is passed as given.
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          expiresAt = nullableInt64ValueAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // -61 is -1 with bits 4, 8, 16 and 32 cleared, meaning all four defaulted properties were
    // present. The branches above never leave type or state null once their bits are cleared, so
    // these casts cannot meet null.
    if (mask0 == -61) {
      return ReservationChange(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        reservationId = reservationId ?: throw Util.missingProperty("reservationId",
            "reservationId", reader),
        interval = interval,
        type = type as ReservationChange.Type,
        state = state as ReservationChange.State,
        expiresAt = expiresAt
      )
    }
    // The constructor signature is the six properties plus the int mask and a marker parameter. A
    // concurrent first call may only repeat the reflective lookup before caching.
    val localConstructor = this.constructorRef ?:
        ReservationChange::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Interval::class.java, ReservationChange.Type::class.java,
        ReservationChange.State::class.java, Int64Value::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For example, input holding only id, reservationId and type leaves mask0 = -1 and 8.inv() =
    // -9. The constructor then keeps the given type and applies defaults for interval, state and
    // expiresAt, ignoring the nulls passed for them.
    val result = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
        interval,
        type,
        state,
        expiresAt,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ReservationChange?) {
    if (value_ == null) {
      // A null top-level value is rejected here; callers needing nulls must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written in this fixed order, with null interval or expiresAt written
    // in whatever form their delegates produce.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("expiresAt")
    nullableInt64ValueAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
