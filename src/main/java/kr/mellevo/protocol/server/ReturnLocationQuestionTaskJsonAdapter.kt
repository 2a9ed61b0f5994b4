/*
 * Moshi adapter that converts ReturnLocationQuestionTask to and from a JSON object with message,
 * positive and negative keys. fromJson matches each key to an option index, records in a bit mask
 * which optional keys appeared, and then either calls the constructor directly or uses a cached
 * reflective default-arguments constructor. toJson writes all three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class ReturnLocationQuestionTaskJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnLocationQuestionTask>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, so the order here must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "positive", "negative")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * A single adapter serves both positive and negative because the two properties share a type.
   */
  private val nullableCarReturnTaskAdapter: JsonAdapter<CarReturnTask?> = moshi.adapter(CarReturnTask::class.java,
      emptySet(), "positive")

  @Volatile
  private var constructorRef: Constructor<ReturnLocationQuestionTask>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReturnLocationQuestionTask)"

  override fun fromJson(reader: JsonReader): ReturnLocationQuestionTask {
    var message: String? = null
    var positive: CarReturnTask? = null
    var negative: CarReturnTask? = null
    // Each cleared bit marks an optional property present in the JSON.
    var mask0 = -1
    return reader.run {
      beginObject()
      while (hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null for message throws here, because message has no default to fall back on.
          0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
          1 -> {
            positive = nullableCarReturnTaskAdapter.fromJson(reader)
            // Clearing bit 1 (value 2) marks positive as present even when its JSON value was
            // null.
            mask0 = mask0 and 2.inv()
          }
          2 -> {
            negative = nullableCarReturnTaskAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      endObject()
      // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen; JSON holding
      // only message leaves mask0 at -1 and goes to the reflective branch.
      if (mask0 == -7) {
        ReturnLocationQuestionTask(
            message = message ?: throw missingProperty("message", "message", reader),
            positive = positive,
            negative = negative)
      } else {
        // Some optional properties are absent: use the synthetic constructor that applies defaults.
        val localConstructor: Constructor<ReturnLocationQuestionTask> = this@ReturnLocationQuestionTaskJsonAdapter.constructorRef
            ?: ReturnLocationQuestionTask::class.java.getDeclaredConstructor(String::class.java,
                CarReturnTask::class.java, CarReturnTask::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ReturnLocationQuestionTaskJsonAdapter.constructorRef = it }
        // A set bit in mask0 makes the default-arguments constructor use the declared default for
        // that parameter, and the trailing null fills the marker parameter.
        localConstructor.newInstance(
            message ?: throw missingProperty("message", "message", reader),
            positive,
            negative,
            mask0,
            null)
      }
    }
  }

  /**
   * Both task keys are written even when a task is null, so every object has the same three keys.
   */
  override fun toJson(writer: JsonWriter, value_: ReturnLocationQuestionTask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      name("message")
      stringAdapter.toJson(writer, value_.message)
      name("positive")
      nullableCarReturnTaskAdapter.toJson(writer, value_.positive)
      name("negative")
      nullableCarReturnTaskAdapter.toJson(writer, value_.negative)
      endObject()
    }
  }
}
