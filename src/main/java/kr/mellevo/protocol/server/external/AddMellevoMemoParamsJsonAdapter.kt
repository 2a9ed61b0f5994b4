package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter(AddMellevoMemoParams)
 */
class AddMellevoMemoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<AddMellevoMemoParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memoTable", "mellevoMemo")
  private val memoTableAdapter: JsonAdapter<MemoTable> = moshi.adapter(MemoTable::class.java,
      emptySet(), "memoTable")
  private val nullableMellevoMemoAdapter: JsonAdapter<MellevoMemo?> =
      moshi.adapter(MellevoMemo::class.java, emptySet(), "mellevoMemo")

  @Volatile
  private var constructorRef: Constructor<AddMellevoMemoParams>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddMellevoMemoParams)"

  override fun fromJson(reader: JsonReader): AddMellevoMemoParams {
    var memoTable: MemoTable? = null
    var mellevoMemo: MellevoMemo? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          memoTable = memoTableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memoTable",
              "memoTable", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit null is accepted and still counts as present, so it overrides the default.
          mellevoMemo = nullableMellevoMemoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 leaves only bits 0 and 1 cleared, meaning both fields were read, so the defaults
    // constructor is not needed.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddMellevoMemoParams(
          memoTable = memoTable as MemoTable,
          mellevoMemo = mellevoMemo
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<AddMellevoMemoParams> = this.constructorRef
        ?: AddMellevoMemoParams::class.java.getDeclaredConstructor(MemoTable::class.java,
            MellevoMemo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults. Example: only
    // mellevoMemo present gives mask -3, bit 0 still set, so memoTable takes its default.
    return localConstructor.newInstance(memoTable, mellevoMemo, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: AddMellevoMemoParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memoTable")
    memoTableAdapter.toJson(writer, value_.memoTable)
    writer.name("mellevoMemo")
    nullableMellevoMemoAdapter.toJson(writer, value_.mellevoMemo)
    writer.endObject()
  }
}
