/*
 * Moshi adapter for the property-less ReservationView: reading accepts any JSON object and ignores
 * every member, and writing a non-null value produces an empty object.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReservationViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReservationView>() {

  private val options: Options = Options.of(
  )

  override fun fromJson(reader: JsonReader): ReservationView {
    reader.beginObject()

    loop@ while (reader.hasNext()) {
      // With an empty option table every name selects -1, so each member and its value are
      // skipped.
      val selectedOrdinal = reader.selectName(options)
      when (selectedOrdinal) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReservationView(
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReservationView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String {
    // 37 is the exact output length: 21 for the prefix, 15 for the name and 1 for the parenthesis.
    return buildString(37) {
      append("GeneratedJsonAdapter(")
      append("ReservationView")
      append(')')
    }
  }
}
