/*
 * Moshi adapter that turns CorpCarCug into a JSON object and back. fromJson matches keys by index
 * against options and records in a bit mask whether "car" appeared. With car present it calls the
 * primary constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, looked up once and kept in constructorRef. toJson writes all four keys in a fixed
 * order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.CarCompact

@Suppress("unused")
public class CorpCarCugJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorpCarCug>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches 0
   * to 3 in fromJson; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "corpId", "carCugId",
      "car")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableCarCompactAdapter: JsonAdapter<CarCompact?> =
      moshi.adapter(CarCompact::class.java, emptySet(), "car")

  /**
   * Volatile so a constructor cached by one thread is seen by others reading the same adapter.
   */
  @Volatile
  private var constructorRef: Constructor<CorpCarCug>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CorpCarCug").append(')') }

   public override fun fromJson(reader: JsonReader): CorpCarCug {
    var id: String? = null
    var corpId: String? = null
    var carCugId: String? = null
    var car: CarCompact? = null
    // All bits start set; bit 3 (0x8) marks car's parameter as "use default". Clearing it gives -1
    // and 0xfffffff7 = 0xfffffff7.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws unexpectedNull here; a key that never
        // appears throws missingProperty after the loop instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> corpId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpId",
            "corpId", reader)
        2 -> carCugId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carCugId",
            "carCugId", reader)
        3 -> {
          // An explicit null car still clears the bit, so the value read is passed rather than the
          // default.
          car = nullableCarCompactAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff7 only when the car key was seen, so every parameter has a value
    // and no defaults are needed.
    if (mask == 0xfffffff7.toInt()) {
      return CorpCarCug(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        corpId = corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
        carCugId = carCugId ?: throw Util.missingProperty("carCugId", "carCugId", reader),
        car = car
      )
    } else {
      // Car was absent: the synthetic constructor takes the mask and a marker so Kotlin fills in
      // car's default value.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CorpCarCug> = this.constructorRef ?:
          CorpCarCug::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, CarCompact::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          corpId ?: throw Util.missingProperty("corpId", "corpId", reader),
          carCugId ?: throw Util.missingProperty("carCugId", "carCugId", reader),
          car,
          mask,
          null
      )
    }
  }

   /**
    * Only non-null values are accepted; callers wanting JSON null must use nullSafe().
    */
   public override fun toJson(writer: JsonWriter, value_: CorpCarCug?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("corpId")
    stringAdapter.toJson(writer, value_.corpId)
    writer.name("carCugId")
    stringAdapter.toJson(writer, value_.carCugId)
    writer.name("car")
    // Car is passed even when null, leaving null handling to the nullable CarCompact adapter and
    // the writer.
    nullableCarCompactAdapter.toJson(writer, value_.car)
    writer.endObject()
  }
}
