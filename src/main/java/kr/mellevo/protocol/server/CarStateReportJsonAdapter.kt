/*
 * Reads and writes CarStateReport as a JSON object holding one "groups" array, passing each
 * element to the CarStateGroup adapter obtained from the Moshi instance. fromJson walks the
 * object's names and tracks in a bit mask whether the defaulted groups parameter was seen. It then
 * calls either the primary constructor or a reflective defaulting constructor cached in
 * constructorRef. toJson always writes the groups key.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CarStateReportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarStateReport>() {
  @Volatile
  private var constructorRef: Constructor<CarStateReport>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("groups")

  private val listOfCarStateGroupAdapter: JsonAdapter<List<CarStateGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarStateGroup::class.java),
          emptySet(), "groups")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CarStateReport").append(')')
    }

  override fun fromJson(reader: JsonReader): CarStateReport {
    var groups: List<CarStateGroup>? = null
    // a cleared bit marks a defaulted parameter that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          groups = listOfCarStateGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups",
              "groups", reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown names and their values, including nested objects or arrays, are skipped rather
          // than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing groups gives -1 and ~1 = -2, so the primary constructor runs; an absent key leaves -1
    // and falls through to the defaulting path.
    if (mask == -2) {
      return CarStateReport(
          groups = groups as List<CarStateGroup>
      )
    }
    // missing values are filled in by the synthetic constructor that applies the defaults
    val localConstructor: Constructor<CarStateReport> = constructorRef
        ?: CarStateReport::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        groups,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CarStateReport?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    listOfCarStateGroupAdapter.toJson(writer, `value`.groups)
    writer.endObject()
  }
}
