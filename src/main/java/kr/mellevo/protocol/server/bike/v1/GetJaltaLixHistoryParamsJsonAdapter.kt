/*
 * Converts GetJaltaLixHistoryParams to and from JSON using Moshi adapters for its two optional
 * wrapper fields. fromJson records in a bit mask which keys were present, so absent keys fall back
 * to the data class defaults instead of simply staying null. When both keys are present, it calls
 * the constructor directly. Otherwise it calls the defaults-taking constructor, found by
 * reflection and cached in constructorRef. toJson always writes both keys and passes any null
 * values to the nullable adapters.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

/**
 * A [JsonAdapter] for [GetJaltaLixHistoryParams].
 */
public class GetJaltaLixHistoryParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetJaltaLixHistoryParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "nextToken")

  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(Int32Value::class.java,
      emptySet(), "limit")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
      emptySet(), "nextToken")

  @Volatile
  private var constructorRef: Constructor<GetJaltaLixHistoryParams>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetJaltaLixHistoryParams").append(')') }

  override fun fromJson(reader: JsonReader): GetJaltaLixHistoryParams {
    var limit: Int32Value? = null
    var nextToken: StringValue? = null
    // Every bit starts set, and clearing a bit marks a key as present: bit 0 is limit and bit 1 is
    // nextToken. For example, JSON with only limit leaves 0xffffffff and 0xfffffffe, which is
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still counts as present, so the field stays
          // null instead of taking its default.
          limit = nullableInt32ValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextToken = nullableStringValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys appeared. An empty object leaves
    // -1, and JSON with only nextToken leaves 0xfffffffd; both take the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return GetJaltaLixHistoryParams(
        limit = limit,
        nextToken = nextToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GetJaltaLixHistoryParams::class.java.getDeclaredConstructor(Int32Value::class.java, StringValue::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the mask, a set bit tells the defaults constructor to replace that argument with its
      // declared default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        limit,
      nextToken,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: GetJaltaLixHistoryParams?) {
    // A null value is rejected rather than written as JSON null; callers must use nullSafe() to
    // write nullable values.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    nullableInt32ValueAdapter.toJson(writer, `value`.limit)
    writer.name("nextToken")
    nullableStringValueAdapter.toJson(writer, `value`.nextToken)
    writer.endObject()
  }
}
