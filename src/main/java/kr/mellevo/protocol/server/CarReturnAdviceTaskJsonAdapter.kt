/*
 * Converts CarReturnAdviceTask to and from JSON objects with message, title and type keys through
 * Moshi. Reading gathers each field into a nullable local, skips unknown keys, and rejects
 * explicit JSON nulls. A bit mask records whether type was seen: if it was, the public constructor
 * is called; if not, a cached reflective constructor takes the mask so the declared default type
 * applies. Writing emits all three keys in that order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarReturnAdviceTaskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarReturnAdviceTask>() {
  /**
   * The indexes returned by selectName follow this order: 0 is message, 1 is title, 2 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val typeAdapter: JsonAdapter<CarReturnAdviceTask.Type> =
      moshi.adapter<CarReturnAdviceTask.Type>(CarReturnAdviceTask.Type::class.java, emptySet(),
      "type")

  /**
   * The constructor is looked up once by reflection and then reused. Volatile makes a value stored
   * by one thread visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CarReturnAdviceTask>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CarReturnAdviceTask").append(')') }

  override fun fromJson(reader: JsonReader): CarReturnAdviceTask {
    var message: String? = null
    var title: String? = null
    var type: CarReturnAdviceTask.Type? = null
    // Starts with every bit set, where a set bit means the matching parameter is absent and should
    // take its default. Only bit 2, for type, has a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 2 to mark type as supplied; for example, -1 and not 4 gives 0xfffffffb.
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
    // Type was present, so no default is needed and the cast cannot fail.
    if (mask0 == 0xfffffffb.toInt()) {
      return CarReturnAdviceTask(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type as CarReturnAdviceTask.Type
      )
    }
    // Reached only when type was missing, so mask0 is still -1. The constructor with an int mask
    // and a marker parameter then substitutes the default for type, which is passed here as null.
    val localConstructor = constructorRef ?: CarReturnAdviceTask::class.java.getDeclaredConstructor(String::class.java, String::class.java, CarReturnAdviceTask.Type::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarReturnAdviceTask?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
