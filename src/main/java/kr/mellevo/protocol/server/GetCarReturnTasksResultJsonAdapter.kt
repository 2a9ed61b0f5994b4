/*
 * Reads and writes GetCarReturnTasksResult as a JSON object whose single key, tasks, holds a list
 * handled by a Moshi list adapter for CarReturnTask. Because tasks has a default, reading tracks
 * in a bit mask whether the key appeared. It then picks between the ordinary constructor and a
 * reflective, default-aware constructor that is looked up once and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCarReturnTasksResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCarReturnTasksResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tasks")

  private val listOfCarReturnTaskAdapter: JsonAdapter<List<CarReturnTask>> =
      moshi.adapter<List<CarReturnTask>>(Types.newParameterizedType(List::class.java,
      CarReturnTask::class.java), emptySet(), "tasks")

  @Volatile
  private var constructorRef: Constructor<GetCarReturnTasksResult>? = null

  public override fun fromJson(reader: JsonReader): GetCarReturnTasksResult {
    var tasks: List<CarReturnTask>? = null
    // Bit 0 is cleared once "tasks" has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for tasks throws instead of falling back to the empty default.
          tasks = listOfCarReturnTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, which means tasks was read, so the plain constructor suffices;
    // when the key is absent, mask0 stays -1 and the path below applies.
    if (mask0 == -2) {
      return GetCarReturnTasksResult(
          tasks = tasks as List<CarReturnTask>
      )
    }
    // Missing values are filled with their defaults through the synthetic constructor.
    val localConstructor: Constructor<GetCarReturnTasksResult> = this.constructorRef ?:
        GetCarReturnTasksResult::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Passing mask0 = -1 with tasks = null makes the constructor use the default emptyList(), and
    // the trailing null fills the marker parameter that identifies this constructor.
    return localConstructor.newInstance(
        tasks,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCarReturnTasksResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tasks")
    // tasks is written even when empty, so the output always contains the key.
    listOfCarReturnTaskAdapter.toJson(writer, value.tasks)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetCarReturnTasksResult").append(')') }
}
