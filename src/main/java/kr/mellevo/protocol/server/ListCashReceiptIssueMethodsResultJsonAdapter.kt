/*
 * Converts ListCashReceiptIssueMethodsResult to and from a JSON object with one key,
 * cashReceiptIssueMethods, and hands the list itself to a Moshi adapter for
 * List<CashReceiptIssueMethod>. When reading, each name is matched against the prebuilt options:
 * index 0 is that key and -1 is any other key. When writing, the key is always emitted.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ListCashReceiptIssueMethodsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<ListCashReceiptIssueMethodsResult>() {
  /**
   * The position of a name in this list is the index that selectName returns, so adding a name
   * also needs a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cashReceiptIssueMethods")

  /**
   * val cashReceiptIssueMethods: List<CashReceiptIssueMethod>,
   */
  private val listOfCashReceiptIssueMethodAdapter: JsonAdapter<List<CashReceiptIssueMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CashReceiptIssueMethod::class.java),
      emptySet(), "cashReceiptIssueMethods")

  override fun toString(): String = "GeneratedJsonAdapter(ListCashReceiptIssueMethodsResult)"

  override fun fromJson(reader: JsonReader): ListCashReceiptIssueMethodsResult {
    var cashReceiptIssueMethods: List<CashReceiptIssueMethod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the list throws here instead of using the default, unlike an
        // absent key. If the key repeats, the last value wins.
        0 -> cashReceiptIssueMethods = listOfCashReceiptIssueMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashReceiptIssueMethods",
            "cashReceiptIssueMethods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs every name/value pair consumed, which the skip branch guarantees for unknown
    // keys.
    reader.endObject()
    // A missing field falls back to the class's own default value.
    return if (cashReceiptIssueMethods != null) ListCashReceiptIssueMethodsResult(
        cashReceiptIssueMethods = cashReceiptIssueMethods
        ) else ListCashReceiptIssueMethodsResult()
  }

  override fun toJson(writer: JsonWriter, value_: ListCashReceiptIssueMethodsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cashReceiptIssueMethods")
    listOfCashReceiptIssueMethodAdapter.toJson(writer, value_.cashReceiptIssueMethods)
    writer.endObject()
  }
}
