/*
 * Converts the one-field params object to and from a JSON object through Moshi. Parsing walks
 * every key, hands the matching value to Moshi's String adapter, and builds the object only once
 * the closing brace is consumed.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PreviewReservationCancelFeeParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviewReservationCancelFeeParams>() {
  /**
   * Index 0 from selectName means the key was reservationId, and -1 means any other key, whose
   * name and value are both skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reservationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reservationId")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PreviewReservationCancelFeeParams").append(')') }

  public override fun fromJson(reader: JsonReader): PreviewReservationCancelFeeParams {
    var reservationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of leaving the variable null, and a repeated
          // key simply overwrites the earlier value.
          reservationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "reservationId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null, so missingProperty is thrown instead
    // of building an object.
    return PreviewReservationCancelFeeParams(
        reservationId = reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader)
    )
  }

  /**
   * A null value throws, so callers must wrap the adapter with nullSafe() to emit JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PreviewReservationCancelFeeParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reservationId")
    stringAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }
}
