/*
 * Converts a geo-block item between its Kotlin form and a JSON object holding a string "id" and a
 * long "updatedAt". Reading gathers each known field into a nullable local, skips unknown keys,
 * and builds the item only after the object closes, so key order does not matter. Writing rejects
 * a null item and emits both fields in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GetBikeGeoBlockParams_BikeClientGeoBlockItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetBikeGeoBlockParams.BikeClientGeoBlockItem>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "updatedAt")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("GetBikeGeoBlockParams.BikeClientGeoBlockItem").append(')') }

  override fun fromJson(reader: JsonReader): GetBikeGeoBlockParams.BikeClientGeoBlockItem {
    var id: String? = null
    var updatedAt: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of leaving id unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value lets parsing go on, so {"id":"a","x":1,"updatedAt":5}
          // still yields id "a" and updatedAt 5.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared is reported as missing, which is a different error from an
    // explicit null.
    return GetBikeGeoBlockParams.BikeClientGeoBlockItem(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBikeGeoBlockParams.BikeClientGeoBlockItem?) {
    // Null items are only written when the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
