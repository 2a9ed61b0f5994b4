/*
 * Converts GetCarStateResult to and from JSON, where carState may be null or missing. fromJson
 * records in a bit mask which properties appeared. When carState was seen, it calls the primary
 * constructor directly. Otherwise it reflects on the synthetic defaults constructor so that
 * Kotlin's default for carState applies. The reflected constructor is cached in a volatile field
 * and reused across calls.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetCarStateResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarStateResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carState")

  private val nullableCarStateAdapter: JsonAdapter<CarState?> =
    moshi.adapter(CarState::class.java, emptySet(), "carState")

  @Volatile
  private var constructorRef: Constructor<GetCarStateResult>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetCarStateResult").append(')') }

  public override fun fromJson(reader: JsonReader): GetCarStateResult {
    var carState: CarState? = null
    // All bits set means nothing has been seen yet. Clearing bit 0 marks carState as present, so
    // reading that key leaves the mask at -2, which is 1.inv().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            carState = nullableCarStateAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 1.inv()) {
      return GetCarStateResult(
          carState = carState
      )
    }
    // Concurrent callers may each look up the constructor before it is cached. Each later write
    // simply overwrites the stored reference.
    val localConstructor = constructorRef ?:
        GetCarStateResult::class.java.getDeclaredConstructor(CarState::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter. mask0 is still -1 here, with bit 0 set, so the
    // constructor replaces carState with its declared default.
    return localConstructor.newInstance(
        carState,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetCarStateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carState")
    nullableCarStateAdapter.toJson(writer, value_.carState)
    writer.endObject()
  }
}
