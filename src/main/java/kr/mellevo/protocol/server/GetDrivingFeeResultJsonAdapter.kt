/*
 * Converts GetDrivingFeeResult to and from a JSON object whose two keys share one Int adapter
 * taken from the given Moshi. fromJson stores each key in a nullable local, skips unknown keys and
 * builds the result only after endObject. toJson writes both keys in a fixed order and throws on a
 * null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetDrivingFeeResult].
 */
public class GetDrivingFeeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetDrivingFeeResult>() {
  /**
   * Index order matters: selectName returns 0 for drivingFee, 1 for additionalFee and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drivingFee", "additionalFee")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "drivingFee")

  override fun toString(): String = "GeneratedJsonAdapter(GetDrivingFeeResult)"

  override fun fromJson(reader: JsonReader): GetDrivingFeeResult {
    var drivingFee: Int? = null
    var additionalFee: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> drivingFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drivingFee",
            "drivingFee", reader)
        1 -> additionalFee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("additionalFee",
            "additionalFee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so construction throws missingProperty; an explicit
    // JSON null has already thrown unexpectedNull while reading.
    return GetDrivingFeeResult(
        drivingFee = drivingFee ?: throw Util.missingProperty("drivingFee", "drivingFee", reader),
        additionalFee = additionalFee ?: throw Util.missingProperty("additionalFee",
            "additionalFee", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetDrivingFeeResult?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drivingFee")
    intAdapter.toJson(writer, `value`.drivingFee)
    writer.name("additionalFee")
    intAdapter.toJson(writer, `value`.additionalFee)
    writer.endObject()
  }
}
