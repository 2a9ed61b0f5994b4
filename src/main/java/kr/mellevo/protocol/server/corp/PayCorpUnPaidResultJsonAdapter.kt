/*
 * Converts PayCorpUnPaidResult to and from a JSON object whose only recognized key is paidAmount,
 * passing the number to an Int adapter taken from the Moshi instance, while other keys are skipped
 * along with their values. Reading fails if paidAmount is missing or null, and writing fails when
 * the result itself is null.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayCorpUnPaidResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayCorpUnPaidResult>() {

  public override fun toString(): kotlin.String =
      buildString(capacity = 41) {
     append("GeneratedJsonAdapter(").append("PayCorpUnPaidResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): PayCorpUnPaidResult {
    reader.beginObject()
    var paidAmount: kotlin.Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // paidAmount
          paidAmount = intAdapter.fromJson(reader)
          // An explicit JSON null for paidAmount throws here, reporting the reader's current path.
          if (paidAmount == null) {
              throw Util.unexpectedNull("paidAmount", "paidAmount", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after the object is closed, and a paidAmount key that never appeared throws a
    // missing-property error instead of defaulting to zero.
    return PayCorpUnPaidResult(
        paidAmount = paidAmount ?: throw Util.missingProperty("paidAmount", "paidAmount",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PayCorpUnPaidResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paidAmount")
    intAdapter.toJson(writer, value.paidAmount)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "paidAmount")

  private val intAdapter: JsonAdapter<kotlin.Int> =
      moshi.adapter<kotlin.Int>(kotlin.Int::class.java, emptySet(), "paidAmount")
}
