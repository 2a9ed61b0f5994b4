/*
 * Converts Reservation objects to and from JSON with Moshi, handing each property to an adapter
 * for its type that is taken from the Moshi instance once, at construction. fromJson reads names
 * in any order and matches them against the options table. It records in an integer bit mask which
 * defaulted properties arrived. When all of them arrived it calls the primary constructor
 * directly; otherwise it calls the synthetic defaults constructor through reflection and caches
 * that Constructor in a volatile field shared across calls.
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

class ReservationJsonAdapter(moshi: Moshi) : JsonAdapter<Reservation>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "car", "interval", "state", "location", "owner", "guest",
      "createdAt", "returnedAt", "insuranceId", "paymentState")

  /**
   * Shared by id, title and insuranceId; fromJson rejects a JSON null for any of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCarAdapter: JsonAdapter<Car?> =
      moshi.adapter(Car::class.java, emptySet(), "car")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val stateAdapter: JsonAdapter<Reservation.State> =
      moshi.adapter(Reservation.State::class.java, emptySet(), "state")

  private val nullableReservationLocationAdapter: JsonAdapter<ReservationLocation?> =
      moshi.adapter(ReservationLocation::class.java, emptySet(), "location")

  /**
   * Shared by owner and guest.
   */
  private val nullableMemberAdapter: JsonAdapter<Member?> =
      moshi.adapter(Member::class.java, emptySet(), "owner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> =
      moshi.adapter(Int64Value::class.java, emptySet(), "returnedAt")

  private val paymentStateAdapter: JsonAdapter<Reservation.PaymentState> =
      moshi.adapter(Reservation.PaymentState::class.java, emptySet(), "paymentState")

  /**
   * Set on the first decode that lacks a defaulted property; threads racing here each look up the
   * same constructor, and whichever value is stored serves later calls.
   */
  @Volatile
  private var constructorRef:
      Constructor<Reservation>? = null

  /**
   * A capacity of 33 fits the fixed text "GeneratedJsonAdapter(Reservation)" exactly.
   */
  override fun toString(): String = StringBuilder(33).apply {
      append("GeneratedJsonAdapter").append('(').append("Reservation").append(')')
      }.toString()

  /**
   * The required properties id, title, createdAt and insuranceId throw unexpectedNull on a JSON
   * null and missingProperty when absent; the other eight may be missing and then take
   * Reservation's defaults. A repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Reservation {
    var id: String? = null
    var title: String? = null
    var car: Car? = null
    var interval: Interval? = null
    var state: Reservation.State? = null
    var location: ReservationLocation? = null
    var owner: Member? = null
    var guest: Member? = null
    var createdAt: Long? = null
    var returnedAt: Int64Value? = null
    var insuranceId: String? = null
    var paymentState: Reservation.PaymentState? = null
    // Bit n stands for constructor parameter n; every bit starts set, meaning "use the default",
    // and reading a defaulted property clears its bit, while the bits of required properties are
    // never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
            car = nullableCarAdapter.fromJson(reader)
            // Clears bit 2, the position of car in the constructor; an explicit JSON null still
            // counts as present and passes null.
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            interval = nullableIntervalAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            state = stateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("state", "state", reader)
            // Unlike the other defaulted properties, state rejects an explicit null before it
            // marks itself present.
            mask = mask and 0xffffffef.toInt()
        }
        5 -> {
            location = nullableReservationLocationAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
            owner = nullableMemberAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
            guest = nullableMemberAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
            createdAt = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        9 -> {
            returnedAt = nullableInt64ValueAdapter.fromJson(reader)
            mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
            insuranceId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("insuranceId", "insuranceId", reader)
        }
        11 -> {
            paymentState = paymentStateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("paymentState", "paymentState", reader)
            mask = mask and 0xfffff7ff.toInt()
        }
        -1 -> {
            // Unknown names and their values, nested objects included, are dropped without error.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff503 has only bits 0, 1, 8 and 10 set among its low twelve, the required properties,
    // so it matches only when all eight defaulted bits were cleared; if guest is missing, bit 7
    // stays set, mask is 0xfffff583 and the reflective path runs.
    if (mask == 0xfffff503.toInt()) {
      // Every property with a default value was present, so the primary constructor can be used.
      Reservation.Companion
      return Reservation(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          car = car,
          interval = interval,
          state = state as Reservation.State,
          location = location,
          owner = owner,
          guest = guest,
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          returnedAt = returnedAt,
          insuranceId = insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
          paymentState = paymentState as Reservation.PaymentState
      )
    }
    // The extra Int and DefaultConstructorMarker parameters select Kotlin's synthetic constructor,
    // which fills in defaults for the parameters whose mask bits are still set.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Reservation> = this.constructorRef ?:
        Reservation::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Car::class.java, Interval::class.java,
        Reservation.State::class.java, ReservationLocation::class.java,
        Member::class.java, Member::class.java, Long::class.javaPrimitiveType,
        Int64Value::class.java, String::class.java,
        Reservation.PaymentState::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Nulls passed for absent defaulted parameters are not used, because their set mask bits make
    // the constructor substitute the defaults.
    val result = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        car,
        interval,
        state,
        location,
        owner,
        guest,
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        returnedAt,
        insuranceId ?: throw Util.missingProperty("insuranceId", "insuranceId", reader),
        paymentState,
        mask,
        /* DefaultConstructorMarker */ null)
    return result
  }

  /**
   * Writes the properties in the same order as options, each through the adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: Reservation?) {
    if (value_ == null) {
      // Nullable values go through nullSafe(), which deals with null before this adapter is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("car")
    nullableCarAdapter.toJson(writer, value_.car)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("location")
    nullableReservationLocationAdapter.toJson(writer, value_.location)
    writer.name("owner")
    nullableMemberAdapter.toJson(writer, value_.owner)
    writer.name("guest")
    nullableMemberAdapter.toJson(writer, value_.guest)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("returnedAt")
    nullableInt64ValueAdapter.toJson(writer, value_.returnedAt)
    writer.name("insuranceId")
    stringAdapter.toJson(writer, value_.insuranceId)
    writer.name("paymentState")
    paymentStateAdapter.toJson(writer, value_.paymentState)
    writer.endObject()
  }
}
