/*
 * Reads and writes ListPurchasesRequest as a JSON object holding pageSize and pageToken. Both
 * values are required. fromJson gathers them in nullable locals while scanning keys and skips
 * unknown ones. It throws once the object closes if either value is absent, and toJson always
 * writes both.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ListPurchasesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListPurchasesRequest>() {
  /**
   * These positions are the indices selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageSize", "pageToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageToken")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ListPurchasesRequest").append(')') }

  override fun fromJson(reader: JsonReader): ListPurchasesRequest {
    var pageSize: Int? = null
    var pageToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given with JSON null fails here, before the object is finished.
        0 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        1 -> pageToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageToken",
            "pageToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appeared more than once, its last value is used, since each occurrence overwrote
    // the local.
    return ListPurchasesRequest(
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        pageToken = pageToken ?: throw Util.missingProperty("pageToken", "pageToken", reader)
    )
  }

  /**
   * Throws on null; callers needing null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ListPurchasesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("pageToken")
    stringAdapter.toJson(writer, value_.pageToken)
    writer.endObject()
  }
}
