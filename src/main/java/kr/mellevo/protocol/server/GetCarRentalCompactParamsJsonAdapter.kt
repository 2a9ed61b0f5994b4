/*
 * Reads and writes GetCarRentalCompactParams as a JSON object whose single "carRentalId" key goes
 * through a Moshi String adapter. fromJson needs that key to be present and non-null, because the
 * constructor call gives no fallback for it.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/** ADAPTER파일
 * json -> dataClass, dataClass -> json 해줌
 *
 * Json과 DataClass가 직관적으로 연결 되어있음
 * (Json의 key들이 DataClass의 property에 따라 생성됨)
 */
public class GetCarRentalCompactParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCarRentalCompactParams>() {
  public override fun toString(): String = "GeneratedJsonAdapter(GetCarRentalCompactParams)"

  private val options: JsonReader.Options = JsonReader.Options.of("carRentalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "carRentalId")

  public override fun fromJson(reader: JsonReader): GetCarRentalCompactParams {
    var carRentalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, and if the key repeats, the last value is kept.
        0 -> carRentalId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, carRentalId is still null and missingProperty is thrown, so an
    // empty object {} fails instead of producing an object without an id.
    return GetCarRentalCompactParams(
        carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId",
        reader)
    )
  }

  /**
   * Writes exactly one key, so unknown names skipped during reading are not carried back out.
   */
  public override fun toJson(writer: JsonWriter, value_: GetCarRentalCompactParams?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carRentalId")
    stringAdapter.toJson(writer, value_.carRentalId)
    writer.endObject()
  }
}
