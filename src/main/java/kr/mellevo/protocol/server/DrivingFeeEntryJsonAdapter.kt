/*
 * Reads and writes DrivingFeeEntry as a JSON object with "from", "to" and "price". fromJson tracks
 * in mask0 which of the two defaulted bounds appeared. Price has no default, so it is only checked
 * for presence. When both bounds appeared, the constructor runs directly. Otherwise the mask goes
 * to the cached default-arguments constructor, so missing bounds take their defaults. toJson
 * always writes all three keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value

public class DrivingFeeEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DrivingFeeEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "price")

  /**
   * Used for both "from" and "to". It accepts JSON null, so a bound may be explicitly null.
   */
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> =
      moshi.adapter(Int32Value::class.java, emptySet(), "from")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<DrivingFeeEntry>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(" (21) plus "DrivingFeeEntry" (15) plus ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DrivingFeeEntry").append(')') }

  override fun fromJson(reader: JsonReader): DrivingFeeEntry {
    var from: Int32Value? = null
    var to: Int32Value? = null
    // Stays null if "price" never appears, which later raises missingProperty. An explicit null
    // raises unexpectedNull at once.
    var price: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          from = nullableInt32ValueAdapter.fromJson(reader)
          // Clearing bit 0 marks "from" as seen, and clearing bit 1 (0xfffffffd) marks "to".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          to = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("price", "price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both bounds were present. Example:
    // {"price":500} leaves -1 and goes reflective, so from and to both default to null.
    // {"from":…,"price":500} gives 0xfffffffe, so only "to" takes its default.
    if (mask0 == 0xfFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DrivingFeeEntry(
        from = from,
        to = to,
        price = price ?: throw Util.missingProperty("price", "price", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DrivingFeeEntry> = this.constructorRef ?: 
          DrivingFeeEntry::class.java.getDeclaredConstructor(Int32Value::class.java, Int32Value::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val result: DrivingFeeEntry = localConstructor.newInstance(
        from,
        to,
        price ?: throw Util.missingProperty("price", "price", reader),
        mask0,
        null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: DrivingFeeEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    nullableInt32ValueAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableInt32ValueAdapter.toJson(writer, value_.to)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
