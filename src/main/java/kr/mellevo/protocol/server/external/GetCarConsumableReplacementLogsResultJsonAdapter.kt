/*
 * Reads and writes GetCarConsumableReplacementLogsResult as a JSON object with one "logs" array,
 * passing the list itself to a Moshi list adapter built once per adapter instance. fromJson
 * records in a bit mask whether "logs" was seen and then picks the plain constructor or a cached
 * reflective one that applies the class default. toJson always writes the "logs" key.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCarConsumableReplacementLogsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarConsumableReplacementLogsResult>() {
  /**
   * selectName returns 0 for "logs" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logs")

  private val listOfCarConsumableReplacementLogAdapter:
      JsonAdapter<List<CarConsumableReplacementLog>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CarConsumableReplacementLog::class.java), emptySet(), "logs")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetCarConsumableReplacementLogsResult").append(')') }

  @Volatile
  private var constructorRef: Constructor<GetCarConsumableReplacementLogsResult>? = null

  public override fun fromJson(reader: JsonReader): GetCarConsumableReplacementLogsResult {
    var logs: List<CarConsumableReplacementLog>? = null
    // All bits start set, meaning "use the default", and reading "logs" clears bit 0, so a parsed
    // object leaves the mask at 0xfffffffe.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "logs" is rejected here, and a repeated key overwrites the earlier
          // list.
          logs = listOfCarConsumableReplacementLogAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("logs", "logs", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCarConsumableReplacementLogsResult(
          logs = logs as List<CarConsumableReplacementLog>
      )
    }
    // This runs only when "logs" was absent. The Kotlin default-argument constructor takes the
    // mask and a marker, and because bit 0 is still set it uses the declared default for logs.
    val localConstructor: Constructor<GetCarConsumableReplacementLogsResult> = this.constructorRef ?:
        GetCarConsumableReplacementLogsResult::class.java.getDeclaredConstructor(List::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        logs,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarConsumableReplacementLogsResult?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("logs")
    listOfCarConsumableReplacementLogAdapter.toJson(writer, value_.logs)
    writer.endObject()
  }
}
