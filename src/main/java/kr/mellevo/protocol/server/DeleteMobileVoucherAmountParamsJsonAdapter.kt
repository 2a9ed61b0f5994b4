/*
 * Converts DeleteMobileVoucherAmountParams to and from a JSON object with a single required key,
 * id. fromJson reads id through the string adapter, skips any unknown key together with its value,
 * and builds the object after the closing brace. toJson writes id back.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteMobileVoucherAmountParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteMobileVoucherAmountParams>() {
  /**
   * Index 0, for id, is the only match selectName can report; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): DeleteMobileVoucherAmountParams {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"id":null}, throws here. A repeated id keeps the last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, the error is raised only here, after the object has been fully read.
    return DeleteMobileVoucherAmountParams(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteMobileVoucherAmountParams?) {
    // A null value is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeleteMobileVoucherAmountParams)"
}
