/*
 * Converts CarCompact to and from a JSON object with Moshi, passing every field through one String
 * adapter. fromJson gathers the fields in any order into nullable locals and skips unknown keys.
 * It builds the object only after endObject, so an explicit null and an absent key fail with
 * different errors. toJson writes the three keys in a fixed order and rejects a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CarCompactJsonAdapter(moshi: Moshi) : JsonAdapter<CarCompact>() {
  /**
   * selectName returns an index into this list, so branches 0, 1 and 2 below map to id, name and
   * carNumber. Reordering the list changes which branch handles which key.
   */
  private val options = JsonReader.Options.of("id", "name", "carNumber")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): CarCompact {
    var id: String? = null
    var name: String? = null
    var carNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        2 ->
            carNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carNumber",
                "carNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object end here as missingProperty errors. If a key repeats, the later
    // value overwrites the earlier one.
    return CarCompact(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarCompact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("carNumber")
    stringAdapter.toJson(writer, value_.carNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CarCompact").append(')') }
}
