/*
 * Reads and writes RemoteConfigMap as a JSON object with one data field, a map from string keys to
 * DeveloperRemoteConfigValue objects. fromJson skips unknown names and tracks in a bit mask
 * whether data was seen, which decides between the plain constructor and the reflective defaults
 * one; toJson always writes data.
 */
package kr.mellevo.socarapp4.feature.developer.option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModel.RemoteConfigMap
import java.lang.reflect.Constructor

internal class DeveloperOptionViewModel_RemoteConfigMapJsonAdapter(moshi: Moshi) : JsonAdapter<DeveloperOptionViewModel.RemoteConfigMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data")

  private val dataAdapter: JsonAdapter<Map<String, DeveloperRemoteConfigValue>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, DeveloperRemoteConfigValue::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<RemoteConfigMap>? = null

  override fun fromJson(reader: JsonReader): DeveloperOptionViewModel.RemoteConfigMap {
    var data: Map<String, DeveloperRemoteConfigValue>? = null
    // Bit 0 stands for data and starts set; reading data clears it, so {"data":{}} leaves
    // 0xfffffffe while {} leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null throws instead of falling back to the default.
        0 -> {
          // data
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RemoteConfigMap(
          data = data!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<RemoteConfigMap> = this.constructorRef ?:
          RemoteConfigMap::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With data absent, the synthetic constructor gets a null data and the mask, so the
      // constructor's default value for data is used; the constructor is looked up once and cached
      // in the volatile field.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfigMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("DeveloperOptionViewModel.RemoteConfigMap").append(')') }
}
