/*
 * Converts GetMellevoCardStateResult to and from a JSON object with a single "state" key, handing
 * the enum value to the MellevoCardState adapter obtained from Moshi. While reading, a bit mask
 * records which defaulted parameters were seen. When all are present, the plain constructor is
 * called; otherwise the defaults constructor is found by reflection and cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetMellevoCardStateResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMellevoCardStateResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val mellevoCardStateAdapter: JsonAdapter<MellevoCardState> =
      moshi.adapter(MellevoCardState::class.java, emptySet(), "state")

  @Volatile
  private var constructorRef: Constructor<GetMellevoCardStateResult>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetMellevoCardStateResult").append(')') }

  override fun fromJson(reader: JsonReader): GetMellevoCardStateResult {
    var state: MellevoCardState? = null

    // Bit 0 stays set while state is missing, and a set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // state was declared non-nullable in the constructor, so this will fail on absent or null
          // values.
          state = mellevoCardStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("state", "state", reader)
          // Clearing bit 0 turns -1 into -2, the value the check after endObject looks for.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetMellevoCardStateResult(
          state = state as MellevoCardState
      )
    } else {
      // Reuse the same constructor across invocations
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The reflective lookup happens once per adapter; the volatile field lets other threads
        // see the cached constructor, and a race only repeats the lookup.
        constructorRef = GetMellevoCardStateResult::class.java.getDeclaredConstructor(MellevoCardState::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      }
      // With bit 0 still set, the constructor fills state with its default; the trailing null
      // fills the marker parameter.
      return constructorRef.newInstance(
          state,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetMellevoCardStateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    mellevoCardStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
