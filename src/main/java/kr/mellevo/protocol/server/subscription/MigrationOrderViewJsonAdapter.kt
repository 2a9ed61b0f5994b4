/*
 * Moshi adapter that maps MigrationOrderView to a JSON object with four keys, using per-type
 * adapters taken from the supplied Moshi instance. fromJson collects each matched value into a
 * nullable local, rejects explicit nulls, skips unknown keys and applies defaults for absent ones;
 * toJson writes every field in declaration order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MigrationOrderViewJsonAdapter(moshi: Moshi) : JsonAdapter<MigrationOrderView>() {
  /**
   * Option positions 0 to 3 select orders, name, price and information in fromJson, so reordering
   * this list changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "name", "price", "information")

  private val listProductOrderAdapter: JsonAdapter<List<ProductOrder>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductOrder::class.java), emptySet(), "orders")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Looked up by the primitive int type; the nullable price local in fromJson still tracks whether
   * the key was seen.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")

  /**
   * A separate list adapter for List<String>, used only for information.
   */
  private val listStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "information")

  override fun toString(): String = "GeneratedJsonAdapter(MigrationOrderView)"

  override fun fromJson(reader: JsonReader): MigrationOrderView {
    var orders: List<ProductOrder>? = null
    var name: String? = null
    var price: Int? = null
    var information: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orders = listProductOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null price throws through unexpectedNull rather than becoming 0; values that are
        // not integers are left to the int adapter to reject.
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        3 -> information = listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("information", "information", reader)
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values, so they never disturb the four
          // known fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Plan","price":1000} gives empty orders and information lists, name Plan
    // and price 1000.
    return MigrationOrderView(
      orders = orders ?: emptyList(),
      name = name ?: "",
      price = price ?: 0,
      information = information ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrationOrderView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listProductOrderAdapter.toJson(writer, value_.orders)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    // price is always written, so a default of 0 appears as 0 instead of being omitted.
    intAdapter.toJson(writer, value_.price)
    writer.name("information")
    listStringAdapter.toJson(writer, value_.information)
    writer.endObject()
  }
}
