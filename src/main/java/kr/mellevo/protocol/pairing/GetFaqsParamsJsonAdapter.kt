/*
 * Converts GetFaqsParams to and from JSON with Moshi, handing each field to Moshi's adapter for
 * its wrapper type. Reading records in a bit mask which keys appeared, so missing ones take their
 * Kotlin defaults; writing emits both keys.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class GetFaqsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetFaqsParams>() {

  override fun toString(): String = "GeneratedJsonAdapter(GetFaqsParams)"

  /**
   * Indices match the when branches in fromJson: 0 for limit and 1 for nextToken, while selectName
   * returns -1 for any other name.
   */
  private val options = JsonReader.Options.of("limit", "nextToken")
  private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter<Int32Value?>(Int32Value::class.java, emptySet(), "limit")
  private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "nextToken")

  override fun fromJson(reader: JsonReader): GetFaqsParams {
    return reader.run {
      // All bits start set and reading a key clears its bit, so any bit still set marks a
      // parameter left to its default.
      var mask0 = -1
      var limit: Int32Value? = null
      var nextToken: StringValue? = null

      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
          0 -> {
            limit = nullableInt32ValueAdapter.fromJson(reader)
            mask0 = mask0 and 0x01.inv()
          }
          1 -> {
            nextToken = nullableStringValueAdapter.fromJson(reader)
            mask0 = mask0 and 0x02.inv()
          }
        }
      }
      endObject()

      // This value is -4, with both low bits cleared, meaning both keys were present and the plain
      // constructor works; if only limit was read, the mask is -2 and the reflective path runs.
      if (mask0 == 0xFFFFFFFC.toInt()) {
        @Suppress("UNCHECKED_CAST")
        GetFaqsParams(
          limit = limit,
          nextToken = nextToken
        )
      } else {
        // Kotlin's synthetic defaults constructor takes the mask after the arguments; it is looked
        // up by reflection once and then cached.
        val localConstructor: Constructor<GetFaqsParams> = this@GetFaqsParamsJsonAdapter.constructorRef
            ?: GetFaqsParams::class.java.getDeclaredConstructor(
              Int32Value::class.java,
              StringValue::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@GetFaqsParamsJsonAdapter.constructorRef = it }
        localConstructor.newInstance(limit, nextToken, mask0, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetFaqsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    return writer.run {
      beginObject()
      this.name("limit")
      nullableInt32ValueAdapter.toJson(this, value_.limit)
      this.name("nextToken")
      nullableStringValueAdapter.toJson(this, value_.nextToken)
      endObject()
    }
  }

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetFaqsParams>? = null
}
