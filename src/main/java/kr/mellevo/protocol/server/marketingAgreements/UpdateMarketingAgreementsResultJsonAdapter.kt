/*
 * Reads and writes UpdateMarketingAgreementsResult as a JSON object with no recognised keys.
 * fromJson consumes the whole object and returns a new instance. toJson writes an empty object and
 * throws NullPointerException when given a null value.
 */
package kr.mellevo.protocol.server.marketingAgreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateMarketingAgreementsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMarketingAgreementsResult>() {
  /**
   * With no names held, selectName matches nothing, so every key reaches the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(53) {
          append("GeneratedJsonAdapter(").append("UpdateMarketingAgreementsResult").append(')')
        }

  public override fun fromJson(reader: JsonReader): UpdateMarketingAgreementsResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any content in the object is dropped, because the result has no state to fill.
    return UpdateMarketingAgreementsResult()
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMarketingAgreementsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
