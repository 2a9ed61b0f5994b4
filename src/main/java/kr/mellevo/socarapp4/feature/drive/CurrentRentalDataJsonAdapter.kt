/*
 * Reads and writes CurrentRentalData as a JSON object with the keys isStable, rental and uuid.
 * fromJson walks the object once and matches each key against options to pick the field adapter.
 * If a key repeats, the last value wins. The object is built only after endObject, so a missing
 * required key is reported at the end.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CarRentalViewV2

class CurrentRentalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentRentalData>() {
  /**
   * selectName returns indexes in this order: 0 for isStable, 1 for rental and 2 for uuid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isStable", "rental",
      "uuid")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStable")

  private val rentalAdapter: JsonAdapter<CarRentalViewV2?> =
      moshi.adapter(CarRentalViewV2::class.java, emptySet(), "rental")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(CurrentRentalData)"

  override fun fromJson(reader: JsonReader): CurrentRentalData {
    // Null here means the key has not been seen yet; only rental may legitimately end up null.
    var isStable: Boolean? = null
    var rental: CarRentalViewV2? = null
    var uuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for isStable or uuid fails at once with unexpectedNull, while rental
          // accepts null.
          isStable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStable",
              "isStable", reader)
        }
        1 -> rental = rentalAdapter.fromJson(reader)
        2 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"uuid":"a","isStable":true,"x":1}, x is skipped and rental becomes null; leaving out
    // uuid throws missingProperty instead.
    return CurrentRentalData(
        isStable = isStable ?: throw Util.missingProperty("isStable", "isStable", reader),
        rental = rental,
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentRentalData?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() writes a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isStable")
    booleanAdapter.toJson(writer, value.isStable)
    writer.name("rental")
    rentalAdapter.toJson(writer, value.rental)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
