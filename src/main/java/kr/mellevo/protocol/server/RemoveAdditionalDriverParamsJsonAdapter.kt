/*
 * Reads and writes RemoveAdditionalDriverParams as a JSON object whose only field is the string
 * "carRentalId". The options table and the String adapter are built once per adapter instance and
 * shared by fromJson and toJson. fromJson collects the value while looping, then requires it after
 * endObject.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RemoveAdditionalDriverParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveAdditionalDriverParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carRentalId")
  /**
   * Capacity 50 is the exact length: 21 prefix characters, 28 for the class name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoveAdditionalDriverParams").append(')')
    }
  public override fun fromJson(reader: JsonReader): RemoveAdditionalDriverParams {
      var carRentalId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("carRentalId", "carRentalId", reader)
        -1 -> { // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
        }
      }
      reader.endObject()
      // An object without carRentalId throws at this point, after the reader has already passed
      // the closing brace.
      return RemoveAdditionalDriverParams(
          carRentalId = carRentalId ?: throw missingProperty("carRentalId", "carRentalId", reader)
      )
    }
  public override fun toJson(writer: JsonWriter, value_: RemoveAdditionalDriverParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
