/*
 * Converts CarWashPhoto to and from a JSON object with "url" and "state" keys, using Moshi's
 * String adapter and the CarWashState adapter. url is required and has no default, so it is not
 * tracked in the mask, while state has a default and owns bit 1. When state is absent, the
 * reflective constructor cached in constructorRef receives a null state and the mask so that the
 * data class default applies.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CarWashPhotoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarWashPhoto>() {
  @Volatile
  private var constructorRef: Constructor<CarWashPhoto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("url", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val carWashStateAdapter: JsonAdapter<CarWashState> =
      moshi.adapter(CarWashState::class.java, emptySet(), "state")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CarWashPhoto").append(')')
    }

  override fun fromJson(reader: JsonReader): CarWashPhoto {
    var url: String? = null
    var state: CarWashState? = null
    // a cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for url or state throws instead of being stored.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
        }
        1 -> {
          state = carWashStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with state present, -1 and ~2 gives -3 and the primary constructor runs; without
    // state the mask stays -1.
    if (mask == -3) {
      return CarWashPhoto(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          state = state as CarWashState
      )
    }
    // missing values are filled in by the synthetic constructor that applies the defaults
    val localConstructor: Constructor<CarWashPhoto> = constructorRef
        ?: CarWashPhoto::class.java.getDeclaredConstructor(String::class.java,
            CarWashState::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        state,
        mask,
        null
    )
  }

  /**
   * Writes both keys every time, url then state, even when state equals its default.
   */
  override fun toJson(writer: JsonWriter, `value`: CarWashPhoto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.name("state")
    carWashStateAdapter.toJson(writer, `value`.state)
    writer.endObject()
  }
}
