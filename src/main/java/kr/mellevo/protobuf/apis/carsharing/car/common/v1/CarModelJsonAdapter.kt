/*
 * Converts CarModel to and from JSON objects with the keys type and name, handing each value to an
 * adapter taken from the Moshi instance. Reading records in a bitmask whether type appeared, then
 * builds the object either directly or through a cached reflective constructor that supplies the
 * default type.
 */
package kr.mellevo.protobuf.apis.carsharing.car.common.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

  private val typeAdapter: JsonAdapter<CarModel.Type> = moshi.adapter<CarModel.Type>(CarModel.Type::class.java, emptySet(), "type")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CarModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CarModel {
    var type: CarModel.Type? = null
    var name: String? = null
    // The mask starts with all bits set, and bit 0 stays set only if no type key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          // Clears bit 0, since -1 and 0xfffffffe gives -2, which the check below treats as type
          // being present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for name throws here, while an absent name throws later as a missing
        // property.
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return CarModel(
        type = type as CarModel.Type,
        name = name ?: throw Util.missingProperty("name", "name", reader)
      )
    }
    // The defaults constructor is looked up once and cached.
    val localConstructor: Constructor<CarModel> = this.constructorRef
      ?: CarModel::class.java.getDeclaredConstructor(
        CarModel.Type::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // Here type is still null and the mask keeps bit 0 set, so the constructor substitutes the
    // default A_SEGMENT; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      type,
      name ?: throw Util.missingProperty("name", "name", reader),
      mask0,
      null
    )
  }

  /**
   * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarModel>? = null

  /**
   * Both keys are always written, type first, even when type holds its default value.
   */
  override fun toJson(writer: JsonWriter, `value`: CarModel?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, `value`.type)
    writer.name("name")
    nameAdapter.toJson(writer, `value`.name)
    writer.endObject()
  }
}
