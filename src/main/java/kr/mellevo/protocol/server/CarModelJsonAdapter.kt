/*
 * Converts CarModel to and from JSON with Moshi, using a String adapter for carModel and a List
 * adapter for carClasses. fromJson records in a bit mask whether carClasses appeared. It then
 * calls either the plain constructor or a cached, reflectively found synthetic constructor that
 * supplies the default empty list.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("carModel", "carClasses")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "carModel",
  )

  private val listOfCarClassCompactAdapter: JsonAdapter<List<CarClassCompact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarClassCompact::class.java),
          emptySet(), "carClasses")

  @Volatile
  private var constructorRef: Constructor<CarModel>? = null

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(CarModel).
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CarModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CarModel {
    var carModel: String? = null
    var carClasses: List<CarClassCompact>? = null
    // Bit 1 stands for carClasses, the only defaultable parameter, and is cleared once that key
    // has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          carModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carModel",
              "carModel",
              reader,
          )
        }

        1 -> {
          // An explicit null list is rejected rather than treated as absent.
          carClasses = listOfCarClassCompactAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "carClasses",
              "carClasses",
              reader,
          )

          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName();reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means bit 1 was cleared, so carClasses is non-null and the cast holds; if the key
    // was missing, mask0 stays -1 and the synthetic constructor substitutes the default
    // emptyList().
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return CarModel(
              carModel ?: throw Util.missingProperty("carModel", "carModel", reader),
              carClasses as List<CarClassCompact>,
          )
    } else {
      // Reflectively invoke the synthetic constructor, which fills in the default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CarModel> =
          this.constructorRef ?: CarModel::class.java.getDeclaredConstructor(
              String::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // A missing carModel still throws here, even though carClasses may be defaulted.
      return localConstructor.newInstance(
          carModel ?: throw Util.missingProperty("carModel", "carModel", reader),
          carClasses,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Always writes both keys, so an empty list is written as an empty array rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: CarModel?,
  ): Unit = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).run {
    writer.beginObject()
    writer.name("carModel")
    stringAdapter.toJson(writer, carModel)
    writer.name("carClasses")
    listOfCarClassCompactAdapter.toJson(writer, carClasses)
    writer.endObject()
  }
}
