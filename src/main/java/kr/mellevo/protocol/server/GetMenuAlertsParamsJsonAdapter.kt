/*
 * Converts GetMenuAlertsParams to and from a JSON object whose only recognised key is "ids", a
 * list of MenuAlertId read through a parameterized List adapter. fromJson skips unknown keys and
 * rejects a JSON null for "ids". It records whether the key appeared by clearing bit 0 of a mask.
 * When the key is missing, a cached reflective default-argument constructor builds the object so
 * the declared empty-list default applies. toJson always writes the "ids" key with the current
 * list.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMenuAlertsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMenuAlertsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ids")

  /**
   * The parameterized type lets Moshi pick an adapter for List<MenuAlertId> rather than a raw
   * List.
   */
  private val listOfMenuAlertIdAdapter: JsonAdapter<List<MenuAlertId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuAlertId::class.java),
      emptySet(), "ids")

  @Volatile
  private var constructorRef: Constructor<GetMenuAlertsParams>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetMenuAlertsParams").append(')') }

  override fun fromJson(reader: JsonReader): GetMenuAlertsParams {
    var ids: List<MenuAlertId>? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
            0 -> {
              // A JSON null here throws instead of storing null, so ids is non-null whenever bit 0
              // is cleared.
              ids = listOfMenuAlertIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                  "ids", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
      }
    }
    reader.endObject()
    // Only the value 0xfffffffe means "ids" was read, which is why the cast of ids to a non-null
    // list holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetMenuAlertsParams(
          ids = ids as List<MenuAlertId>
      )
    } else {
      // For an object with no "ids", mask0 stays -1 and the constructor receives null ids with
      // that mask, so it substitutes emptyList().
      val localConstructor = this.constructorRef ?:
          GetMenuAlertsParams::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          ids,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, params: GetMenuAlertsParams?) {
    // Null input is refused here; callers must wrap the adapter in nullSafe() to write null.
    if (params == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfMenuAlertIdAdapter.toJson(writer, params.ids)
    writer.endObject()
  }
}
