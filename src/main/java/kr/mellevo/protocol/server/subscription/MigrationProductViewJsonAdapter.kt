/*
 * Moshi adapter for MigrationProductView: fromJson reads the products and information arrays
 * through list adapters and falls back to empty lists for absent keys, while toJson writes both
 * keys every time.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MigrationProductViewJsonAdapter(moshi: Moshi) : JsonAdapter<MigrationProductView>() {
  /**
   * selectName returns 0 for products and 1 for information, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "information")

  /**
   * The parameterized List<MigrationProduct> type makes Moshi return a list adapter that converts
   * each array element with the MigrationProduct adapter.
   */
  private val listMigrationProductAdapter: JsonAdapter<List<MigrationProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, MigrationProduct::class.java), emptySet(), "products")

  private val listStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "information")

  override fun toString(): String = "GeneratedJsonAdapter(MigrationProductView)"

  override fun fromJson(reader: JsonReader): MigrationProductView {
    var products: List<MigrationProduct>? = null
    var information: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either list throws through unexpectedNull; only a missing key
        // becomes an empty list.
        0 -> products = listMigrationProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
        1 -> information = listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("information", "information", reader)
        -1 -> {
          // Keys outside the option list are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an empty object gives two empty lists, and {"information":["x"]} gives no products
    // and one information line.
    return MigrationProductView(
      products = products ?: emptyList(),
      information = information ?: emptyList()
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrationProductView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both arrays are written even when empty, so the output always has both keys.
    writer.name("products")
    listMigrationProductAdapter.toJson(writer, value_.products)
    writer.name("information")
    listStringAdapter.toJson(writer, value_.information)
    writer.endObject()
  }
}
