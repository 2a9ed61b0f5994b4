/*
 * Converts CarRentalRegulationAgreement to and from a JSON object with two required string
 * members, title and description, using one string adapter from the Moshi instance for both.
 * Reading collects members in any order into locals and builds the object only after the closing
 * brace. Writing emits both members in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CarRentalRegulationAgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarRentalRegulationAgreement>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is title and 1 is description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): CarRentalRegulationAgreement {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key simply overwrites the earlier
        // value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value must be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises the missing-property error
    // below.
    return CarRentalRegulationAgreement(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarRentalRegulationAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("CarRentalRegulationAgreement").append(')')
  }
}
