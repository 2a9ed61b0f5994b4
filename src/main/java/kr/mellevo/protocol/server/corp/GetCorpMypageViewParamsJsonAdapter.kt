/*
 * Moshi adapter for the property-less GetCorpMypageViewParams. Reading accepts any JSON object and
 * ignores its contents, and writing emits an empty object.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetCorpMypageViewParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCorpMypageViewParams>() {
  /**
   * With no names, selectName returns -1 for every key, so each key and its value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(GetCorpMypageViewParams)"

  public override fun fromJson(reader: JsonReader): GetCorpMypageViewParams {
    // beginObject rejects anything that is not a JSON object, so an array or a null input fails
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCorpMypageViewParams(
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCorpMypageViewParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }
}
