/*
 * Converts RegisterCarRentalDriverAccountV2Result to and from a JSON object with a single
 * carRentalId key. fromJson matches each name against the options table and keeps the value in a
 * nullable local until endObject, then builds the result. toJson writes the same key through the
 * shared string adapter.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RegisterCarRentalDriverAccountV2ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterCarRentalDriverAccountV2Result>() {
  /**
   * selectName returns a key's index in this list, so 0 means carRentalId; reordering the list
   * means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RegisterCarRentalDriverAccountV2Result").append(')')
      } 

  public override fun fromJson(reader: JsonReader): RegisterCarRentalDriverAccountV2Result {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once instead of reaching the missing-property
          // check.
          carRentalId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        }
      }
    }
    reader.endObject()
    // If the key never appeared, carRentalId is still null and this throws a missing-property
    // error; a repeated key keeps its last value.
    return RegisterCarRentalDriverAccountV2Result(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterCarRentalDriverAccountV2Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
