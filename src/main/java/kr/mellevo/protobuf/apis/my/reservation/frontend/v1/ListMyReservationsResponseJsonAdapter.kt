/*
 * Converts ListMyReservationsResponse to and from JSON with Moshi. fromJson reads fields by their
 * position in options and records in a bitmask whether myReservations was seen. If it was, the
 * public constructor runs. Otherwise a cached reflective constructor receives the mask so that the
 * class default applies. toJson writes both fields in a fixed order and rejects a null value.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ListMyReservationsResponseJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<ListMyReservationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("myReservations",
      "shortcutIndex")

  private val listAdapter: JsonAdapter<List<MyReservation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyReservation::class.java),
      emptySet(), "myReservations")

  private val shortcutIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "shortcutIndex")

  @Volatile
  private var constructorRef: Constructor<ListMyReservationsResponse>? = null

  override fun toString(): String {
    return StringBuilder(48)
        .append("GeneratedJsonAdapter(").append("ListMyReservationsResponse").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): ListMyReservationsResponse {
    var myReservations: List<MyReservation>? = null
    var shortcutIndex: Int? = null
    // Each cleared bit marks a defaulted parameter that was supplied, and bit 0 is myReservations;
    // starting at -1 means every default is still pending.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 or 1, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          myReservations = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("myReservations",
              "myReservations", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          shortcutIndex = shortcutIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortcutIndex",
              "shortcutIndex", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE means only bit 0 was cleared, so myReservations arrived; a body with only
    // shortcutIndex leaves mask0 at -1 and takes the reflective branch.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ListMyReservationsResponse(
          myReservations = myReservations as List<MyReservation>,
          shortcutIndex = shortcutIndex ?: throw Util.missingProperty("shortcutIndex",
              "shortcutIndex", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ListMyReservationsResponse> =
          this.constructorRef ?:
          ListMyReservationsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults;
      // shortcutIndex has no default, so a missing value still throws.
      localConstructor.newInstance(
          myReservations,
          shortcutIndex ?: throw Util.missingProperty("shortcutIndex", "shortcutIndex", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ListMyReservationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("myReservations")
    listAdapter.toJson(writer, value.myReservations)
    writer.name("shortcutIndex")
    shortcutIndexAdapter.toJson(writer, value.shortcutIndex)
    writer.endObject()
  }
}
