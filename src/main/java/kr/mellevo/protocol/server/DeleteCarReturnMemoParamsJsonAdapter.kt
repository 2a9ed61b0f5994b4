/*
 * Converts DeleteCarReturnMemoParams to and from a JSON object whose only recognized key is
 * carRentalId. fromJson matches each key against the options table, reads carRentalId through the
 * shared string adapter, and skips any other key along with its value. It builds the object only
 * after the closing brace. toJson writes that one key back in the same form.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteCarReturnMemoParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteCarReturnMemoParams>() {
  /**
   * selectName returns 0 for carRentalId because it is at index 0 of this table, and returns -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carRentalId")

  override fun fromJson(reader: JsonReader): DeleteCarReturnMemoParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for carRentalId throws at once; if the key appears twice, the later value
        // overwrites the earlier one.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carRentalId",
            "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only caught here, after the whole object has been read, so {} throws a
    // missing-property error and not an unexpected-null one.
    return DeleteCarReturnMemoParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteCarReturnMemoParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteCarReturnMemoParams)"
}
