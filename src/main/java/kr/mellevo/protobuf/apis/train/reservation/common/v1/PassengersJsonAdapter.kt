/*
 * Reads and writes Passengers as a JSON object with the keys type and count, using one Moshi
 * adapter per field. The type property has a default and count does not, so fromJson records in a
 * bit mask whether type was read. If it was, fromJson calls the plain constructor. If not, it
 * calls a defaults-aware constructor that it finds by reflection and caches.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.model.passenger.PassengerType

public class PassengersJsonAdapter(moshi: Moshi) : JsonAdapter<Passengers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "count")

  private val typeAdapter: JsonAdapter<PassengerType> =
      moshi.adapter(PassengerType::class.java, emptySet(), "type")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Looked up once and kept here; it is volatile so a reference stored by one thread is seen by
   * others, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Passengers>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Passengers").append(')') }

  override fun fromJson(reader: JsonReader): Passengers {
    var type: PassengerType? = null
    var count: Int? = null
    // Bit 0 stands for type: it starts set because -1 has all bits on, and reading type clears it,
    // which leaves -2, the same value as 0xfffffffe.toInt().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used.
    return if (mask0 == 0xfffffffe.toInt()) {
      Passengers(
          type = type as PassengerType,
          count = count ?: throw Util.missingProperty("count", "count", reader)
      )
    } else {
      // When type was absent, bit 0 is still set in the mask, so this constructor uses the default
      // for type instead of the null passed in its place; a missing count throws on either path.
      val localConstructor = constructorRef ?:
          Passengers::class.java.getDeclaredConstructor(PassengerType::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          type, count ?: throw Util.missingProperty("count", "count", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Passengers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
