/*
 * Reads and writes Car as a JSON object with the keys id, name, carNumber and carClass, using one
 * shared string adapter for the first three and Moshi's CarClass adapter for the last. fromJson
 * gathers fields into locals and tracks in mask0 whether carClass was present. It then picks the
 * primary constructor or a reflectively found one that applies Car's default for carClass. toJson
 * writes all four keys in a fixed order.
 */
package kr.mellevo.protobuf.apis.carsharing.car.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Car>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "carNumber",
      "carClass")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val carClassAdapter: JsonAdapter<CarClass?> = moshi.adapter(CarClass::class.java,
      emptySet(), "carClass")

  public override fun toString(): String = "GeneratedJsonAdapter(Car)"

  /**
   * Holds the default-applying constructor after its first lookup so later calls skip reflection;
   * concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<Car>? = null

  public override fun fromJson(reader: JsonReader): Car {
    var id: String? = null
    var name: String? = null
    var carNumber: String? = null
    var carClass: CarClass? = null
    // Only bit 3, for carClass, is ever cleared; id, name and carNumber have no bit and report
    // absence through missingProperty after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three string keys fails at once as an unexpected null,
          // unlike an absent key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber",
              "carNumber", reader)
        }
        3 -> {
          carClass = carClassAdapter.fromJson(reader)
          // Cleared even when carClass is JSON null, so a present null is passed through rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 means the carClass key was read, so the primary constructor can take its value
    // directly.
    if (mask0 == 0xfffffff7.toInt()) {
      return Car(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
        carClass = carClass
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor
      // Reached only when carClass is absent: mask0 is still -1, so carClass's bit is set and its
      // default is used; the trailing null fills the marker parameter.
      return if (localConstructor == null) {
        val newConstructor = Car::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, CarClass::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = newConstructor
        newConstructor
      } else {
        localConstructor
      }.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
          carClass,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Car?) {
    // Callers must wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("carNumber")
    stringAdapter.toJson(writer, value_.carNumber)
    writer.name("carClass")
    carClassAdapter.toJson(writer, value_.carClass)
    writer.endObject()
  }
}
