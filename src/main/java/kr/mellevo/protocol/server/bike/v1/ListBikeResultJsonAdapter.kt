/*
 * Converts ListBikeResult to and from a JSON object whose "marker" key holds an array of
 * BikeMarker values. Unknown keys are skipped. A bit mask records whether "marker" appeared,
 * choosing either the direct constructor or a cached reflected defaults constructor. toJson always
 * writes the "marker" key.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ListBikeResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListBikeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("marker")

  /**
   * The parameterized List<BikeMarker> type makes Moshi produce an adapter that reads each array
   * element as a BikeMarker.
   */
  private val listOfBikeMarkerAdapter: JsonAdapter<List<ListBikeResult.BikeMarker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ListBikeResult.BikeMarker::class.java), emptySet(), "marker")

  @Volatile
  private var constructorRef: Constructor<ListBikeResult>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ListBikeResult").append(')') }

  override fun fromJson(reader: JsonReader): ListBikeResult {
    var marker: List<ListBikeResult.BikeMarker>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "marker" throws, whereas an absent key only leaves bit 0 set so that
          // the default applies.
          marker = listOfBikeMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marker",
              "marker", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, that is, "marker" was read.
    return if (mask0 == -2) {
      ListBikeResult(
        marker = marker as List<ListBikeResult.BikeMarker>
      )
    } else {
      // Reached only when "marker" was absent. marker is then still null, and the mask bit makes
      // the constructor substitute the default.
      val localConstructor: Constructor<ListBikeResult> = this.constructorRef ?:
          ListBikeResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          marker,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, result: ListBikeResult?) {
    // Null input is rejected here rather than written as JSON null.
    if (result == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marker")
    listOfBikeMarkerAdapter.toJson(writer, result.marker)
    writer.endObject()
  }
}
