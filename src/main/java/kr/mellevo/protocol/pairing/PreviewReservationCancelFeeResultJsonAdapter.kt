/*
 * Reads and writes the amount result as a one-key JSON object using Moshi. Parsing scans every
 * key, passes the amount value to Moshi's Int adapter, and skips any other key together with its
 * value. The result is built once the object closes, so a missing or null amount fails instead of
 * defaulting.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class PreviewReservationCancelFeeResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewReservationCancelFeeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PreviewReservationCancelFeeResult").append(')') }

  public override fun fromJson(reader: JsonReader): PreviewReservationCancelFeeResult {
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The boxed Int adapter yields null for JSON null, and that null is rejected here, so
          // zero is never silently substituted.
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent amount key leaves the variable null and raises missingProperty.
    return PreviewReservationCancelFeeResult(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  /**
   * A null value throws, so writing JSON null requires the nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: PreviewReservationCancelFeeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
