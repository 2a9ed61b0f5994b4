/*
 * Converts GetReservationsParams to and from JSON objects with Moshi, passing each of the three
 * fields to a nested adapter taken from the Moshi instance at construction. Reading matches keys
 * against a prebuilt option table and records in a bit mask which fields appeared. When all three
 * appeared, it calls the constructor directly; otherwise it goes through the defaults constructor
 * so absent fields get their declared defaults. Writing emits all three keys on every call.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class GetReservationsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReservationsParams>() {
  /**
   * The position of each name here is the index that selectName returns, which the when branches
   * in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "nextToken", "states")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "limit")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "nextToken")

  private val listOfStateAdapter: JsonAdapter<List<Reservation.State>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reservation.State::class.java),
          emptySet(), "states")

  @Volatile
  private var constructorRef: Constructor<GetReservationsParams>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetReservationsParams").append(')') }

  override fun fromJson(reader: JsonReader): GetReservationsParams {
    var limit: Int32Value? = null
    var nextToken: StringValue? = null
    var states: List<Reservation.State>? = null
    // Every bit starts set, and reading a field clears its bit (limit 1, nextToken 2, states 4),
    // so the bits still set tell the defaults constructor which parameters to fill with defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limit = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // Unlike the other two fields, an explicit JSON null for states is rejected, because the
          // property is non-nullable.
          states = listOfStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("states",
              "states", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three bits are cleared the mask equals 7.inv(); an object with only limit leaves
    // mask0 at -2, which fails this test and takes the constructor path.
    return if (mask0 == 7.inv()) {
      GetReservationsParams(
          limit = limit,
          nextToken = nextToken,
          states = states!!
      )
    } else {
      // The reflective lookup is cached in constructorRef; two threads on a first call may both
      // perform it, and either result is kept.
      val localConstructor: Constructor<GetReservationsParams> = this.constructorRef ?:
          GetReservationsParams::class.java.getDeclaredConstructor(Int32Value::class.java,
          StringValue::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          limit,
          nextToken,
          states,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetReservationsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableInt32ValueAdapter.toJson(writer, value_.limit)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, value_.nextToken)
    writer.name("states")
    listOfStateAdapter.toJson(writer, value_.states)
    writer.endObject()
  }
}
