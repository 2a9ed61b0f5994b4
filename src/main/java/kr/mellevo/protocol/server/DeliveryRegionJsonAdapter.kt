/*
 * Converts DeliveryRegion to and from a JSON object with Moshi. fromJson walks the object's names,
 * matches each against a fixed options table, skips unknown names with their values, and rejects
 * an explicit null for any field. Only after the object is closed does it check that all three
 * keys appeared, so a missing key fails at that point. toJson always writes id, url and updatedAt
 * in that order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeliveryRegionJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryRegion>() {

  /**
   * selectName returns the position in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "url", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "id")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
    emptySet(),
    "updatedAt")

  override fun fromJson(reader: JsonReader): DeliveryRegion {
    var id: String? = null
    var url: String? = null
    var updatedAt: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is simply assigned again, so the last occurrence wins, e.g. two
      // "url" entries leave only the second.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        2 -> updatedAt =
          longAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryRegion(
      id = id ?: throw missingProperty("id", "id", reader),
      url = url ?: throw missingProperty("url", "url", reader),
      updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryRegion?) {
    // A null value throws here instead of being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DeliveryRegion").append(')')
  }
}
