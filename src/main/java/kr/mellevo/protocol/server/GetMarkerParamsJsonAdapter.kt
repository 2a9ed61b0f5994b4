/*
 * Converts GetMarkerParams to and from a JSON object with the keys interval, carClassIds, id and
 * zoneId, using one Moshi adapter per value type. fromJson clears one bit of mask0 for each key it
 * finds. When all four keys appear, the data class constructor is called directly. Otherwise a
 * cached reflective constructor gets the mask, so the class's declared defaults fill the missing
 * fields. toJson writes all four keys in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class GetMarkerParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMarkerParams>() {
  /**
   * The order sets the selectName indices 0 to 3 that fromJson switches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("interval", "carClassIds", "id", "zoneId")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> =
      moshi.adapter(Interval::class.java, emptySet(), "interval")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "carClassIds")

  /**
   * Used for both id and zoneId, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<GetMarkerParams>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetMarkerParams").append(')') }

  override fun fromJson(reader: JsonReader): GetMarkerParams {
    var interval: Interval? = null
    var carClassIds: List<String>? = null
    var id: String? = null
    var zoneId: String? = null
    // Bit n is cleared when option n is read. For example, a body holding only id turns -1 into
    // 0xfffffffb, which leaves bits 0, 1 and 3 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interval = nullableIntervalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          carClassIds = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("carClassIds", "carClassIds", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared, so every field was read and carClassIds is
    // non-null, which makes the cast below hold.
    return if (mask0 == 0xfffffff0.toInt()) {
      GetMarkerParams(
          interval = interval,
          carClassIds = carClassIds as List<String>,
          id = id,
          zoneId = zoneId
      )
    } else {
      // In the id-only example, the mask makes interval, carClassIds and zoneId take their
      // declared defaults while id keeps the value that was read.
      val localConstructor = this.constructorRef ?: GetMarkerParams::class.java.getDeclaredConstructor(Interval::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          interval,
          carClassIds,
          id,
          zoneId,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including id and zoneId when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: GetMarkerParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("carClassIds")
    listOfStringAdapter.toJson(writer, value_.carClassIds)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value_.zoneId)
    writer.endObject()
  }
}
