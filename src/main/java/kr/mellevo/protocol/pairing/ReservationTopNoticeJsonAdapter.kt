/*
 * Converts ReservationTopNotice to and from a JSON object holding two required strings, title and
 * linkUrl, through one shared Moshi String adapter. Reading collects the values into locals and
 * builds the notice only after the object closes, while writing emits both members in a fixed
 * order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReservationTopNoticeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReservationTopNotice>() {

  /**
   * Index 0 maps to title and 1 to linkUrl in fromJson.
   */
  private val options: Options = Options.of(
    "title",
    "linkUrl",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): ReservationTopNotice {
    reader.beginObject()
    var title: String? = null
    var linkUrl: String? = null

    loop@ while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, and a repeated key keeps
      // its last value.
      val selectedOrdinal = reader.selectName(options)
      when (selectedOrdinal) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here at once, while an absent key fails only after the loop, through
        // missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "title",
          "title",
          reader,
        )
        1 -> linkUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
          "linkUrl",
          "linkUrl",
          reader,
        )
      }
    }
    reader.endObject()
    return ReservationTopNotice(
      title = title ?: throw missingProperty(
        "title",
        "title",
        reader,
      ),
      linkUrl = linkUrl ?: throw missingProperty(
        "linkUrl",
        "linkUrl",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReservationTopNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("linkUrl")
    stringAdapter.toJson(writer, value_.linkUrl)

    writer.endObject()
  }

  override fun toString(): String {
    // 42 is the exact length: a 21-character prefix, a 20-character name and the closing
    // parenthesis.
    return buildString(42) {
      append("GeneratedJsonAdapter(")
      append("ReservationTopNotice")
      append(')')
    }
  }
}
