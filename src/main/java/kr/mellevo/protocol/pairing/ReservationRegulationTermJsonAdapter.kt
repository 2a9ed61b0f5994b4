/*
 * Converts ReservationRegulationTerm to and from a JSON object with the string keys title and url.
 * fromJson accepts both fields in any order, skips other keys, and builds the object only once
 * both are present. toJson always writes both keys, with title first.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ReservationRegulationTerm(
 *   val title: String,
 *   val url: String,
 * )
 * ```
 *
 * @see ReservationRegulationTerm
 */
class ReservationRegulationTermJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationRegulationTerm>() {
  /**
   * selectName returns the index of the matching key, so 0 means title, 1 means url and -1 means
   * any other name.
   */
  private val options = JsonReader.Options.of(
    "title",
    "url",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ReservationRegulationTerm").append(')')
  }

  override fun fromJson(reader: JsonReader): ReservationRegulationTerm = reader.run {
    beginObject()

    var title: String? = null
    var url: String? = null

    while (hasNext()) {
      when (selectName(options)) {
        +0 -> {
          // A JSON null here throws, while a repeated key just overwrites the earlier value.
          title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
        }
        +1 -> {
          url = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("url", "url", this)
        }
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }

    endObject()

    // An absent key leaves its variable null and throws missingProperty; for example,
    // {"title":"A"} fails on url.
    ReservationRegulationTerm(
      title = title ?: throw Util.missingProperty("title", "title", this),
      url = url ?: throw Util.missingProperty("url", "url", this),
    )
  }

  override fun toJson(writer: JsonWriter, value: ReservationRegulationTerm?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    beginObject()

    name("title")
    stringAdapter.toJson(this, value.title)

    name("url")
    stringAdapter.toJson(this, value.url)

    endObject()
  }
}
