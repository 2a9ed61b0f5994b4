/*
 * Converts Purchase to and from a JSON object with Moshi, handing each field to a sub-adapter
 * created once in the constructor. fromJson reads keys in any order into nullable locals and drops
 * unknown keys, then applies the constructor defaults for absent ones; only id is required. An
 * explicit JSON null is rejected for every field except interval. toJson writes the five names in
 * declaration order.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.Interval

class PurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<Purchase>() {
  /**
   * Each key's position here is the case number it gets in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state", "interval", "itemTypes")

  /**
   * One String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val purchaseStateAdapter: JsonAdapter<Purchase.State> = moshi.adapter(Purchase.State::class.java, emptySet(), "state")

  private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

  /**
   * Types.newParameterizedType builds List<ServiceType>, so Moshi supplies a list adapter whose
   * elements go through the ServiceType enum adapter.
   */
  private val listServiceTypeAdapter: JsonAdapter<List<ServiceType>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceType::class.java), emptySet(), "itemTypes")

  override fun toString(): String = "GeneratedJsonAdapter(Purchase)"

  override fun fromJson(reader: JsonReader): Purchase {
    var id: String? = null
    var name: String? = null
    var state: Purchase.State? = null
    var interval: Interval? = null
    var itemTypes: List<ServiceType>? = null
    var intervalSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null state throws here, although a missing state becomes STATE_UNSPECIFIED.
        2 -> state = purchaseStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        // interval is the only field that may be an explicit JSON null.
        3 -> { interval = nullableIntervalAdapter.fromJson(reader); intervalSet = true }
        4 -> itemTypes = listServiceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemTypes", "itemTypes", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws missingProperty after the whole object is read. For example, {"id":"p1"}
    // gives an empty name, STATE_UNSPECIFIED, no interval and no item types.
    return Purchase(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: "",
      state = state ?: Purchase.State.STATE_UNSPECIFIED,
      interval = interval,
      itemTypes = itemTypes ?: emptyList()
    )
  }

  /**
   * A null value throws; wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Purchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("state")
    purchaseStateAdapter.toJson(writer, value_.state)
    writer.name("interval")
    nullableIntervalAdapter.toJson(writer, value_.interval)
    writer.name("itemTypes")
    listServiceTypeAdapter.toJson(writer, value_.itemTypes)
    writer.endObject()
  }
}
