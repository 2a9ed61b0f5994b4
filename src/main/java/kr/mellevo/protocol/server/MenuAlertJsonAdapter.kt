/*
 * Maps MenuAlert to and from a JSON object with id and version keys, using an enum adapter and a
 * primitive long adapter from Moshi.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuAlertJsonAdapter(moshi: Moshi) : JsonAdapter<MenuAlert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version")

  private val menuAlertIdAdapter: JsonAdapter<MenuAlertId> = moshi.adapter(MenuAlertId::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "version")

  override fun toString(): String = "GeneratedJsonAdapter(MenuAlert)"

  override fun fromJson(reader: JsonReader): MenuAlert {
    var id: MenuAlertId? = null
    var version: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are non-null, so an explicit null throws and names the field. A missing key
        // leaves the local null and the default applies below, so {"version": 3} yields
        // UNKNOWN_MENU_ALERT_ID with version 3.
        0 -> id = menuAlertIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuAlert(
      id = id ?: MenuAlertId.UNKNOWN_MENU_ALERT_ID,
      version = version ?: 0L
    )
  }

  /**
   * Both names are always written, so the output carries the id even when it is the unknown
   * default.
   */
  override fun toJson(writer: JsonWriter, value_: MenuAlert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    menuAlertIdAdapter.toJson(writer, value_.id)
    writer.name("version")
    longAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
