/*
 * Converts GetCarProductFilterSetsResult to and from a JSON object with one "filterSets" key, and
 * passes the list itself to a Moshi list adapter built once when this adapter is created. fromJson
 * uses a bitmask to record whether the key was seen. If it was, fromJson calls the plain
 * constructor; if not, it calls a defaults constructor found by reflection and cached in
 * constructorRef after the first lookup.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/** ADAPTER파일 */
public class GetCarProductFilterSetsResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarProductFilterSetsResult>() {
  @Volatile
  private var constructorRef: Constructor<GetCarProductFilterSetsResult>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(GetCarProductFilterSetsResult)"

  private val options: JsonReader.Options = JsonReader.Options.of("filterSets")

  private val listOfCarProductFilterSetAdapter:
      JsonAdapter<List<CarProductFilterSet>> = moshi.adapter<List<CarProductFilterSet>>(Types.newParameterizedType(List::class.java,
      CarProductFilterSet::class.java), emptySet(), "filterSets")

  public override fun fromJson(reader: JsonReader): GetCarProductFilterSetsResult {
    var filterSets: List<CarProductFilterSet>? = null
    // Each set bit marks a parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for filterSets throws instead of being treated as a missing key,
          // and if the key repeats, the later list overwrites the earlier one.
          filterSets = listOfCarProductFilterSetAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filterSets", "filterSets", reader)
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
    // -2 is -1 with only bit 0 cleared, so filterSets was read and the plain constructor is
    // enough; otherwise mask0 is still -1 and filterSets is still null.
    if (mask0 == -2) {
      return GetCarProductFilterSetsResult(
          filterSets = filterSets as List<CarProductFilterSet>
      )
    } else {
      // Missing values fall back to the defaults through the synthetic constructor.
      val localConstructor: Constructor<GetCarProductFilterSetsResult> = this.constructorRef ?:
          GetCarProductFilterSetsResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          filterSets,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarProductFilterSetsResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filterSets")
    listOfCarProductFilterSetAdapter.toJson(writer, value_.filterSets)
    writer.endObject()
  }
}
