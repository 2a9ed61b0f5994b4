/*
 * Moshi adapter that converts GetPromotionAdResult to and from a JSON object with a single
 * "deepLink" key, passing that value to the StringValue adapter obtained from Moshi. fromJson uses
 * a bit mask to record whether the key appeared. If it did, the primary constructor is called.
 * Otherwise a reflective constructor that takes the mask is looked up once, cached and used, so
 * the class default is applied.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class GetPromotionAdResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetPromotionAdResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deepLink")

  private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
      moshi.adapter(StringValue::class.java, emptySet(), "deepLink")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<GetPromotionAdResult>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetPromotionAdResult").append(')') }

  override fun fromJson(reader: JsonReader): GetPromotionAdResult {
    val result: GetPromotionAdResult
    var mask0 = -1
    var deepLink: StringValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // GetPromotionAdResult.deepLink
          deepLink = nullableStringValueAdapter.fromJson(reader)
          // Clears bit 0 to mark deepLink as supplied, even when its JSON value is null; for
          // example, -1 becomes -2, which is 0xfffffffe.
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
    // Matches only when every parameter was read. For input {}, mask0 stays -1, the reflective
    // path runs, and deepLink takes its declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = GetPromotionAdResult(
          deepLink = deepLink
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetPromotionAdResult> = this.constructorRef ?:
          GetPromotionAdResult::class.java.getDeclaredConstructor(StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          deepLink,// deepLink
          mask0,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: GetPromotionAdResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deepLink")
    // The name is written even when deepLink is null, so the output always contains the key.
    nullableStringValueAdapter.toJson(writer, value.deepLink)
    writer.endObject()
  }
}
