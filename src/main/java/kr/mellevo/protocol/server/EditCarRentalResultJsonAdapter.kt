/*
 * Converts an EditCarRentalResult to and from a JSON object with one integer field,
 * totalAdditionalPrice. fromJson walks the object's names and reads the matching value through a
 * primitive Int adapter taken from the Moshi instance. It builds the result only after endObject.
 * toJson writes the same single name and value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EditCarRentalResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditCarRentalResult>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalAdditionalPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalAdditionalPrice")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EditCarRentalResult").append(')') }

  public override fun fromJson(reader: JsonReader): EditCarRentalResult {
    var totalAdditionalPrice: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's index in options, which is 0 for totalAdditionalPrice, or -1
      // for any other name; an unknown name and its value are skipped, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        0 -> {
          totalAdditionalPrice =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAdditionalPrice",
              "totalAdditionalPrice", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null has already thrown unexpectedNull above, while an absent field leaves the local
    // null and throws missingProperty here; if the name repeats, the last value wins.
    return EditCarRentalResult(
        totalAdditionalPrice = totalAdditionalPrice ?: throw Util.missingProperty("totalAdditionalPrice",
            "totalAdditionalPrice", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: EditCarRentalResult?): Unit {
    // A null result cannot be written as an object, so callers must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalAdditionalPrice")
    intAdapter.toJson(writer, value_.totalAdditionalPrice)
    writer.endObject()
  }
}
