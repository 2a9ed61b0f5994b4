/*
 * Moshi adapter that maps BatchGetCarReturnMemosResult to and from a JSON object with a single
 * "memos" field. The list itself goes through a List<CarReturnMemo> adapter that is looked up
 * once, when the adapter is built.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.CarReturnMemo

class BatchGetCarReturnMemosResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchGetCarReturnMemosResult>() {
  override fun toString(): String = "GeneratedJsonAdapter(BatchGetCarReturnMemosResult)"

  private val options: JsonReader.Options = JsonReader.Options.of("memos")

  private val listOfCarReturnMemoAdapter: JsonAdapter<List<CarReturnMemo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarReturnMemo::class.java),
      emptySet(), "memos")

  override fun fromJson(reader: JsonReader): BatchGetCarReturnMemosResult {
    var memos: List<CarReturnMemo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "memos" and -1 for any other name, so unknown fields are skipped
      // along with their values.
      when (reader.selectName(options)) {
        // An explicit JSON null for memos throws, while a missing field falls back to an empty
        // list below.
        0 -> memos = listOfCarReturnMemoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memos", "memos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchGetCarReturnMemosResult(
        memos = memos ?: emptyList()
        )
  }

  override fun toJson(writer: JsonWriter, `value`: BatchGetCarReturnMemosResult?) {
    // A null top-level value is rejected here, so callers needing nulls must wrap this adapter in
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memos")
    listOfCarReturnMemoAdapter.toJson(writer, value.memos)
    writer.endObject()
  }
}
