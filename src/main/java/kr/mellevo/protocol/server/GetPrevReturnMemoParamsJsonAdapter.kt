/*
 * Converts GetPrevReturnMemoParams to and from a JSON object with one required string,
 * carRentalId. fromJson matches each name against the options table and passes the value to the
 * String adapter. It skips unknown names and builds the params only after the object is closed.
 * toJson writes that single key back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetPrevReturnMemoParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPrevReturnMemoParams>() {
  /**
   * selectName returns index 0 for "carRentalId" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetPrevReturnMemoParams").append(')') }

  public override fun fromJson(reader: JsonReader): GetPrevReturnMemoParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null fails here and the error names the field, so null is never
          // stored as a value.
          carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
              "carRentalId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If carRentalId is still null here, the key never appeared, and this is reported as a missing
    // property.
    return GetPrevReturnMemoParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetPrevReturnMemoParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
