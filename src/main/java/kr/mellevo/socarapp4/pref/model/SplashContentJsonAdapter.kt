/*
 * Converts SplashContent to and from a JSON object with the keys type, sourceUrl and duration,
 * each handled by a field adapter taken from the Moshi instance at construction. Reading gathers
 * values into nullable locals while keys arrive in any order, then builds SplashContent after the
 * object closes, so all three keys are required; writing emits them in a fixed order.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import splash.SplashContentType

@Suppress("ClassName")
public class SplashContentJsonAdapter(moshi: Moshi) : JsonAdapter<SplashContent>() {
  /**
   * selectName returns positions in this list, 0 for type, 1 for sourceUrl and 2 for duration, so
   * reordering these names without changing the when branches would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "sourceUrl", "duration")

  private val typeAdapter: JsonAdapter<SplashContentType> = moshi.adapter(SplashContentType::class.java, emptySet(),
      "type")

  private val sourceUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceUrl")

  /**
   * Because the property is typed as a nullable Long, a JSON null reads as null here and is then
   * rejected by unexpectedNull.
   */
  private val durationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SplashContent").append(')') }

  override fun fromJson(reader: JsonReader): SplashContent {
      var type: SplashContentType? = null
      var sourceUrl: String? = null
      var duration: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null value throws at once, while a key repeated in the object overwrites
          // the earlier value.
          0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          1 -> sourceUrl = sourceUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
              "sourceUrl", reader)
          2 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // selectName gives -1 for any other key, and both its name and its value are skipped
            // so the reader stays aligned and unknown fields are ignored.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key that never appeared leaves its local null; for example, an object without duration
      // throws missingProperty for duration.
      return SplashContent(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "sourceUrl", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: SplashContent?) {
      if (value_ == null) {
        // This adapter cannot write null itself; nullable values need the adapter wrapped with
        // nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("sourceUrl")
      sourceUrlAdapter.toJson(writer, value_.sourceUrl)
      writer.name("duration")
      durationAdapter.toJson(writer, value_.duration)
      writer.endObject()
  }
}
