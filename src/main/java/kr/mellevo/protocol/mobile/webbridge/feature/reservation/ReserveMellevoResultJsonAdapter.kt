/*
 * Converts ReserveMellevoResult to and from JSON with Moshi. Reading accepts any object, skips
 * every name and value in it, and returns a new empty instance. Writing emits an empty object and
 * rejects null.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.reservation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class ReserveMellevoResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReserveMellevoResult>( ) {
  /**
   * No names are registered, so selectName returns -1 for every key and the loop skips it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( )

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReserveMellevoResult").append(')') }

  public override fun fromJson(reader: JsonReader): ReserveMellevoResult {
    reader.beginObject( )
    while (reader.hasNext( )) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName( )
          // skipValue discards a whole nested value, so {"a":{"b":1}} leaves the reader at the
          // next key.
          reader.skipValue( )
        }
      }
    }
    reader.endObject( )
    return ReserveMellevoResult( )
  }

  public override fun toJson(writer: JsonWriter, value_: ReserveMellevoResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject( )
    writer.endObject( )
  }
}
