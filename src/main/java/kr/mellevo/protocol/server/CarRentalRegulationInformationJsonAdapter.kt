/*
 * Reads and writes CarRentalRegulationInformation as a JSON object whose title, url and
 * description members are all required strings, sharing one string adapter. fromJson gathers the
 * members in any order into locals and constructs the value after endObject. toJson always writes
 * the three names in the order title, url, description.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CarRentalRegulationInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarRentalRegulationInformation>() {
  /**
   * Positions 0, 1 and 2 are the indexes that selectName reports, and the when branches below
   * depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): CarRentalRegulationInformation {
    var title: String? = null
    var url: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // A null for any of the three members throws unexpectedNull, and a duplicate key
        // overwrites the earlier value.
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown keys, which selectName reports as -1 and leaves unread, are dropped together
          // with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent member throws missingProperty here, checked in constructor argument order.
    return CarRentalRegulationInformation(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      url = url ?: throw Util.missingProperty("url", "url", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalRegulationInformation?) {
    // Null input is rejected, so only a nullSafe wrapper lets a null value be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CarRentalRegulationInformation").append(')')
  }
}
